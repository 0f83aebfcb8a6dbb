// Stand-in for the data-binding runtime's android.databinding.adapters.ViewBindingAdapter, written because the
// served runtime (com.android.databinding:library 1.3.1) lacks members the app's binding classes call.
package android.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }
}
