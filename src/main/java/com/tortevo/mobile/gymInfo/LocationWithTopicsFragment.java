/*
 * Fragment subclass that adds no fields or behaviour to the support Fragment.
 */
package com.tortevo.mobile.gymInfo;

import android.support.v4.app.Fragment;

public class LocationWithTopicsFragment extends Fragment {
}
