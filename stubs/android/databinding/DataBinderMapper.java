// Stand-in for the data-binding runtime's android.databinding.DataBinderMapper, written because the served
// runtime (com.android.databinding:library 1.3.1) lacks members the app's binding classes call. The app's
// android.databinding.DataBinderMapperImpl extends it; DataBindingUtil loads that class by name.
package android.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    // The binding for a view inflated from layoutId, or null when the layout has no binding.
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    // The layout id for a root view's tag in the form "layout/<name>_0", or 0 when the tag is unknown.
    public abstract int getLayoutId(String tag);
}
