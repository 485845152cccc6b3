/*
 * Drives MainActivity under Robolectric through list clicks, dialog buttons and the back key, then
 * checks the rows it shows and the intents it starts. Each test gets a fresh, resumed activity
 * from start(). The click and pressDialogButton helpers idle the main looper so that posted work,
 * such as dialogs, the interstitial's close callback and activity starts, has run before anything
 * is asserted. started() takes the next recorded intent off the queue, so each call consumes one
 * start.
 */
package com.vallezo.cek.pajak.kendaraan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Store path shared by the market URI and the web URI in the rate and share tests.
	 */
	private static final String STORE = "details?id=com.vallezo.cek.pajak.kendaraan";

	private ActivityController<MainActivity> controller;
	private MainActivity main;

	@Before
	public void start() {
		// setup() runs create, start and resume, so the list, the banner and the first
		// interstitial load are all in place.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		main = controller.get();
	}

	/**
	 * Rows 0 to 16 are provinces and rows 17 to 27 are menu entries. The position doubles as the
	 * id, and the row view is null.
	 */
	private void click(int pos) {
		main.onListItemClick(main.getListView(), null, pos, pos);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void pressDialogButton(int which) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so a second call yields the following
	 * start or null.
	 */
	private Intent started() {
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void startShowsProvincesThenMenuRowsWithBannerAndMenu() {
		List<String> names = new ArrayList<String>();
		Set<Integer> provincePictures = new HashSet<Integer>();
		for (int i = 0; i < main.getListAdapter().getCount(); i++) {
			View row = main.getListAdapter().getView(i, null, main.getListView());
			names.add(((TextView) row.findViewById(R.id.eName)).getText().toString());
			int picture = shadowOf(((ImageView) row.findViewById(R.id.ePhoto)).getDrawable()).getCreatedFromResId();
			// The first 17 rows are provinces, each with a subtitle and its own picture. Every
			// later row uses nophoto.
			if (i < 17) {
				provincePictures.add(picture);
				assertFalse(((TextView) row.findViewById(R.id.ePhoneNo)).getText().toString().isEmpty());
			} else {
				assertEquals(R.drawable.nophoto, picture);
			}
		}
		assertEquals(28, names.size());
		assertEquals("JAWA BARAT", names.get(0));
		assertEquals("PAPUA", names.get(16));
		// 17 distinct resource ids across 17 province rows means no two provinces share a picture.
		assertEquals(17, provincePictures.size());
		assertFalse(provincePictures.contains(R.drawable.nophoto));
		// subList(17, 28) holds the 11 menu rows, which make 28 rows with the 17 provinces.
		assertEquals(Arrays.asList("RATING/UPDATE", "APLIKASI LAIN", "Skor Sepakbola Liga Dunia (Iklan)",
				"VPN Anti Blokir Gratis (Iklan)", "Soal CAT CPNS 2019 (Iklan)", "KUMPULAN SUARA JANGKRIK FREE (Iklan)",
				"Ide Peluang Bisnis Usaha 2019 (Iklan)", "SHARE", "TENTANG KAMI", "PRIVACY POLICY", "KELUAR"),
				names.subList(17, 28));
		assertTrue(main.findViewById(R.id.adView) instanceof AdView);
		Menu menu = new RoboMenu(main);
		assertTrue(main.onCreateOptionsMenu(menu));
		assertEquals(1, menu.size());
		assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
	}

	@Test
	public void provinceRowOpensItsDialog() {
		click(1);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Row 1 is Jakarta. Its dialog carries the full name as title and the short name as
		// message.
		assertEquals("Daerah Khusus Ibukota Jakarta", shadowOf(dialog).getTitle());
		assertEquals("DKI Jakarta", shadowOf(dialog).getMessage());
		assertEquals(R.drawable.jakarta, shadowOf(dialog).getIconId());
		assertEquals("Cek Online", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		assertEquals("Info SMS PKB", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
	}

	@Test
	public void rateOpensTheStoreOrItsWebPage() {
		click(17);
		assertEquals(Uri.parse("market://" + STORE), started().getData());

		// No store app: only the web page resolves.
		shadowOf(main.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + STORE));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// Registering a browser for exactly this intent makes the web URI the one that resolves.
		shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
		click(17);
		assertEquals(web.getData(), started().getData());
		// The back key opens the exit dialog, and the test expects its negative button to start
		// the same web page.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		pressDialogButton(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(web.getData(), started().getData());
	}

	@Test
	public void otherRowsOpenTheirPages() {
		// Rows 18, 19 and 26 each open their fixed page as an ACTION_VIEW data string.
		click(18);
		assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer", started().getDataString());
		click(19);
		assertEquals("https://play.google.com/store/apps/details?id=sepakbola.liga.dunia", started().getDataString());
		click(26);
		assertEquals("http://privacy.example/privacy_policy.html", started().getDataString());
	}

	@Test
	public void shareSendsTheStoreLink() {
		click(24);
		Intent chooser = started();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(main.getString(R.string.share_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the real SEND intent in EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		assertEquals(main.getString(R.string.subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text is the message string, one space, then the web store link.
		assertEquals(main.getString(R.string.message) + " https://play.google.com/store/apps/" + STORE,
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void aboutWaitsForTheLoadedInterstitial() {
		InterstitialAd ad = ((MyInterstitial) main.getApplication()).getInterstitialAd();
		// The ad was already loaded during setup.
		assertTrue(ad.isLoaded());
		// Clicking About shows the ad. show() clears the loaded flag and calls onAdClosed at once,
		// which is what starts AboutActivity.
		click(25);
		assertFalse(ad.isLoaded());
		Intent about = started();
		assertEquals(new ComponentName(main, AboutActivity.class), about.getComponent());
		Robolectric.buildActivity(AboutActivity.class, about).setup();
		// The pause and resume cycle is expected to ask for a new ad. Since none is loaded after
		// show(), loadInterstitialAd fetches one.
		controller.pause().resume();
		assertTrue(ad.isLoaded());
	}

	@Test
	public void exitClosesTheList() {
		// The back key only asks. Nothing finishes until the positive button is pressed.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(main.isFinishing());
		pressDialogButton(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());

		// A fresh activity is needed because main is already finishing. Row 27, KELUAR, finishes
		// directly without a dialog.
		MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
		other.onListItemClick(other.getListView(), null, 27, 27);
		assertTrue(other.isFinishing());
	}
}
