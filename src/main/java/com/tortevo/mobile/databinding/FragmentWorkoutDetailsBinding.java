/*
 * Binds the workout details layout, a LinearLayout root with a tab strip layout included inside
 * it, and keeps the nested tab strip binding in step with this one. Callers get an instance from
 * inflate or bind. The constructor maps the view tree into a slot array, keeps the root and the
 * child binding, then marks everything dirty so a first binding pass is requested. Invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to the tab strip.
 * This class's own state is mDirtyFlags, guarded by this object's monitor.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewTabStripBinding;

public class FragmentWorkoutDetailsBinding extends ViewDataBinding  {

    private final android.widget.LinearLayout rootLayout;

    private final ViewTabStripBinding tabStripBinding;
    /**
     * Two slots: slot 0 is the root view, and the tab strip include is registered under it at slot
     * 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 2 has to match the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"view_tab_strip"},
            new int[] {1},
            new int[] {com.tortevo.mobile.R.layout.view_tab_strip});
        // No view is looked up by resource id here, so there is no id table.
        sViewsWithIds = null;
    }

    public FragmentWorkoutDetailsBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // After mapping, bindings[0] holds the root LinearLayout and bindings[1] holds the tab
        // strip's binding object.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.tabStripBinding = (ViewTabStripBinding) bindings[1];
        setContainedBinding(this.tabStripBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the view has been mapped into the array.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any earlier value is replaced by 0x1,
                // including the all-ones value the field starts with.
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
        // This is reached only when this binding's own flags are clear, so the answer then depends
        // on the tab strip alone.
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
        // Passes the same owner down so the included tab strip follows the same lifecycle.
        tabStripBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given 0 observable fields, so no change arrives here to mark
        // anything dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a flag set after this point
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only view work is to run the tab strip's pending bindings now, in the same pass as
        // this binding.
        ViewTabStripBinding.executeBindingsOn(tabStripBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @android.support.annotation.NonNull
    public static FragmentWorkoutDetailsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutDetailsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentWorkoutDetailsBinding>inflate(inflater, R.layout.fragment_workout_details, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutDetailsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutDetailsBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_workout_details, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutDetailsBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragmentWorkoutDetailsBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag; a view from another layout, or one with no
        // tag, throws a RuntimeException.
        if (!"layout/fragment_workout_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWorkoutDetailsBinding(bindingComponent, view);
    }
}
