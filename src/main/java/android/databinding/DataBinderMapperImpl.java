package android.databinding;

import android.view.View;

import com.tortevo.mobile.R;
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
        }
        return 0;
    }
}
