/*
 * Screen that shows one club's hours. It hosts a HoursFragment created with the club UUID taken
 * from the launching intent.
 */
package com.tortevo.mobile.contacts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.tortevo.mobile.contacts.fragment.HoursFragment;

/**
 * A club's contact page: its opening hours.
 */
public class ClubHoursActivity extends AppCompatActivity {

    public static final String EXTRA_CLUB_UUID = "EXTRA_CLUB_UUID";

    /**
     * Building the intent here stores the UUID under EXTRA_CLUB_UUID, which is the key onCreate
     * reads.
     */
    public static Intent createIntent(Context context, String clubUuid) {
        return new Intent(context, ClubHoursActivity.class).putExtra(EXTRA_CLUB_UUID, clubUuid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores it, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, HoursFragment.newInstance(getIntent().getStringExtra(EXTRA_CLUB_UUID)))
                    .commit();
        }
    }
}
