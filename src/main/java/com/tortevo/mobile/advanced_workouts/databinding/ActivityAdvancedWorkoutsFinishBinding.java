/*
 * Drives the workout-finish layout, switching between a finished group and a not-finished group of
 * views from the view model's isWorkoutFullyFinished flag, and routes three button clicks to the
 * actions listener. setViewModel or a full invalidation makes executeBindings read that flag and
 * set the visibility of two layouts and two buttons as mirror images. setListener only stores the
 * listener, which the click handler reads when a click happens. The three click callbacks are
 * built once in the constructor and attached during the full invalidation that the constructor
 * requests. Instances come from the inflate overloads or from bind after its tag check.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.advanced_workouts.BR;

public class ActivityAdvancedWorkoutsFinishBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings finds all six views by their layout tags, in slots 0 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout finishedWorkout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView3 calls onAddExercise and is shown only when the workout is fully finished.
     */
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton mboundView3;
    /**
     * mboundView4 calls onResumeWorkout and is shown only when the workout is not fully finished.
     */
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton mboundView4;
    /**
     * mboundView5 calls onFinishWorkout. No binding step changes its visibility, so it keeps
     * whatever the layout gives it.
     */
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton mboundView5;
    @NonNull
    public final android.widget.LinearLayout notFinishedWorkout;
    // variables
    @Nullable
    private com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener mListener;
    @Nullable
    private com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel mViewModel;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback27;
    @NonNull
    private final android.view.View.OnClickListener mCallback28;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;
    /**
     * Bit 0x1 marks the listener, 0x2 the view model and 0x4 a full invalidation. Starting at -1
     * leaves every bit pending until invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvancedWorkoutsFinishBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots. Each cast below must match the view at its slot, or construction throws a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.finishedWorkout = (android.widget.LinearLayout) bindings[1];
        this.finishedWorkout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[5];
        this.mboundView5.setTag(null);
        this.notFinishedWorkout = (android.widget.LinearLayout) bindings[2];
        this.notFinishedWorkout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 go to the callbacks later attached to mboundView3, mboundView4 and
        // mboundView5, in that order.
        mCallback28 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback29 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Comes after all three callbacks exist, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x4. Both later tests still pass, since mask 0x6
                // includes 0x4, so visibility and click listeners are both applied.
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
            // Any other id returns false, and a value of the wrong type throws ClassCastException.
            if (BR.listener == variableId) {
                setListener((com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener) variable);
            }
            else if (BR.viewModel == variableId) {
                setViewModel((com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the listener bit is set. Since no step tests 0x1 alone, no view changes; the
            // new listener is used from the next click onward.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Nullable
    public com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener getListener() {
        return mListener;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after setViewModel the pass sees 0x2. Visibility is recomputed, but the
            // click listeners are not reattached because 0x4 is clear.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel getViewModel() {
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
            // Reading and clearing the flags under the lock keeps any bit set during this pass
            // pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener listener = mListener;
        // With no view model this stays false, so the visibility values are computed as for a
        // workout that is not fully finished.
        boolean viewModelIsWorkoutFullyFinished = false;
        // View.VISIBLE is 0, but these defaults are only kept when the 0x6 block is skipped, and
        // in that case no visibility is set.
        int viewModelFinishedWorkoutViewVISIBLEViewGONE = 0;
        int viewModelNotFinishedWorkoutViewGONEViewVISIBLE = 0;
        com.tortevo.mobile.advanced_workouts.finish.viewmodel.FinishExercisesViewModel viewModel = mViewModel;

        // Mask 0x6 matches a view model change or a full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.isWorkoutFullyFinished
                viewModelIsWorkoutFullyFinished = viewModel.isWorkoutFullyFinished();
            }
        // These higher bits record, in the local copy only, which branch was taken: 0x10 and 0x40
        // for finished, 0x8 and 0x20 for not finished. The steps below test only 0x6 and 0x4.
        if((dirtyFlags & 0x6L) != 0) {
            if(viewModelIsWorkoutFullyFinished) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


                // read viewModel.isWorkoutFullyFinished ? View.VISIBLE : View.GONE
                viewModelFinishedWorkoutViewVISIBLEViewGONE = ((viewModelIsWorkoutFullyFinished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.isWorkoutFullyFinished ? View.GONE : View.VISIBLE
                viewModelNotFinishedWorkoutViewGONEViewVISIBLE = ((viewModelIsWorkoutFullyFinished) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Example: isWorkoutFullyFinished true gives VISIBLE to finishedWorkout and
            // mboundView3 and GONE to mboundView4 and notFinishedWorkout. False swaps every one,
            // so only one group is ever shown.
            this.finishedWorkout.setVisibility(viewModelFinishedWorkoutViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelFinishedWorkoutViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelNotFinishedWorkoutViewGONEViewVISIBLE);
            this.notFinishedWorkout.setVisibility(viewModelNotFinishedWorkoutViewGONEViewVISIBLE);
        }
        // Listeners are attached only on a full invalidation; later changes to the view model or
        // listener leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback27);
            this.mboundView4.setOnClickListener(mCallback28);
            this.mboundView5.setOnClickListener(mCallback29);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {
        // The source id ties back to the callback built with it: 1 for mboundView3, 2 for
        // mboundView4, 3 for mboundView5. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // listener.onAddExercise()
                boolean listenerIsNull = false;
                // listener and callback expressions
                com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener listener = mListener;
                // The flag is true only when a listener is present, so clicks before setListener,
                // or after it was given null, are ignored.
                listenerIsNull = (listener) != (null);
                // end of expressions
                if (listenerIsNull) {


                    listener.onAddExercise();
                }
                break;
            }
            case 2: {
                // listener.onResumeWorkout()
                boolean listenerIsNull = false;
                // listener and callback expressions
                com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener listener = mListener;
                // The same presence check applies, so a resume click with no listener is dropped.
                listenerIsNull = (listener) != (null);
                // end of expressions
                if (listenerIsNull) {


                    listener.onResumeWorkout();
                }
                break;
            }
            case 3: {
                // listener.onFinishWorkout()
                boolean listenerIsNull = false;
                // listener and callback expressions
                com.tortevo.mobile.advanced_workouts.finish.listeners.IAdvancedWorkoutsFinishActionsListener listener = mListener;
                // mListener is read at click time, so the finish click reaches whichever listener
                // was set most recently.
                listenerIsNull = (listener) != (null);
                // end of expressions
                if (listenerIsNull) {


                    listener.onFinishWorkout();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAdvancedWorkoutsFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedWorkoutsFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding; the result is added to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityAdvancedWorkoutsFinishBinding>inflate(inflater, com.tortevo.mobile.R.layout.activity_advanced_workouts_finish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAdvancedWorkoutsFinishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedWorkoutsFinishBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with no parent applies no parent layout params; bind then verifies the root's
        // tag before constructing.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.activity_advanced_workouts_finish, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAdvancedWorkoutsFinishBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedWorkoutsFinishBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag string. A view from another layout, or one with no
        // tag, throws a RuntimeException that includes the tag it carries.
        if (!"layout/activity_advanced_workouts_finish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdvancedWorkoutsFinishBinding(bindingComponent, view);
    }
}
