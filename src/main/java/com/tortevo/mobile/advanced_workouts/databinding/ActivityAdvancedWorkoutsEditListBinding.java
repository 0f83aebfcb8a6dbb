/*
 * Wires the exercise-edit list layout to two variables, an actions listener and a view model, and
 * to two buttons whose clicks come back into this binding. Setting either variable marks its dirty
 * bit and queues a rebind. executeBindings then reads the view model's button text and applies it
 * to the start button, and on a full invalidation it also attaches the two click callbacks. Clicks
 * pass through _internalCallbackOnClick, which reads mListener at click time, so swapping the
 * listener never requires rewiring the buttons. Instances come from an inflate overload or from
 * bind after a tag check.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.advanced_workouts.BR;
import com.tortevo.mobile.advanced_workouts.R;

public class ActivityAdvancedWorkoutsEditListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is found by id, at slot 3. The root and both buttons are found by
        // their layout tags at slots 0 to 2, giving 4 slots in all.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton addExercisesBtn;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton startWorkoutBtn;
    // variables
    @Nullable
    private com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener mListener;
    @Nullable
    private com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel mViewModel;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback125;
    @NonNull
    private final android.view.View.OnClickListener mCallback126;
    /**
     * Bit 0x1 marks the listener, 0x2 the view model and 0x4 a full invalidation. Starting at -1
     * keeps every bit pending until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvancedWorkoutsEditListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.addExercisesBtn = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[1];
        // Clearing each tag after mapping removes the marker that was used to find the view.
        this.addExercisesBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.startWorkoutBtn = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[2];
        this.startWorkoutBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each callback carries a source id, 1 for mCallback125 and 2 for this one.
        // _internalCallbackOnClick switches on that id to choose the listener method.
        mCallback126 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after both callbacks are built, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still refreshes the button text, because that step tests mask
                // 0x6. It is also the only bit that attaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false so the caller knows the value was not taken. A value of
            // the wrong type throws ClassCastException.
            if (BR.listener == variableId) {
                setListener((com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Marks only the listener bit. No step in executeBindings tests 0x1 on its own, so a
            // new listener changes no view and simply takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the listener property changed, before the rebind
        // is queued.
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Nullable
    public com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel the pass sees 0x2, which passes the 0x6 test, so the
            // button text is refreshed. Bit 0x4 is clear, so the click listeners are not set
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and cleared inside the lock, a setter that runs during
            // this pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so every step of this pass sees the same
        // listener and view model.
        com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener listener = mListener;
        com.tortevo.mobile.advanced_workouts.edit.viewmodel.EditExercisesViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonText = null;

        // Mask 0x6 matches either a view model change or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {


            // With no view model the text stays null, and the start button is given null text.
            if (viewModel != null) {
                // read viewModel.buttonText
                viewModelButtonText = viewModel.getButtonText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The callbacks are final, so they are attached only on a full invalidation and never
            // need replacing.
            this.addExercisesBtn.setOnClickListener(mCallback125);
            this.startWorkoutBtn.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.startWorkoutBtn, viewModelButtonText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // sourceId is the number given to each callback in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // listener.onAddExercise()
                boolean listenerIsNull = false;
                // listener and callback expressions
                com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener listener = mListener;
                // The flag holds true when a listener is present, so a click made before
                // setListener, or after it was given null, does nothing.
                listenerIsNull = (listener) != (null);
                // end of expressions
                if (listenerIsNull) {


                    listener.onAddExercise();
                }
                break;
            }
            case 2: {
                // listener.onStartWorkout()
                boolean listenerIsNull = false;
                // listener and callback expressions
                com.tortevo.mobile.advanced_workouts.edit.listener.IAdvancedWorkoutsEditActionsListener listener = mListener;
                listenerIsNull = (listener) != (null);
                // end of expressions
                if (listenerIsNull) {


                    // mListener is read again at click time, so a listener set after the last
                    // binding pass is still the one called.
                    listener.onStartWorkout();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAdvancedWorkoutsEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedWorkoutsEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; attachToRoot decides
        // whether the result is added to root.
        return android.databinding.DataBindingUtil.<ActivityAdvancedWorkoutsEditListBinding>inflate(inflater, com.tortevo.mobile.R.layout.activity_advanced_workouts_edit_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAdvancedWorkoutsEditListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedWorkoutsEditListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params apply; bind then checks the
        // tag.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.activity_advanced_workouts_edit_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAdvancedWorkoutsEditListBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedWorkoutsEditListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. Any other view throws a
        // RuntimeException naming the tag it carries.
        if (!"layout/activity_advanced_workouts_edit_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdvancedWorkoutsEditListBinding(bindingComponent, view);
    }
}
