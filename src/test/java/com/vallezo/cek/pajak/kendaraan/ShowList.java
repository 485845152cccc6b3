package com.vallezo.cek.pajak.kendaraan;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android does (MainActivity inside MyInterstitial) and prints each row of its
 * list: name, subtitle, picture. Run with: mvn -q test -Dtest=ShowList
 */
@RunWith(RobolectricTestRunner.class)
public class ShowList {

	@Test
	public void show() {
		// Robolectric builds the manifest's Application, so MyInterstitial exists here as on a
		// device.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = main.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			ImageView photo = row.findViewById(R.id.ePhoto);
			System.out.println(((TextView) row.findViewById(R.id.eName)).getText() + " | "
					+ ((TextView) row.findViewById(R.id.ePhoneNo)).getText() + " | "
					+ main.getResources().getResourceEntryName(shadowOf(photo.getDrawable()).getCreatedFromResId()));
		}
	}
}
