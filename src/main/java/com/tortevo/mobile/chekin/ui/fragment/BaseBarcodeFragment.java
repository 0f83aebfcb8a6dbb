/*
 * Base for fragments that draw barcodes: on attach it asks FragmentInjector to fill its
 * package-private dependency fields, and it gives subclasses a helper that renders text as a ZXing
 * barcode bitmap.
 */
package com.tortevo.mobile.chekin.ui.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v4.app.Fragment;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.tortevo.mobile.chekin.usecases.IGooglePayBarcodeUseCase;
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView;
import com.tortevo.mobile.core.usecases.IBarcodeUseCase;
import com.tortevo.mobile.core.util.IBrandConfig;
import com.tortevo.mobile.core.util.PackageManagerExtension;
import com.tortevo.mobile.inject.components.FragmentInjector;

/**
 * A screen part that shows a barcode; it is injected when attached.
 */
public abstract class BaseBarcodeFragment extends Fragment {

    /**
     * Package-private so BaseBarcodeFragment_MembersInjector in this package can assign them; they
     * are null until assigned.
     */
    IGooglePayBarcodeUseCase googlePayBarcodeUseCase;
    NetworkingErrorView errorView;
    IBarcodeUseCase barcodeUseCase;
    PackageManagerExtension packageManagerExtension;
    IBrandConfig brandConfig;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach and before onCreateView, so any fields it sets are ready when
        // views are built.
        new FragmentInjector().inject(this);
    }

    /**
     * The barcode of the text in the format, black on white, in pixels of the given size.
     */
    protected static Bitmap barcodeBitmap(String text, BarcodeFormat format, int width, int height) throws WriterException {
        BitMatrix matrix = new MultiFormatWriter().encode(text, format, width, height);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        // One pixel per matrix cell, filled row by row: index i maps to column i % width and row i
        // / width, so in a 4-wide matrix i = 6 reads column 2 of row 1.
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = matrix.get(i % matrix.getWidth(), i / matrix.getWidth()) ? Color.BLACK : Color.WHITE;
        }
        return Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
    }
}
