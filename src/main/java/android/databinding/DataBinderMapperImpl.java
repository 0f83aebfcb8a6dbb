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
import com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding;
import com.tortevo.mobile.base.databinding.ViewTabStripBinding;
import com.tortevo.mobile.databinding.ActivityDealsPagerBinding;
import com.tortevo.mobile.databinding.ActivityNotificationPreviewBinding;
import com.tortevo.mobile.databinding.ItemNotificationBinding;
import com.tortevo.mobile.databinding.ViewDashboard2ActionbarBinding;
import com.tortevo.mobile.databinding.ViewDashboardLogoBinding;
import com.tortevo.mobile.databinding.ViewNotificationCenterListBinding;
import com.tortevo.mobile.databinding.*;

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
            case R.layout.view_abc_first_page:
                return ViewAbcFirstPageBinding.bind(view, bindingComponent);
            case R.layout.view_form_first_time_flow:
                return ViewFormFirstTimeFlowBinding.bind(view, bindingComponent);
            case R.layout.fragment_workouts_list:
                return FragmentWorkoutsListBinding.bind(view, bindingComponent);
            case R.layout.fragment_workout_details:
                return FragmentWorkoutDetailsBinding.bind(view, bindingComponent);
            case R.layout.activity_update_account:
                return ActivityUpdateAccountBinding.bind(view, bindingComponent);
            case R.layout.country_list_item:
                return CountryListItemBinding.bind(view, bindingComponent);
            case R.layout.view_form_field_db:
                return new ViewFormFieldDbBinding(bindingComponent, view);
            case R.layout.view_form_button_field_db:
                return new ViewFormButtonFieldDbBinding(bindingComponent, view);
            case R.layout.view_form_field_with_btn_db:
                return new ViewFormFieldWithBtnDbBinding(bindingComponent, view);
            case R.layout.view_form_textinput_field_db:
                return new ViewFormTextinputFieldDbBinding(bindingComponent, view);
            case R.layout.view_form_autocomple_textinput_field_db:
                return new ViewFormAutocompleTextinputFieldDbBinding(bindingComponent, view);
            case R.layout.view_form_button_textinput_field_db:
                return new ViewFormButtonTextinputFieldDbBinding(bindingComponent, view);
            case R.layout.view_tab_strip:
                return new ViewTabStripBinding(bindingComponent, view);
            case R.layout.view_forgot_member_number_button:
                return new ViewForgotMemberNumberButtonBinding(bindingComponent, view);
            case R.layout.view_form_terms_checkbox:
                return new ViewFormTermsCheckboxBinding(bindingComponent, view);
            case R.layout.activity_lookup_by_email:
                return new ActivityLookupByEmailBinding(bindingComponent, view);
            case R.layout.activity_join_now_upgrade_success:
                return new ActivityJoinNowUpgradeSuccessBinding(bindingComponent, view);
            case R.layout.activity_privacy_welcome:
                return new ActivityPrivacyWelcomeBinding(bindingComponent, view);
            case R.layout.activity_rewards_welcome_activity:
                return new ActivityRewardsWelcomeActivityBinding(bindingComponent, view);
            case R.layout.activity_workout_summary_lf:
                return new ActivityWorkoutSummaryLfBinding(bindingComponent, view);
            case R.layout.view_edit_photo:
                return new ViewEditPhotoBinding(bindingComponent, view);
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
            case "layout/view_abc_first_page_0":
                return R.layout.view_abc_first_page;
            case "layout/view_form_first_time_flow_0":
                return R.layout.view_form_first_time_flow;
            case "layout/fragment_workouts_list_0":
                return R.layout.fragment_workouts_list;
            case "layout/fragment_workout_details_0":
                return R.layout.fragment_workout_details;
            case "layout/activity_update_account_0":
                return R.layout.activity_update_account;
            case "layout/country_list_item_0":
                return R.layout.country_list_item;
            case "layout/view_form_field_db_0":
                return R.layout.view_form_field_db;
            case "layout/view_form_button_field_db_0":
                return R.layout.view_form_button_field_db;
            case "layout/view_form_field_with_btn_db_0":
                return R.layout.view_form_field_with_btn_db;
            case "layout/view_form_textinput_field_db_0":
                return R.layout.view_form_textinput_field_db;
            case "layout/view_form_autocomple_textinput_field_db_0":
                return R.layout.view_form_autocomple_textinput_field_db;
            case "layout/view_form_button_textinput_field_db_0":
                return R.layout.view_form_button_textinput_field_db;
            case "layout/view_tab_strip_0":
                return R.layout.view_tab_strip;
            case "layout/view_forgot_member_number_button_0":
                return R.layout.view_forgot_member_number_button;
            case "layout/view_form_terms_checkbox_0":
                return R.layout.view_form_terms_checkbox;
            case "layout/activity_lookup_by_email_0":
                return R.layout.activity_lookup_by_email;
            case "layout/activity_join_now_upgrade_success_0":
                return R.layout.activity_join_now_upgrade_success;
            case "layout/activity_privacy_welcome_0":
                return R.layout.activity_privacy_welcome;
            case "layout/activity_rewards_welcome_activity_0":
                return R.layout.activity_rewards_welcome_activity;
            case "layout/activity_workout_summary_lf_0":
                return R.layout.activity_workout_summary_lf;
            case "layout/view_edit_photo_0":
                return R.layout.view_edit_photo;
        }
        return 0;
    }
}
