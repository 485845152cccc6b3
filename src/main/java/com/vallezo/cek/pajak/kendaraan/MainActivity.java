/*
 * Builds the app's main list: seventeen region entries with icons, followed by rating, other-app,
 * promotion, share, about, privacy and exit entries that use -1 as their photo id. A click is
 * dispatched by comparing the entry's display name case-insensitively, so the names added in
 * onCreate must match the strings tested in onListItemClick. A region entry opens a dialog that
 * sends a lowercase key to NontonWebActivity or LihatWebActivity. When the application object has
 * an interstitial ad loaded, that ad is shown first. onStart, onResume, onPause and onStop each
 * ask the application object to load an ad, and the back key asks the user to confirm exit.
 */
package com.vallezo.cek.pajak.kendaraan;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class MainActivity extends ListActivity {
	
	private static final String TOAST_TEXT = "Baris Kosong. Untuk menu update, terima kasih.";

	/**
	 * Backing data for the list. The order of the add calls is the display order, and
	 * onListItemClick reads entries back by position through the adapter.
	 */
	final ArrayList<ABEntry> abList = new ArrayList<ABEntry>();
	ArrayAdapter<ABEntry> abAdapter;

	//context untuk dialog
	Context ctx = this;

	// I. Tentukan saat aplikasi ini dibuat
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
	//(Name, Phone, photoId)
		ABEntry ne16 = new ABEntry("JAWA BARAT","Jabar", R.drawable.jabar );
		// Each entry is (display name, subtitle, drawable id). The subtitle also becomes the
		// message of the region dialog, and the name drives click dispatch; for example "JAWA
		// BARAT" later maps to the keys "jabar" and "jabar1".
		abList.add(ne16);
		ABEntry ne11 = new ABEntry("Daerah Khusus Ibukota Jakarta","DKI Jakarta", R.drawable.jakarta );
		abList.add(ne11);
		ABEntry ne12 = new ABEntry("JAWA TENGAH","Jateng", R.drawable.jateng );
		abList.add(ne12);
		ABEntry ne13 = new ABEntry("JAWA TIMUR","Jatim", R.drawable.jatim );
		abList.add(ne13);
		ABEntry ne14 = new ABEntry("Daerah Istimewa Yogyakarta","DIY", R.drawable.diy );
		abList.add(ne14);
		ABEntry ne15 = new ABEntry("SULAWESI SELATAN","Sulsel", R.drawable.sulsel );
		abList.add(ne15);
		ABEntry ne17 = new ABEntry("Daerah Istimewa Aceh","DI Aceh", R.drawable.aceh );
		abList.add(ne17);
		ABEntry ne17bo = new ABEntry("Nusa Tenggara Barat","NTB", R.drawable.ntb );
		abList.add(ne17bo);
        ABEntry ne17b = new ABEntry("JAMBI","Jambi", R.drawable.jambi );
        abList.add(ne17b);
        ABEntry ne17c = new ABEntry("BANTEN","Banten", R.drawable.banten );
        abList.add(ne17c);
        ABEntry ne17d = new ABEntry("Sumatera Barat","Sumbar", R.drawable.sumbar );
        abList.add(ne17d);
        ABEntry ne17e = new ABEntry("Kalimantan Tengah","Kalteng", R.drawable.kalteng );
        abList.add(ne17e);
        ABEntry ne17f = new ABEntry("Kalimantan Barat","Kalbar", R.drawable.kalbar );
        abList.add(ne17f);
        ABEntry ne17g = new ABEntry("Kepulauan Riau","Kepri", R.drawable.kepri );
        abList.add(ne17g);
        ABEntry ne17h = new ABEntry("RIAU","Riau", R.drawable.riau );
        abList.add(ne17h);
        ABEntry ne17i = new ABEntry("LAMPUNG","Lampung", R.drawable.lampung );
        abList.add(ne17i);
        ABEntry ne17j = new ABEntry("PAPUA", "Papua", R.drawable.papua );
		abList.add(ne17j);

		// setelah provinsi berikut rating-update-aplikasi lain-
		ABEntry ne20 = new ABEntry("RATING/UPDATE", "tambahresep", -1);
		// A photo id of -1 marks an entry with no picture. The adapter shows the nophoto drawable
		// for it, and its second field is shown as the row subtitle but plays no part in dispatch.
		abList.add(ne20);
		ABEntry ne205 = new ABEntry("APLIKASI LAIN", "applain", -1);
		abList.add(ne205);
		// aplikasi rekomendasi
		ABEntry ne9123 = new ABEntry("Skor Sepakbola Liga Dunia (Iklan)","skorbola", -1);
		abList.add(ne9123);
		ABEntry ne22 = new ABEntry("VPN Anti Blokir Gratis (Iklan)", "vpngratis", -1);
		abList.add(ne22);
		ABEntry ne25 = new ABEntry("Soal CAT CPNS 2019 (Iklan)", "catcpns", -1);
		abList.add(ne25);
		ABEntry ne29 = new ABEntry("KUMPULAN SUARA JANGKRIK FREE (Iklan)", "suarajangkrik", -1);
		abList.add(ne29);
		ABEntry ne30 = new ABEntry("Ide Peluang Bisnis Usaha 2019 (Iklan)", "idebisnis", -1);
		abList.add(ne30);

		ABEntry ne45 = new ABEntry("SHARE", "sharee", -1);
		abList.add(ne45);
		ABEntry ne46 = new ABEntry("TENTANG KAMI", "aboout", -1);
		abList.add(ne46);

		ABEntry ne03 = new ABEntry("PRIVACY POLICY", "privpol", -1);
		abList.add(ne03);
		ABEntry ne21 = new ABEntry("KELUAR", "kaluar", -1);
		abList.add(ne21);


		// II. Buat instance dari  array adapter padanan
		abAdapter = new ABArrayAdapter(this, R.layout.entry, R.id.eName, abList);
		// III. Kaitkan adapter padanan ini dengan listview di activity ini
		setListAdapter(abAdapter);

        // Look up the AdView as a resource and load a request.
        AdView adView = this.findViewById(R.id.adView);
        // A default request with no extra options is sent once per creation to the banner declared
        // in the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();
		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed without any action; every other item goes to the
			// default handling.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}
	
	//keluar dari aplikasi
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent evt){
		boolean result; 
		// Every back press is consumed and replaced by a confirmation dialog. The activity only
		// finishes through the "Ya" button.
		if(keyCode == KeyEvent.KEYCODE_BACK){
				//ada tombol back diklic
				//AlertDialog dibuka
				AlertDialog.Builder alert =new  AlertDialog.Builder(MainActivity.this);
				// The dialog reuses the app name and launcher icon, so it reads as coming from the
				// app itself.
				alert.setTitle(getString(R.string.app_name));
				alert.setIcon(R.drawable.ic_launcher);
				//pesannya
				alert.setMessage("Apakah Anda Yakin Ingin Keluar?");
				alert.setPositiveButton("Ya", 
							new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int whichButton) {
									finish();
								}
							});
				alert.setNegativeButton("Rate App/Update",
							new DialogInterface.OnClickListener(){
								@Override
								public void onClick(DialogInterface dialog, int which) {
									String appName = MainActivity.this.getPackageName();
									// First tries the store app through a market: URI. If no
									// activity can handle that intent, it retries with the web
									// store page for the same package name.
									try{
										MainActivity.this.startActivity(
												new Intent(Intent.ACTION_VIEW, 
														Uri.parse("market://details?id="+ appName)
												));
									} catch (ActivityNotFoundException anfe) {
										MainActivity.this.startActivity(
												new Intent(Intent.ACTION_VIEW, 
														Uri.parse("http://play.google.com/store/apps/details?id="+appName)
												));
									}
								}
						});
				alert.show();
				result = true;
		} else {
				result = super.onKeyDown(keyCode, evt);
		}
		return result;
	}

	//pada saat entri diklik	
	@Override
	public void onListItemClick(ListView parent, View v, int pos, long id) {
		// pos indexes abList through the adapter, so it follows the order in which the entries
		// were added in onCreate.
		ABEntry ent = abAdapter.getItem(pos);
		String pn = ent.getPhoneNo();
		int pid;
		
		if(ent.getPhotoId()!= -1){
			pid = ent.getPhotoId();
		}

        // The cast requires the app's declared application class to be MyInterstitial. Otherwise a
        // ClassCastException is thrown on every list click, because this line runs before any
        // branch.
        final MyInterstitial application = (MyInterstitial) getApplication();

        //keluar dari aplikasi
        if(ent.getName().equalsIgnoreCase("Keluar")){
			//aplikasi ditutup
			finish();
		} else if(ent.getName().equalsIgnoreCase("Rating/Update")) {
				//mari nilai aplikasi ini
				String appName = getResources().getString(R.string.package_name);
				// The package id comes from a string resource here, while the back-key dialog uses
				// getPackageName(). The two open the same listing only if that resource holds the
				// app's package name.
				try{
					startActivity(
								new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+appName))
							);
				} catch (ActivityNotFoundException anfe) {
					startActivity(
							new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+appName))
								);
				}
	        } else if(ent.getName().equalsIgnoreCase("Aplikasi Lain")) {
				//daftar aplikasi lain
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer"))
				);
		} else if(ent.getName().equalsIgnoreCase("VPN Anti Blokir Gratis (Iklan)")) {
				//vpn gratis
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=vpn.anti.blokir"))
				);
		} else if(ent.getName().equalsIgnoreCase("Soal CAT CPNS 2019 (Iklan)")) {
				//soal cat
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vallezo.soal.cat.cpns"))
								);
		} else if(ent.getName().equalsIgnoreCase("KUMPULAN SUARA JANGKRIK FREE (Iklan)")) {
				//suara jangkrik
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vallezo.kumpulan.suara.jangkrik.free"))
								);
		} else if(ent.getName().equalsIgnoreCase("Ide Peluang Bisnis Usaha 2019 (Iklan)")) {
				//ide peluang bisnis 2019
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.vallezo.ide.peluang.bisnis.usaha.baru"))
								);
		} else if(ent.getName().equalsIgnoreCase("Skor Sepakbola Liga Dunia (Iklan)")) {
				//skor bola
				startActivity(
						new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=sepakbola.liga.dunia"))
								);
		} else if(ent.getName().equalsIgnoreCase("Share")) {
				// aplikasi ini
				Intent iShare = new Intent(Intent.ACTION_SEND);
				// The subject, the message and the store web URL all come from string resources.
				// The message and URL are joined with a space, and createChooser makes the user
				// pick the target app each time.
				iShare.setType("text/plain");
				iShare.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.subject));
				iShare.putExtra(Intent.EXTRA_TEXT, getString(R.string.message)+" "+getString(R.string.gplay_web_url));
				startActivity(Intent.createChooser(iShare,getString(R.string.share_via)));
	        } else if(ent.getName().equalsIgnoreCase("PRIVACY POLICY")) {
				// Any exception from starting the viewer, such as ActivityNotFoundException when
				// nothing can open the link, is printed and otherwise ignored.
				try{
					Intent intent =new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("http://privacy.example/privacy_policy.html"));
					startActivity(intent);
				} catch (Exception e){
					//kesalahan
					e.printStackTrace();
				}
		} else if(ent.getName().equalsIgnoreCase("Tentang Kami")) {
				// tentang-aplikasi page
				final Intent kamiIntent = new Intent(getApplicationContext(), AboutActivity.class);

                // When an ad is ready, the listener starts the about screen only after the ad is
                // closed; otherwise the screen starts at once. The listener is set again on the
                // shared ad object on each click.
                InterstitialAd mInterstitialAd = application.getInterstitialAd();
                if ( mInterstitialAd.isLoaded()) {
                    mInterstitialAd.setAdListener(new AdListener() {
                        public void onAdClosed() {
                            super.onAdClosed();
                            startActivity(kamiIntent);
                        }
                    });
                    mInterstitialAd.show();
                } else {
                    startActivity(kamiIntent);
                }
        } else {

				// Only the seventeen region entries reach this branch, because every other name
				// has its own case above. Each of them has a real drawable, which the dialog uses
				// as its icon. Both intents are built here and get their extra only when a button
				// is pressed.
				final Intent lihatIntent = new Intent(MainActivity.this, LihatWebActivity.class);
				final Intent nontonIntent = new Intent(MainActivity.this, NontonWebActivity.class);
				new AlertDialog.Builder(this)
				.setTitle(ent.getName())
				.setMessage(pn)
				.setIcon(ent.getPhotoId())
				.setNegativeButton("Cek Online", new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dlg, int which) {
							// situse stays null for a name not listed here, and NontonWebActivity
							// then receives a null "situsnya". Keys carry a trailing "1", for
							// example "jabar1", so they differ from the SMS keys below.
							String situse = null;
						
				            // Region names are compared case-insensitively, so uppercase names
				            // such as "JAWA BARAT" and title-case ones such as "Kepulauan Riau"
				            // both match their list entries.
				            if(ent.getName().equalsIgnoreCase("JAWA BARAT")){
				            	situse = "jabar1";
				            } else if(ent.getName().equalsIgnoreCase("Daerah Khusus Ibukota Jakarta")) {
				            	situse = "dki1";
				            } else if(ent.getName().equalsIgnoreCase("JAWA TENGAH")) {
				            	situse = "jateng1";
				            } else if(ent.getName().equalsIgnoreCase("JAWA TIMUR")) {
				            	situse = "jatim1";
				            } else if(ent.getName().equalsIgnoreCase("Daerah Istimewa Yogyakarta")) {
				            	situse = "diy1";
				            } else if(ent.getName().equalsIgnoreCase("SULAWESI SELATAN")) {
				            	situse = "sulsel1";
				            } else if(ent.getName().equalsIgnoreCase("Daerah Istimewa Aceh")) {
				            	situse = "aceh1";
				            } else if(ent.getName().equalsIgnoreCase("Nusa Tenggara Barat")) {
				            	situse = "ntb1";
				            } else if(ent.getName().equalsIgnoreCase("JAMBI")) {
				            	situse = "jambi1";
				            } else if(ent.getName().equalsIgnoreCase("BANTEN")) {
				            	situse = "banten1";
				            } else if(ent.getName().equalsIgnoreCase("Sumatera Barat")) {
				            	situse = "sumbar1";
				            } else if(ent.getName().equalsIgnoreCase("Kalimantan Tengah")) {
								situse = "kalteng1";
							} else if(ent.getName().equalsIgnoreCase("Kalimantan Barat")) {
								situse = "kalbar1";
							} else if(ent.getName().equalsIgnoreCase("Kepulauan Riau")) {
								situse = "kepri1";
							} else if(ent.getName().equalsIgnoreCase("RIAU")) {
								situse = "riau1";
							} else if(ent.getName().equalsIgnoreCase("LAMPUNG")) {
								situse = "lampung1";
							} else if(ent.getName().equalsIgnoreCase("PAPUA")) {
								situse = "papua1";
							}

				         // For the entry "JAWA TENGAH", for example, this puts "jateng1" under
				         // "situsnya".
				         nontonIntent.putExtra("situsnya", situse);

						 // With an ad loaded, the activity is started from onAdClosed, so the user
						 // sees the ad before the page. Without one it starts immediately.
						 final InterstitialAd mInterstitialAd = application.getInterstitialAd();
						 if ( mInterstitialAd.isLoaded()) {
                             mInterstitialAd.setAdListener(new AdListener() {
                                 public void onAdClosed() {
                                     super.onAdClosed();
                                     MainActivity.this.startActivity(nontonIntent);
                                 }
                              });
                             mInterstitialAd.show();
                         } else {
                            MainActivity.this.startActivity(nontonIntent);
                          }
			            }
			     })
				.setNeutralButton( "Info SMS PKB", new DialogInterface.OnClickListener() {
			  		    public void onClick(DialogInterface dlg, int which) {
			            	// These keys must match the equalsIgnoreCase branches in
			            	// LihatWebActivity. An unmatched name leaves webstr null, and
			            	// LihatWebActivity then throws on its first comparison.
			            	String webstr = null;
                            // Uses the same name table as the Cek Online button, but produces keys
                            // without the "1" suffix.
                            if(ent.getName().equalsIgnoreCase("JAWA BARAT")){
                                webstr = "jabar";
                            } else if(ent.getName().equalsIgnoreCase("Daerah Khusus Ibukota Jakarta")) {
                                webstr = "dki";
                            } else if(ent.getName().equalsIgnoreCase("JAWA TENGAH")) {
                                webstr = "jateng";
                            } else if(ent.getName().equalsIgnoreCase("JAWA TIMUR")) {
                                webstr = "jatim";
                            } else if(ent.getName().equalsIgnoreCase("Daerah Istimewa Yogyakarta")) {
                                webstr = "diy";
                            } else if(ent.getName().equalsIgnoreCase("SULAWESI SELATAN")) {
                                webstr = "sulsel";
                            } else if(ent.getName().equalsIgnoreCase("Daerah Istimewa Aceh")) {
                                webstr = "aceh";
                            } else if(ent.getName().equalsIgnoreCase("Nusa Tenggara Barat")) {
                                webstr = "ntb";
                            } else if(ent.getName().equalsIgnoreCase("JAMBI")) {
                                webstr = "jambi";
                            } else if(ent.getName().equalsIgnoreCase("BANTEN")) {
                                webstr = "banten";
                            } else if(ent.getName().equalsIgnoreCase("Sumatera Barat")) {
                                webstr = "sumbar";
                            } else if(ent.getName().equalsIgnoreCase("Kalimantan Tengah")) {
                                webstr = "kalteng";
                            } else if(ent.getName().equalsIgnoreCase("Kalimantan Barat")) {
                                webstr = "kalbar";
                            } else if(ent.getName().equalsIgnoreCase("Kepulauan Riau")) {
                                webstr = "kepri";
                            } else if(ent.getName().equalsIgnoreCase("RIAU")) {
                                webstr = "riau";
                            } else if(ent.getName().equalsIgnoreCase("LAMPUNG")) {
                                webstr = "lampung";
                            } else if(ent.getName().equalsIgnoreCase("PAPUA")) {
                                webstr = "papua";
                            }

							// For example, "Kalimantan Barat" yields "kalbar", which
							// LihatWebActivity maps to the kosong.php asset it shares with several
							// other regions.
							lihatIntent.putExtra("isitombol", webstr);

                            // Mirrors the Cek Online path. lihatIntent is final so that the ad
                            // listener can start it later, after the ad closes.
                            InterstitialAd mInterstitialAd = application.getInterstitialAd();
				            if ( mInterstitialAd.isLoaded()) {
                                    mInterstitialAd.setAdListener(new AdListener() {
                                        public void onAdClosed() {
                                            super.onAdClosed();
                                            MainActivity.this.startActivity(lihatIntent);
                                        }
                                    });
                                    mInterstitialAd.show();
                                } else {
                                    MainActivity.this.startActivity(lihatIntent);
                                }

			   		    }
			 })
				.show();
		}
		
	}

	// Adapter, untuk mengatur data yang di-cetak
	private class ABArrayAdapter extends ArrayAdapter<ABEntry> {
		/**
		 * This is the same list object as abList, so getView reads exactly the data the adapter
		 * was built with.
		 */
		private ArrayList<ABEntry> items;
		private int rsrc;

		/**
		 * txtId names the TextView the base adapter would fill, but getView is overridden and
		 * fills all three row views itself.
		 */
		public ABArrayAdapter(Context ctx, int rsrcId, int txtId,
				ArrayList<ABEntry> data) {
			super(ctx, rsrcId, txtId, data);
			items = data;
			rsrc = rsrcId;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see android.widget.ArrayAdapter#getView(int, android.view.View,
		 * android.view.ViewGroup)
		 */
		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// Android passes a previously used row as convertView when one can be recycled, so
			// inflation only happens for new rows.
			View v = convertView;

			// Pengisian cetakan baris baru
			if (v == null) {
				LayoutInflater li = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// Inflated with no parent. A recycled view skips this step and is refilled below.
				v = li.inflate(this.rsrc, null);
			}

			ABEntry e = items.get(position);
			
			
			// A null entry leaves the row as it was inflated or recycled.
			if (e != null) {
				((TextView) v.findViewById(R.id.eName)).setText(e.getName());
				((TextView) v.findViewById(R.id.ePhoneNo)).setText(e.getPhoneNo());
				// The image is set in both branches so that a recycled row never keeps the
				// previous row's picture.
				if (e.getPhotoId() != -1)
					((ImageView) v.findViewById(R.id.ePhoto)).setImageResource(e
							.getPhotoId());
				else
					((ImageView) v.findViewById(R.id.ePhoto))
							.setImageResource(R.drawable.nophoto);
			}
			return v;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
        // A load is requested at every visible-state change, including when the user leaves for
        // another activity and when they return.
        MyInterstitial application = (MyInterstitial) getApplication();
        application.loadInterstitialAd();
	}

	@Override
	protected void onStart() {
		super.onStart();
        // Runs before onResume on each start, so a return to this screen requests a load twice in
        // a row.
        MyInterstitial application = (MyInterstitial) getApplication();
		application.loadInterstitialAd();
	}

	@Override
	protected void onPause() {
		super.onPause();
        // Requested even while the activity is leaving the foreground, so an ad may be ready by
        // the time the user comes back.
        MyInterstitial application = (MyInterstitial) getApplication();
        application.loadInterstitialAd();
	}

	@Override
	protected void onStop() {
		super.onStop();
        MyInterstitial application = (MyInterstitial) getApplication();
        application.loadInterstitialAd();
	}

}
