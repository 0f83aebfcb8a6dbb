/*
 * Supplies the pixel height for each dashboard2 tile from its parent view.
 */
package com.tortevo.mobile.dashboard2.content.adapter;

import android.view.View;

public interface IItemHeightProvider {

    int getItemHeight(View parent);
}
