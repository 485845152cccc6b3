/*
 * Shows a bundled HTML page for the region key passed in the "isitombol" intent extra, in a
 * JavaScript-enabled WebView below a banner ad. onCreate either maps that key to a file under the
 * app's asset folder or, after the activity is recreated, restores the WebView from the bundle
 * kept in the WebViewStateHolder enum. onSaveInstanceState is what fills that bundle. The back key
 * steps through the WebView history before it closes the activity, while the close button finishes
 * it at once. The holder is a process-wide singleton, so its bundle outlives the activity instance
 * that saved it.
 */
package com.vallezo.cek.pajak.kendaraan;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows a local HTML page chosen by the "isitombol" extra, or, when recreated, the state saved in
 * WebViewStateHolder, with a close button and back-key history navigation.
 */
public class LihatWebActivity extends Activity {
    /**
     * Assigned in onCreate and read later by onKeyDown and onSaveInstanceState, so both of them
     * rely on onCreate having run first.
     */
    private WebView mWebView;
	String webstr;

//klik tombol tutup 
	Button tomTutup;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lihat_web);

		        // Look up the AdView as a resource and load a request.
		        AdView mAdView = this.findViewById(R.id.adView);
		        AdRequest adRequest = new AdRequest.Builder().build();
		        mAdView.loadAd(adRequest);

//ambil parameterpembuka activity ini

		Intent i = getIntent();
		// The extra is read on every creation but is only used when no saved WebView state is
		// restored. MainActivity sends lowercase keys such as "jabar", and they are matched
		// case-insensitively below.
		String webstr = i.getStringExtra("isitombol");
		mWebView = findViewById(R.id.webView1);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        final Activity activity = this;
        // A load error only produces a short toast with the WebView's description text; nothing
        // else reacts to it.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }
        });

        // When the activity is recreated, the bundle saved in onSaveInstanceState takes priority
        // over the key passed in the intent.
        if(savedInstanceState == null || WebViewStateHolder.INSTANCE.getBundle() == null){
            // A key with no branch below loads nothing, which leaves the WebView blank. Several
            // keys, for example "ntb" and "jambi", share one asset file, and "dki" loads
            // metro.html.
            String alamate = "file:///android_asset/";
            if (webstr.equalsIgnoreCase("jabar")) {
                mWebView.loadUrl(alamate + "jabar.html");
            } else if (webstr.equalsIgnoreCase("dki")) {
                mWebView.loadUrl(alamate + "metro.html");
            } else if (webstr.equalsIgnoreCase("jateng")) {
                mWebView.loadUrl(alamate + "jateng.html");
            } else if (webstr.equalsIgnoreCase("jatim")) {
                mWebView.loadUrl(alamate + "jatim.html");
            } else if (webstr.equalsIgnoreCase("diy")) {
                mWebView.loadUrl(alamate + "diy.html");
            } else if (webstr.equalsIgnoreCase("sulsel")) {
                mWebView.loadUrl(alamate + "sulsel.html");
            } else if (webstr.equalsIgnoreCase("aceh")) {
                mWebView.loadUrl(alamate + "aceh.html");
            } else if (webstr.equalsIgnoreCase("ntb")) {
                mWebView.loadUrl(alamate + "kosong.php");
            } else if (webstr.equalsIgnoreCase("jambi")) {
                mWebView.loadUrl(alamate + "kosong.php");
            } else if (webstr.equalsIgnoreCase("banten")) {
                mWebView.loadUrl(alamate + "kosong.php");
            } else if (webstr.equalsIgnoreCase("sumbar")) {
                mWebView.loadUrl(alamate + "kosong.php");
            } else if (webstr.equalsIgnoreCase("kalteng")) {
                mWebView.loadUrl(alamate + "kosong.php");
            } else if (webstr.equalsIgnoreCase("kalbar")) {
                mWebView.loadUrl(alamate + "kosong.php");
            } else if (webstr.equalsIgnoreCase("kepri")) {
                mWebView.loadUrl(alamate + "kosong.php");
            } else if (webstr.equalsIgnoreCase("riau")) {
                mWebView.loadUrl(alamate + "kosong.php");
            } else if (webstr.equalsIgnoreCase("lampung")) {
                mWebView.loadUrl(alamate + "lampung.html");
            } else if (webstr.equalsIgnoreCase("papua")) {
                mWebView.loadUrl(alamate + "papua.html");
            }
        }
        else {
            // Restores the current page and the back/forward history from the bundle written by
            // saveWebViewState.
            mWebView.restoreState(WebViewStateHolder.INSTANCE.getBundle());
        }

	
//action pada button
	tomTutup = findViewById(R.id.butTutup);
		tomTutup.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// tentukan tindakan..tutup form ini
				finish();
			}
		});

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the down action is handled, so each press of back steps once through the WebView
		// history, and the activity closes when no history is left. Returning true stops the
		// default back handling from also running.
		if(event.getAction()== KeyEvent.ACTION_DOWN){
			switch  (keyCode){
				case KeyEvent.KEYCODE_BACK:
					if(mWebView.canGoBack()){
							mWebView.goBack();
					}else{
							finish();
					}
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView state goes to the static holder rather than into outState. It therefore
		// survives recreation within the same process. After a process restart the holder is
		// empty, so onCreate falls back to the intent key.
		WebViewStateHolder.INSTANCE.saveWebViewState(mWebView);
	}

    /**
     * Enum singleton that gives all instances of this activity one shared slot for the last saved
     * WebView state.
     */
    private enum WebViewStateHolder {
        INSTANCE;

        private Bundle bundle;

        public void saveWebViewState(WebView webView){
            // Each save creates a fresh Bundle that replaces the previous one, so only the latest
            // state is kept.
            bundle = new Bundle();
            webView.saveState(bundle);
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

}
