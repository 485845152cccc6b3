package com.vallezo.cek.pajak.kendaraan;

import android.app.Activity;
import android.os.Bundle;

// tentang aplikasi: its name and what it does
public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The screen is only this layout; it reads nothing from its intent.
		setContentView(R.layout.activity_about);
	}
}
