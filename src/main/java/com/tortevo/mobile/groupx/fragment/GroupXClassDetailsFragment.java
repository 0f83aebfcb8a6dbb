/*
 * A support-library Fragment subclass that declares nothing of its own.
 */
package com.tortevo.mobile.groupx.fragment;

import android.support.v4.app.Fragment;

public class GroupXClassDetailsFragment extends Fragment {
}
