/*
 * Opens a screen whose whole content area holds a CheckinBarcodeFragment.
 */
package com.tortevo.mobile.chekin.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tortevo.mobile.chekin.ui.fragment.CheckinBarcodeFragment;

/**
 * The check-in screen: it shows the member's check-in barcode.
 */
public class CheckinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the earlier
        // fragment, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new CheckinBarcodeFragment()).commit();
        }
    }
}
