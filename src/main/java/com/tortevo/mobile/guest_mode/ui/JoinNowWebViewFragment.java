/*
 * A support-library Fragment subclass that declares nothing of its own.
 */
package com.tortevo.mobile.guest_mode.ui;

import android.support.v4.app.Fragment;

public class JoinNowWebViewFragment extends Fragment {
}
