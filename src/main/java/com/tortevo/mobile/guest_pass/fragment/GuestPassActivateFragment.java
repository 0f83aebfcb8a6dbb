/*
 * Fragment subclass that adds no fields or behaviour to the support Fragment.
 */
package com.tortevo.mobile.guest_pass.fragment;

import android.support.v4.app.Fragment;

public class GuestPassActivateFragment extends Fragment {
}
