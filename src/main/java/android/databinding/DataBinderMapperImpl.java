package android.databinding;

import android.view.View;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityAdvancedWorkoutsListBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ActivityTrainingPlansDetailsBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemAdvancedWorkoutsBinding;
import com.tortevo.mobile.advanced_workouts.databinding.ListViewItemAdvancedWorkoutsSectionBinding;
import com.tortevo.mobile.databinding.ActivityDealsPagerBinding;
import com.tortevo.mobile.databinding.ViewContactsPermissionsDeniedBinding;
import com.tortevo.mobile.databinding.ViewContactsNoPermissionsBinding;
import com.tortevo.mobile.databinding.ViewContactsSearchHeaderBinding;
import com.tortevo.mobile.databinding.FragmentContactsListBinding;
import com.tortevo.mobile.databinding.FragmentCountriesListBinding;
import com.tortevo.mobile.databinding.ViewDashboard2ActionbarBinding;
import com.tortevo.mobile.databinding.ViewDashboardLogoBinding;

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
            case R.layout.fragment_countries_list:
                return FragmentCountriesListBinding.bind(view, bindingComponent);
            case R.layout.fragment_contacts_list:
                return FragmentContactsListBinding.bind(view, bindingComponent);
            case R.layout.view_contacts_search_header:
                return ViewContactsSearchHeaderBinding.bind(view, bindingComponent);
            case R.layout.view_contacts_no_permissions:
                return ViewContactsNoPermissionsBinding.bind(view, bindingComponent);
            case R.layout.view_contacts_permissions_denied:
                return ViewContactsPermissionsDeniedBinding.bind(view, bindingComponent);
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
            case "layout/fragment_countries_list_0":
                return R.layout.fragment_countries_list;
            case "layout/fragment_contacts_list_0":
                return R.layout.fragment_contacts_list;
            case "layout/view_contacts_search_header_0":
                return R.layout.view_contacts_search_header;
            case "layout/view_contacts_no_permissions_0":
                return R.layout.view_contacts_no_permissions;
            case "layout/view_contacts_permissions_denied_0":
                return R.layout.view_contacts_permissions_denied;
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
