/*
 * Binds a heart-rate detail layout to typed view references and nothing more. It holds no
 * variables, so its binding pass only clears its dirty flag. Callers get an instance in one of two
 * ways: an inflate overload inflates the layout, or bind takes an already inflated root after
 * checking its tag. The constructor runs mapBindings once, casts each slot of the returned array
 * into a public final field, and then calls invalidateAll, so a rebind is queued as soon as the
 * binding exists.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.advanced_workouts.R;

public class ActivityAdvancedHrmDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array that mapBindings returns, for views the layout finds
        // by id. Slot 0 is the root and is not listed. The array has 15 slots, 0 to 14, matching
        // the count passed in the constructor, so adding a view here means raising that count as
        // well.
        sViewsWithIds = new android.util.SparseIntArray();
        // The framework content id lands in slot 1, which the constructor casts to ScrollView, and
        // the framework empty id lands in slot 14, cast to TextView. A view of another type under
        // these ids fails its cast at construction.
        sViewsWithIds.put(android.R.id.content, 1);
        sViewsWithIds.put(R.id.tv_hrm_summary_date, 2);
        sViewsWithIds.put(R.id.iv_hrm_source_logo, 3);
        sViewsWithIds.put(R.id.time_in_zone_title, 4);
        sViewsWithIds.put(R.id.tv_workout_time_total, 5);
        sViewsWithIds.put(R.id.barchart, 6);
        sViewsWithIds.put(R.id.ll_hrm_info, 7);
        sViewsWithIds.put(R.id.ll_workout_points, 8);
        sViewsWithIds.put(R.id.tv_workout_points_label, 9);
        sViewsWithIds.put(R.id.tv_workout_points_value, 10);
        sViewsWithIds.put(R.id.tv_workout_calories, 11);
        sViewsWithIds.put(R.id.tv_workout_average_heart_rate, 12);
        sViewsWithIds.put(R.id.linechart, 13);
        sViewsWithIds.put(android.R.id.empty, 14);
    }
    // views
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barchart;
    @NonNull
    public final android.widget.ScrollView content;
    @NonNull
    public final android.widget.TextView empty;
    @NonNull
    public final android.widget.FrameLayout fragmentRoot;
    @NonNull
    public final android.widget.ImageView ivHrmSourceLogo;
    @NonNull
    public final com.tortevo.mobile.core.widget.chart.GridOverlayLineChart linechart;
    @NonNull
    public final android.widget.LinearLayout llHrmInfo;
    @NonNull
    public final android.widget.LinearLayout llWorkoutPoints;
    @NonNull
    public final android.widget.TextView timeInZoneTitle;
    @NonNull
    public final android.widget.TextView tvHrmSummaryDate;
    @NonNull
    public final android.widget.TextView tvWorkoutAverageHeartRate;
    @NonNull
    public final android.widget.TextView tvWorkoutCalories;
    @NonNull
    public final android.widget.TextView tvWorkoutPointsLabel;
    @NonNull
    public final android.widget.TextView tvWorkoutPointsValue;
    @NonNull
    public final android.widget.TextView tvWorkoutTimeTotal;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdvancedHrmDetailsBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree under root once and returns 15 entries indexed by slot. Each cast
        // below must match the view type at its slot, or construction fails with a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.barchart = (com.github.mikephil.charting.charts.BarChart) bindings[6];
        this.content = (android.widget.ScrollView) bindings[1];
        this.empty = (android.widget.TextView) bindings[14];
        this.fragmentRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the layout marker string that bind checked; setRootTag below then links the root
        // back to this binding.
        this.fragmentRoot.setTag(null);
        this.ivHrmSourceLogo = (android.widget.ImageView) bindings[3];
        this.linechart = (com.tortevo.mobile.core.widget.chart.GridOverlayLineChart) bindings[13];
        this.llHrmInfo = (android.widget.LinearLayout) bindings[7];
        this.llWorkoutPoints = (android.widget.LinearLayout) bindings[8];
        this.timeInZoneTitle = (android.widget.TextView) bindings[4];
        this.tvHrmSummaryDate = (android.widget.TextView) bindings[2];
        this.tvWorkoutAverageHeartRate = (android.widget.TextView) bindings[12];
        this.tvWorkoutCalories = (android.widget.TextView) bindings[11];
        this.tvWorkoutPointsLabel = (android.widget.TextView) bindings[9];
        this.tvWorkoutPointsValue = (android.widget.TextView) bindings[10];
        this.tvWorkoutTimeTotal = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists because the layout has no variables. Setting it keeps
                // hasPendingBindings true until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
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
        return variableSet;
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
            // Reading and clearing the flags under the lock means a request that arrives during
            // the pass stays pending for the next one. No view is updated because none depends on
            // a variable.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityAdvancedHrmDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedHrmDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; the result is added to root
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityAdvancedHrmDetailsBinding>inflate(inflater, com.tortevo.mobile.R.layout.activity_advanced_hrm_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAdvancedHrmDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedHrmDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and bind then verifies
        // the root's tag.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.activity_advanced_hrm_details, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAdvancedHrmDetailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdvancedHrmDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this exact tag string. A view from any other layout, or one with no
        // tag, throws a RuntimeException instead of returning a binding.
        if (!"layout/activity_advanced_hrm_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdvancedHrmDetailsBinding(bindingComponent, view);
    }
}
