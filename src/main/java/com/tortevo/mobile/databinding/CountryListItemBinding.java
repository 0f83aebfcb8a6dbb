/*
 * Binds one country row: a flag image, a label with the country name and number, and a click on
 * the whole row that calls an OnSelectedListener. Setters store the listener or CountryViewModel,
 * mark a dirty bit and request a rebind. executeBindings then reads the flag URI and label from
 * the view model, and on a full refresh it installs the shared click callback. Clicks pass through
 * callback5 to _internalCallbackOnClick, which reads the current listener at click time.
 */
package com.tortevo.mobile.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.BR;

public class CountryListItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both are null because the row has no included layouts and no views found by id; mapBindings
     * finds its three views by tag.
     */
    private static  final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static  final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView country;
    public final android.widget.ImageView flag;
    private final android.widget.LinearLayout boundView0;
    // variables
    private com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel mViewModel;
    /**
     * Read when a click happens, not during executeBindings, so a new listener works without
     * reinstalling the click handler.
     */
    private com.tortevo.mobile.core.listeners.OnSelectedListener mListener;
    // listeners
    private final android.view.View.OnClickListener callback5;

    /**
     * Bits are 0x1 listener, 0x2 view model and 0x4 full refresh; -1 marks everything until
     * invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public CountryListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, which is why onFieldChange has nothing to dispatch.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.country = (android.widget.TextView) bindings[2];
        this.country.setTag(null);
        this.flag = (android.widget.ImageView) bindings[1];
        this.flag.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // listeners
        callback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * executeBindings never tests bit 0x1. A listener change still schedules a rebind pass, but
     * only the click handler reads this field.
     */
    public void setListener(com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public com.tortevo.mobile.core.listeners.OnSelectedListener getListener() {
        return mListener;
    }
    /**
     * A null view model clears the label and passes a null URI to displayIcon on the next pass.
     */
    public void setViewModel(com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set during the pass wait for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        // viewModel.countryNameWithNumber
        java.lang.String viewModelCountryNameWithNumber = null;
        // viewModel
        com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.flagUri
        java.lang.String viewModelFlagUri = null;

        // After setViewModel the mask is 0x2, and 0x2 & 0x6 is nonzero, so text and flag are
        // refreshed. A listener-only change (0x1) refreshes neither.
        if ((dirtyFlags & 0x6L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelFlagUri = viewModel.getFlagUri();
                viewModelCountryNameWithNumber = viewModel.getCountryNameWithNumber();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.country, viewModelCountryNameWithNumber);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.flag, viewModelFlagUri, 0);
        }
        // The click handler is set only on a full refresh, which the constructor's invalidateAll
        // guarantees once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.boundView0.setOnClickListener(callback5);
        }
    }
    /**
     * sourceId is not checked, because this row has a single callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;


        // A row clicked before any listener is set does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onSelect();
        }
    }
    public static CountryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CountryListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<CountryListItemBinding>inflate(inflater, com.tortevo.mobile.R.layout.country_list_item, root, attachToRoot, bindingComponent);
    }
    public static CountryListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CountryListItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.country_list_item, null, false), bindingComponent);
    }
    public static CountryListItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CountryListItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view is rejected with a
        // RuntimeException before construction.
        if (!"layout/country_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CountryListItemBinding(bindingComponent, view);
    }
}
