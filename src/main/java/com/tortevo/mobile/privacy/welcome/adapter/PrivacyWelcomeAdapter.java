/*
 * Pages a view pager through titles and texts read from two string arrays, one plain TextView per
 * page.
 */
package com.tortevo.mobile.privacy.welcome.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;

/**
 * The pages of the privacy welcome screen: the data collected, the data shared and the member's rights.
 */
public class PrivacyWelcomeAdapter extends PagerAdapter {

    private final String[] titles;
    private final String[] texts;

    /**
     * Both arrays are read once. texts needs at least as many entries as titles, or
     * instantiateItem throws for the extra positions.
     */
    public PrivacyWelcomeAdapter(Context context) {
        titles = context.getResources().getStringArray(R.array.privacy_welcome_page_titles);
        texts = context.getResources().getStringArray(R.array.privacy_welcome_page_texts);
    }

    @Override
    public int getCount() {
        // The page count follows titles alone.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page view is created fresh and added to the container. destroyItem removes that
        // same object, and isViewFromObject matches them by identity.
        TextView page = new TextView(container.getContext());
        page.setText(texts[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
