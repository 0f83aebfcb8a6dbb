/*
 * Empty support-library Fragment subclass; all of its behavior comes from Fragment itself.
 */
package com.tortevo.mobile.account_linking.ui.fragment;

import android.support.v4.app.Fragment;

public class LinkAccountFragment extends Fragment {
}
