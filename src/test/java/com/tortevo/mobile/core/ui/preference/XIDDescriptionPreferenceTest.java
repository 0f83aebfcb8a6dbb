/*
 * Inflates the preference's view with no view to reuse, then checks the description text. The text
 * must equal the formatted string resource, and exactly one image span must cover the tag's
 * characters. The span's drawable must be as wide as a dimension resource.
 */
package com.tortevo.mobile.core.ui.preference;

import android.content.Context;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tortevo.mobile.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class XIDDescriptionPreferenceTest {

    @Test
    public void showsTheDescriptionWithTheLogoInPlaceOfItsTag() {
        Context context = RuntimeEnvironment.getApplication();
        TextView description = new XIDDescriptionPreference(context, null)
                .getView(null, new FrameLayout(context)).findViewById(R.id.xid_description);

        // Formatting with the tag as the argument gives the expected plain text, because the span
        // overlays the tag without changing the characters.
        String text = context.getString(R.string.the_xid_user_id_system_S, "xidUniqueLogoTag");
        Spanned shown = (Spanned) description.getText();
        ImageSpan[] logos = shown.getSpans(0, shown.length(), ImageSpan.class);
        assertEquals(text, shown.toString());
        assertEquals(1, logos.length);
        assertEquals(text.indexOf("xidUniqueLogoTag"), shown.getSpanStart(logos[0]));
        assertEquals(text.indexOf("xidUniqueLogoTag") + "xidUniqueLogoTag".length(), shown.getSpanEnd(logos[0]));
        // The cast truncates the dimension, so the drawable bounds are expected to use the same
        // whole-pixel width.
        assertEquals((int) context.getResources().getDimension(R.dimen.register_xid_small_width), logos[0].getDrawable().getBounds().width());
    }
}
