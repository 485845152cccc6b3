/*
 * Shows a web page inside the app. It reads the "situsnya" string extra from its intent, compares
 * it, ignoring case, against a fixed set of keys, and loads the matching address in an embedded
 * WebView while a banner ad loads alongside. When the activity is recreated, it restores the
 * WebView from a Bundle kept in a private enum singleton instead. onSaveInstanceState fills that
 * Bundle, so a save must happen before any restore can take effect. The back key walks the WebView
 * history before closing the screen, and a button closes it directly.
 */
package com.vallezo.cek.pajak.kendaraan;

import android.app.Activity;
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

public class NontonWebActivity extends Activity {



    /**
     * Set from the layout in onCreate; onKeyDown and onSaveInstanceState both use it, so they rely
     * on onCreate having run first.
     */
    private WebView mWebView;

    Button tomTutup;
    String situse;

    /**
     * Shown as a long toast at the end of every onCreate, so it appears again after each
     * recreation as well.
     */
    private static final String TOAST_TEXT = "DISCLAIMER : Server kadang sering error hari Sabtu / Minggu atau hari libur lainnya, terima kasih.";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nonton_web);

        // Admob Banner
        AdView mAdView = findViewById(R.id.adView);
        // A new request is built and a banner load is started on each onCreate, recreations
        // included.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // The value must match one of the keys below, ignoring case, or no page is loaded at all;
        // for example "DKI1" selects the same page as "dki1".
        String situse = getIntent().getStringExtra("situsnya");
        mWebView = findViewById(R.id.webView1);




        WebSettings webSettings = mWebView.getSettings();
        // Pages may run scripts and open new windows without a user gesture, while file access
        // inside the view is turned off.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);

        // Captured so the anonymous client below has a context for its toast.
        final Activity activity = this;
        // Installing a client keeps link navigation inside this WebView; on a load error the
        // client only shows the error description as a short toast and leaves the page as it is.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Handle the error
                Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
            }

        });


        // The holder is a process-wide enum singleton, filled in onSaveInstanceState. Only a
        // recreated activity restores it; a new one, or one with nothing saved, chooses the page
        // from the intent key instead.
        if (savedInstanceState == null || WebViewStateHolder.INSTANCE.getBundle() == null) {
            // Load website url, bypass the default web browser.

            if (situse.equalsIgnoreCase("jabar1")) {
                // Each branch is a single loadUrl, so adding a site means adding another
                // key-and-address branch, and the caller must send that key in the "situsnya"
                // extra.
                mWebView.loadUrl("https://bapenda.jabarprov.go.id/info-data-kendaraan/");
            }

            else if (situse.equalsIgnoreCase("dki1")) {
                mWebView.loadUrl("http://samsat-pkb.jakarta.go.id/cek-ranmor+pajak-dki/");
            }

            else if (situse.equalsIgnoreCase("jateng1")) {
                mWebView.loadUrl("http://bppd.jatengprov.go.id/info-pajak-kendaraan/");
            }

            else if (situse.equalsIgnoreCase("jatim1")) {
                mWebView.loadUrl("http://www.dipendajatim.go.id/page-info-pajak-kendaraan?uptd=dinas");
            }

            else if (situse.equalsIgnoreCase("diy1")) {
                mWebView.loadUrl("http://infonjkbdiy.com/");
            }

            else if (situse.equalsIgnoreCase("sulsel1")) {
                mWebView.loadUrl("http://ditlantas.sulsel.polri.go.id/online/index.php/home_page/cek_pajak");
            }

            else if (situse.equalsIgnoreCase("aceh1")) {
                mWebView.loadUrl("http://esamsat.acehprov.go.id/");
            }

            else if (situse.equalsIgnoreCase("ntb1")) {
                mWebView.loadUrl("http://bappenda.ntbprov.go.id/InfoPKB");
            }

            else if (situse.equalsIgnoreCase("jambi1")) {
                mWebView.loadUrl("http://jambisamsat.net/infopkb.html");
            }

            else if (situse.equalsIgnoreCase("banten1")) {
                mWebView.loadUrl("http://118.96.15.168:8081/info/infopkb/infopkb.html");
            }

            else if (situse.equalsIgnoreCase("sumbar1")) {
                mWebView.loadUrl("http://dpkd.sumbarprov.go.id/info-pkb.html");
            }

            else if (situse.equalsIgnoreCase("kalteng1")) {
                mWebView.loadUrl("https://info.samsatkalteng.com/");
            }

            else if (situse.equalsIgnoreCase("kalbar1")) {
                mWebView.loadUrl("http://110.139.100.174:8080/ditlantas/cekranmor.php");
            }

            else if (situse.equalsIgnoreCase("kepri1")) {
                mWebView.loadUrl("http://dispenda.kepriprov.go.id/Home/InfoPajak");
            }

            else if (situse.equalsIgnoreCase("riau1")) {
            mWebView.loadUrl("https://badanpendapatan.riau.go.id/infopajak/");
            }

            else if (situse.equalsIgnoreCase("lampung1")) {
                mWebView.loadUrl("http://bapenda.lampungprov.go.id/simulasi.html");
            }

            else if (situse.equalsIgnoreCase("papua1")) {
                mWebView.loadUrl("http://www.bankpapua.co.id/home/index/detailslide/e-samsat-papua-33");
            }

        } else {
            // Otherwise restore the WebView's state from the statically saved Bundle in the WebViewStateHolder.
            mWebView.restoreState(WebViewStateHolder.INSTANCE.getBundle());
        }


        // Closes the activity straight away, without stepping through WebView history the way the
        // back key does.
        tomTutup = findViewById(R.id.butTutup);
        tomTutup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NontonWebActivity.this.finish();
            }
        });

        // Show disclaimer!!
        Toast.makeText(this, TOAST_TEXT, Toast.LENGTH_LONG).show();
    }




    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On ACTION_DOWN the back key is always consumed: it steps back one history entry when
        // there is one, else it finishes. Any other back action falls through to default and, like
        // every other key, reaches the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mWebView.canGoBack()) {
                        mWebView.goBack(); // go back in webview history
                        return true; // prevent default event
                    } else {
                        finish(); // default behavior
                        return true;
                    }
                }
            default:
                break;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // State goes into the enum holder rather than outState; each call replaces the held
        // Bundle, and the holder outlives this instance, so the next recreated activity restores
        // the most recently saved page.
        WebViewStateHolder.INSTANCE.saveWebViewState(mWebView);
    }






    /**
     * Enum singleton to hold the state of the WebView.
     */
    private enum WebViewStateHolder {
        INSTANCE;

        /**
         * Null until the first save, and nothing clears it afterwards.
         */
        private Bundle bundle;

        public void saveWebViewState(WebView webView) {
            // A fresh Bundle each time, so no entries from an earlier save carry over.
            bundle = new Bundle();
            webView.saveState(bundle);
        }

        public Bundle getBundle() {
            return bundle;
        }
    }

}
