package com.tortevo.mobile.chekin.ui.fragment;

import android.support.v4.app.Fragment;

public class CheckinBarcodeFragment extends Fragment {
}
