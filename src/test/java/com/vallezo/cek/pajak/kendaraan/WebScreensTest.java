/*
 * Opens LihatWebActivity and NontonWebActivity the way MainActivity leads to them, then checks the
 * URL each loads, its close button, the back key walking page history, and the error toast. open()
 * builds a MainActivity, clicks a province row, presses a dialog button, idles the looper and
 * checks that the started intent names the expected screen. It then builds that screen from the
 * same intent, so extras reach it as they would in use.
 */
package com.vallezo.cek.pajak.kendaraan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The two web screens, each reached as a person reaches it: a province row, then a dialog button. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
	/**
	 * Base URL for files packed in the app's assets folder.
	 */
	private static final String ASSETS = "file:///android_asset/";

	private <T extends Activity> T open(int row, int button, Class<T> screen) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.onListItemClick(main.getListView(), null, row, row);
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent intent = shadowOf(main).getNextStartedActivity();
		// The screen is checked before it is built, so a wrong button fails here rather than
		// later.
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static WebView web(Activity screen) {
		return screen.findViewById(R.id.webView1);
	}

	private static void back(Activity screen) {
		screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/**
	 * Two history entries make the first back press call goBack once while the screen stays open.
	 * With no page left behind, the second press finishes the screen.
	 */
	private static void assertBackStepsThroughPagesThenCloses(Activity screen) {
		// Robolectric's WebView keeps no history of its own: the page and one followed link.
		shadowOf(web(screen)).pushEntryToHistory(shadowOf(web(screen)).getLastLoadedUrl());
		shadowOf(web(screen)).pushEntryToHistory(ASSETS + "metro.html");
		back(screen);
		assertFalse(screen.isFinishing());
		assertEquals(1, shadowOf(web(screen)).getGoBackInvocations());
		back(screen);
		assertTrue(screen.isFinishing());
	}

	@Test
	public void infoSmsShowsTheProvincePageAndTutupCloses() throws Exception {
		LihatWebActivity screen = open(0, DialogInterface.BUTTON_NEUTRAL, LihatWebActivity.class);
		assertEquals(ASSETS + "jabar.html", shadowOf(web(screen)).getLastLoadedUrl());
		// AssetManager.open throws if the file is absent, so this proves jabar.html is packaged.
		screen.getAssets().open("jabar.html").close();
		screen.findViewById(R.id.butTutup).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void infoSmsSharesKosongAndBackWalksHistory() throws Exception {
		// Row 7 loads kosong.php instead of a province page.
		LihatWebActivity screen = open(7, DialogInterface.BUTTON_NEUTRAL, LihatWebActivity.class);
		assertEquals(ASSETS + "kosong.php", shadowOf(web(screen)).getLastLoadedUrl());
		screen.getAssets().open("kosong.php").close();
		assertBackStepsThroughPagesThenCloses(screen);
	}

	@Test
	public void cekOnlineLoadsTheSiteWithDisclaimerAndTutupCloses() {
		NontonWebActivity screen = open(0, DialogInterface.BUTTON_NEGATIVE, NontonWebActivity.class);
		// The negative button loads the province's site directly and raises a toast that starts
		// with DISCLAIMER.
		assertEquals("https://bapenda.jabarprov.go.id/info-data-kendaraan/", shadowOf(web(screen)).getLastLoadedUrl());
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("DISCLAIMER"));
		screen.findViewById(R.id.butTutup).performClick();
		assertTrue(screen.isFinishing());
		// A second screen is opened because the first one is already finishing.
		assertBackStepsThroughPagesThenCloses(open(0, DialogInterface.BUTTON_NEGATIVE, NontonWebActivity.class));
	}

	@Test
	public void pageErrorShowsItsDescription() {
		WebView web = web(open(0, DialogInterface.BUTTON_NEUTRAL, LihatWebActivity.class));
		// Calls the screen's WebViewClient directly with code -2 and a description, and expects
		// the description alone as the toast.
		shadowOf(web).getWebViewClient().onReceivedError(web, -2, "net::ERR_FILE_NOT_FOUND", ASSETS + "jabar.html");
		assertEquals("net::ERR_FILE_NOT_FOUND", ShadowToast.getTextOfLatestToast());
	}
}
