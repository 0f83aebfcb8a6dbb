/*
 * A compound view that shows either a favorite icon or a progress spinner in the same slot. The
 * constructor reads a tint from the ColorImageView styleable attributes, inflates the layout into
 * itself, tints the icon and starts in favorite mode. Callers switch between the two with
 * setVisibleMode and pick the icon with setFavoriteStatus.
 */
package com.tortevo.mobile.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.tortevo.mobile.base.R;

public class FavoriteView extends FrameLayout {
    public static final int MODE_FAVORITE = 0;
    public static final int MODE_PROGRESS = 1;

    public ColorImageView favoriteImg;
    public ProgressBar progress;

    public FavoriteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reuses the ColorImageView styleable, so the tint is declared with the same ci_color
        // attribute; the tint is null when the attribute is not set.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColorImageView);

        ColorStateList tint = typedArray.getColorStateList(R.styleable.ColorImageView_ci_color);

        typedArray.recycle();

        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The third argument attaches the layout to this FrameLayout, so the returned view is this
        // layout and both children are found through it.
        View view = inflater.inflate(R.layout.favorite_layout, this, true);
        favoriteImg = (ColorImageView) view.findViewById(R.id.ci_company_favorite);
        progress = (ProgressBar) view.findViewById(R.id.pb_favorite_in_progress);

        favoriteImg.setTint(tint);

        setVisibleMode(MODE_FAVORITE);
    }

    /**
     * Only swaps the drawable between the added and not-added icons; visibility is left unchanged.
     */
    public void setFavoriteStatus(boolean favoriteStatus) {
        if (favoriteStatus) {
            favoriteImg.setImageResource(R.drawable.ic_favorites_added);
        } else {
            favoriteImg.setImageResource(R.drawable.ic_add_to_favorites);
        }
    }

    /**
     * A value other than the two MODE constants leaves both visibilities as they are.
     */
    public void setVisibleMode(int mode) {
        switch (mode) {
            case MODE_FAVORITE:
                favoriteImg.setVisibility(VISIBLE);
                progress.setVisibility(GONE);
                break;
            case MODE_PROGRESS:
                favoriteImg.setVisibility(GONE);
                progress.setVisibility(VISIBLE);
                break;
        }
    }
}
