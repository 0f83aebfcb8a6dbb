/*
 * Binds the workouts list layout and exposes its spinner, list, empty-state views and image as
 * public fields for the code that drives the screen. The constructor maps eight slots from the
 * inflated tree. Two container views are found by tag, the five named views by resource id, and
 * the tab strip is an included layout whose binding is kept as a child. Every invalidate, pending
 * check, lifecycle owner change and binding pass is passed on to that child. No variable feeds any
 * view, so a binding pass only flushes the tab strip.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewTabStripBinding;

public class FragmentWorkoutsListBinding extends ViewDataBinding  {

    public final android.widget.LinearLayout emptyViewContainer;
    public final android.widget.Spinner filterSelector;
    public final android.widget.ListView list;
    public final android.widget.TextView listEmptyView;

    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.ImageView noDataImage;
    public final android.widget.LinearLayout placeholder;

    private final ViewTabStripBinding tabStripBinding;
    /**
     * Slot layout: 0 is the RelativeLayout root, 1 is the placeholder that holds the tab strip
     * include at 2, and 3 to 7 are views found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root, the placeholder, the include and five id-mapped views, matching
        // the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"view_tab_strip"},
            new int[] {2},
            new int[] {com.tortevo.mobile.R.layout.view_tab_strip});
        // Maps each view id to its slot. The list uses the platform id android.R.id.list rather
        // than an app id, so the layout has to declare it that way for slot 4 to be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.empty_view_container, 5);
        sViewsWithIds.put(com.tortevo.mobile.R.id.no_data_image, 6);
        sViewsWithIds.put(com.tortevo.mobile.R.id.list_emptyView, 7);
        sViewsWithIds.put(com.tortevo.mobile.R.id.filter_selector, 3);
        sViewsWithIds.put(android.R.id.list, 4);
    }

    public FragmentWorkoutsListBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the layout having exactly these view types at these slots. Any
        // mismatch fails here with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.emptyViewContainer = (android.widget.LinearLayout) bindings[5];
        this.filterSelector = (android.widget.Spinner) bindings[3];
        this.list = (android.widget.ListView) bindings[4];
        this.listEmptyView = (android.widget.TextView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only slots 0 and 1 have their tags cleared. Those are the views located by tag, while
        // slots 3 to 7 come from the id table.
        this.rootLayout.setTag(null);
        this.tabStripBinding = (ViewTabStripBinding) bindings[2];
        // Registering the child lets the base class treat it as part of this binding.
        setContainedBinding(this.tabStripBinding);
        this.noDataImage = (android.widget.ImageView) bindings[6];
        this.placeholder = (android.widget.LinearLayout) bindings[1];
        this.placeholder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 0x1 replaces the all-ones starting value. The child is
                // invalidated too, so both rebind on the next pass.
                mDirtyFlags = 0x1L;
        }
        tabStripBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the child only after this binding's own flags turn out to be clear, so the first
        // dirty source found ends the check.
        if (tabStripBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabStripBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (0 passed to the base constructor), so this always
        // reports no change.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset under the same lock that invalidateAll uses, so an
        // invalidation that races with this pass leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included tab strip's pending bindings now, so it updates in the same pass as
        // this binding.
        ViewTabStripBinding.executeBindingsOn(tabStripBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static FragmentWorkoutsListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutsListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWorkoutsListBinding>inflate(inflater, R.layout.fragment_workouts_list, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutsListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutsListBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then runs the same tag check as a direct bind
        // call.
        return bind(inflater.inflate(R.layout.fragment_workouts_list, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutsListBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutsListBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_workouts_list fails here with a RuntimeException
        // naming the tag it actually had.
        if (!"layout/fragment_workouts_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkoutsListBinding(bindingComponent, view);
    }
}
