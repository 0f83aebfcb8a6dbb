/*
 * A Fragment subclass that adds no members, so it behaves as a plain Fragment.
 */
package com.tortevo.mobile.findaclass.fragment;

import android.support.v4.app.Fragment;

public class ClubComTimelineDetailsFragment extends Fragment {
}
