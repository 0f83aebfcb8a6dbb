/*
 * A settings entry that shows a fixed description with a small logo inside the text, and ignores
 * clicks. getView inflates the description layout and fills its text view from getXidDescription.
 * That method formats a string resource with a placeholder tag and then covers the tag with an
 * image span.
 */
package com.tortevo.mobile.core.ui.preference;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.preference.Preference;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;

public class XIDDescriptionPreference extends Preference {

    public XIDDescriptionPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Left empty so that tapping the entry triggers nothing.
     */
    @Override
    protected void onClick() {
        // do nothing
    }

    @Override
    public View getView(View convertView, ViewGroup parent) {
        final Context ctx = getContext();
        View xidDescription = LayoutInflater.from(ctx).inflate(R.layout.view_xid_description, parent, false);
        TextView xidDescriptionTextContainer = (TextView)xidDescription.findViewById(R.id.xid_description);
        xidDescriptionTextContainer.setText(getXidDescription(ctx));
        return xidDescription;
    }

    private CharSequence getXidDescription(Context ctx){
        String xidUniqueTag = "xidUniqueLogoTag";
        // The tag goes in as the format argument so that its position can be found in the
        // formatted text, wherever the string resource places it.
        CharSequence xidDescription = ctx.getString(R.string.the_xid_user_id_system_S, xidUniqueTag);
        int startIndex =  xidDescription.toString().indexOf(xidUniqueTag);
        // If the formatted text does not contain the tag, the plain text is returned with no logo.
        if(startIndex >= 0) {
            Spannable xidDescriptionWithIcon = new SpannableString(xidDescription);
            int replaceLength = xidUniqueTag.length();
            Drawable xidLogo = ctx.getResources().getDrawable(R.drawable.xid_logo_small);
            int width = (int) ctx.getResources().getDimension(R.dimen.register_xid_small_width);
            int height = (int) ctx.getResources().getDimension(R.dimen.register_xid_small_height);
            // ImageSpan draws the drawable within its bounds, so the bounds are set here from the
            // two dimension resources.
            xidLogo.setBounds(0, 0, width, height);
            ImageSpan xidLogoImg = new ImageSpan(xidLogo);
            // The span covers exactly the tag's characters, so the logo is shown in place of the
            // tag text. For example, if the 16-character tag starts at index 10, the span covers
            // 10 to 26.
            xidDescriptionWithIcon.setSpan(xidLogoImg, startIndex, (startIndex + replaceLength), 0);
            xidDescription = xidDescriptionWithIcon;
        }
        return xidDescription;
    }
}
