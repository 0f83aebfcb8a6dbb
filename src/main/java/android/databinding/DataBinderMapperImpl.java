package android.databinding;

import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedHrmDetailsBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsEditListBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsFinishBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsTabBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsTrackBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedExerciseDetailsBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsWelcomeLinkBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityXcaptureConfirmBinding;
import com.tortevo.mobile.advanced_workouts.databinding.XcaptureSelectTypeViewBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsListBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityTrainingPlansDetailsBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemAdvancedWorkoutsBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemAdvancedWorkoutsSectionBinding;
import com.tortevo.mobile.databinding.ActivityDealsPagerBinding;
import com.tortevo.mobile.databinding.ActivityNotificationPreviewBinding;
import com.tortevo.mobile.databinding.ItemNotificationBinding;
import com.tortevo.mobile.databinding.ViewDashboard2ActionbarBinding;
import com.tortevo.mobile.databinding.ViewDashboardLogoBinding;
import com.tortevo.mobile.databinding.ViewNotificationCenterListBinding;

/**
 * Maps layouts to their binding classes. To add a layout, add a case to both switches: the root's tag
 * "layout/<name>_0" to R.layout.<name> in getLayoutId, and R.layout.<name> to its binding's bind in
 * getDataBinder (which checks the tag).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.view_dashboard2_actionbar:
                return ViewDashboard2ActionbarBinding.bind(view, bindingComponent);
            case R.layout.view_dashboard_logo:
                return ViewDashboardLogoBinding.bind(view, bindingComponent);
            case R.layout.activity_deals_pager:
                return ActivityDealsPagerBinding.bind(view, bindingComponent);
            case R.layout.item_notification:
                return ItemNotificationBinding.bind(view, bindingComponent);
            case R.layout.view_notification_center_list:
                return ViewNotificationCenterListBinding.bind(view, bindingComponent);
            case R.layout.activity_notification_preview:
                return ActivityNotificationPreviewBinding.bind(view, bindingComponent);
            case R.layout.activity_advanced_hrm_details:
                return ActivityAdvancedHrmDetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_advanced_workouts_edit_list:
                return ActivityAdvancedWorkoutsEditListBinding.bind(view, bindingComponent);
            case R.layout.activity_advanced_workouts_finish:
                return ActivityAdvancedWorkoutsFinishBinding.bind(view, bindingComponent);
            case R.layout.activity_advanced_workouts_tab:
                return ActivityAdvancedWorkoutsTabBinding.bind(view, bindingComponent);
            case R.layout.activity_advanced_workouts_track:
                return ActivityAdvancedWorkoutsTrackBinding.bind(view, bindingComponent);
            case R.layout.activity_advanced_exercise_details:
                return ActivityAdvancedExerciseDetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_advanced_workouts_welcome_link:
                return ActivityAdvancedWorkoutsWelcomeLinkBinding.bind(view, bindingComponent);
            case R.layout.activity_xcapture_confirm:
                return ActivityXcaptureConfirmBinding.bind(view, bindingComponent);
            case R.layout.xcapture_select_type_view:
                return XcaptureSelectTypeViewBinding.bind(view, bindingComponent);
            case R.layout.activity_advanced_workouts_list:
                return ActivityAdvancedWorkoutsListBinding.bind(view, bindingComponent);
            case R.layout.list_view_item_advanced_workouts:
                return ListViewItemAdvancedWorkoutsBinding.bind(view, bindingComponent);
            case R.layout.list_view_item_advanced_workouts_section:
                return ListViewItemAdvancedWorkoutsSectionBinding.bind(view, bindingComponent);
            case R.layout.activity_training_plans_details:
                return ActivityTrainingPlansDetailsBinding.bind(view, bindingComponent);
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/view_dashboard2_actionbar_0":
                return R.layout.view_dashboard2_actionbar;
            case "layout/view_dashboard_logo_0":
                return R.layout.view_dashboard_logo;
            case "layout/activity_deals_pager_0":
                return R.layout.activity_deals_pager;
            case "layout/item_notification_0":
                return R.layout.item_notification;
            case "layout/view_notification_center_list_0":
                return R.layout.view_notification_center_list;
            case "layout/activity_notification_preview_0":
                return R.layout.activity_notification_preview;
            case "layout/activity_advanced_hrm_details_0":
                return R.layout.activity_advanced_hrm_details;
            case "layout/activity_advanced_workouts_edit_list_0":
                return R.layout.activity_advanced_workouts_edit_list;
            case "layout/activity_advanced_workouts_finish_0":
                return R.layout.activity_advanced_workouts_finish;
            case "layout/activity_advanced_workouts_tab_0":
                return R.layout.activity_advanced_workouts_tab;
            case "layout/activity_advanced_workouts_track_0":
                return R.layout.activity_advanced_workouts_track;
            case "layout/activity_advanced_exercise_details_0":
                return R.layout.activity_advanced_exercise_details;
            case "layout/activity_advanced_workouts_welcome_link_0":
                return R.layout.activity_advanced_workouts_welcome_link;
            case "layout/activity_xcapture_confirm_0":
                return R.layout.activity_xcapture_confirm;
            case "layout/xcapture_select_type_view_0":
                return R.layout.xcapture_select_type_view;
            case "layout/activity_advanced_workouts_list_0":
                return R.layout.activity_advanced_workouts_list;
            case "layout/list_view_item_advanced_workouts_0":
                return R.layout.list_view_item_advanced_workouts;
            case "layout/list_view_item_advanced_workouts_section_0":
                return R.layout.list_view_item_advanced_workouts_section;
            case "layout/activity_training_plans_details_0":
                return R.layout.activity_training_plans_details;
        }
        return 0;
    }
}
