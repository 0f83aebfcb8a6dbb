// Stand-in for the data-binding runtime's android.databinding.adapters.TextViewBindingAdapter, written because
// the served runtime (com.android.databinding:library 1.3.1) lacks members the app's binding classes call.
package android.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    // Leaves the view alone when the text is unchanged, so the cursor and selection of an edited field survive.
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(oldText) : TextUtils.equals(text, oldText)) {
            return;
        }
        view.setText(text);
    }
}
