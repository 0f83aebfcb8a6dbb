/*
 * Binds the notification preview in two steps: it binds the included logo bar directly from its
 * id, then maps the icon and message views through mapBindings. setVariable stores the view model
 * and schedules a rebind. executeBindings then copies the model's message into the text view,
 * writing null when no model is set. hasPendingBindings always answers true, so a caller checking
 * it always sees work to do.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.notification_preview.ui.viewmodel.NotificationPreviewViewModel;

/**
 * Binds the notification preview: the included logo bar, the icon, and the message of the viewModel variable.
 */
public class ActivityNotificationPreviewBinding extends ViewDataBinding {

    /**
     * Only the icon and message get slots; the logo bar is not in this table and is bound
     * separately in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon_notification_preview, 1);
        sViewsWithIds.put(R.id.notification_preview_message, 2);
    }

    public final ViewDashboardLogoBinding toolbarWithLogoLayout;
    public final ImageView iconNotificationPreview;
    public final TextView notificationPreviewMessage;
    private NotificationPreviewViewModel mViewModel;

    public ActivityNotificationPreviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The included toolbar is bound before mapBindings runs and is not registered as
        // contained, so executeBindings here does not refresh it.
        toolbarWithLogoLayout = ViewDashboardLogoBinding.bind(root.findViewById(R.id.toolbar_with_logo_layout), bindingComponent);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, sViewsWithIds);
        iconNotificationPreview = (ImageView) bindings[1];
        notificationPreviewMessage = (TextView) bindings[2];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) {
            return false;
        }
        mViewModel = (NotificationPreviewViewModel) variable;
        // Schedules rather than runs the rebind, so the message view changes on a later pass, not
        // inside this call.
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A null model sets the message to null instead of leaving the previous text in place.
        notificationPreviewMessage.setText(mViewModel == null ? null : mViewModel.getMessage());
    }

    public static ActivityNotificationPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_notification_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotificationPreviewBinding(bindingComponent, view);
    }
}
