/*
 * Binds the dashboard action bar layout to a Dashboard2ToolbarViewModel, covering avatar,
 * abbreviation, guest avatar, check-in button, notification counter and toolbar background. The
 * constructor maps the layout's views into fields and calls invalidateAll, which schedules the
 * first pass. setViewModel stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags under the object's lock, reads each model value
 * once and pushes the values to the views. The fixed tints and the counter's branded text color
 * and background are applied only when bit 0x2 is set, which happens on invalidateAll.
 */
package com.tortevo.mobile.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.databinding.CustomBindingsAdapter;
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory;
import com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory;

public class ViewDashboard2ActionbarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo is found by its id and placed in slot 7 of the bindings array. It is the one
        // view whose tag the constructor does not clear.
        sViewsWithIds.put(R.id.dashboard_logo, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView avatar;
    @NonNull
    public final android.widget.TextView avatarAbbreviation;
    @NonNull
    public final android.widget.ImageButton btnOpenCheckin;
    @NonNull
    public final android.widget.ImageView dashboardLogo;
    @NonNull
    public final android.widget.RelativeLayout dashboardToolbar;
    @NonNull
    public final android.widget.FrameLayout flAvatar;
    @NonNull
    public final android.widget.ImageView guestAvatar;
    @NonNull
    public final android.widget.TextView unreadNotificationsCounter;
    // variables
    @Nullable
    private com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel mViewModel;

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewDashboard2ActionbarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has 8 slots: indices 0 to 6 come from tagged views and 7 comes from the id
        // table. Each cast throws ClassCastException if the layout's view at that slot has a
        // different type.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[2];
        // Each view found by its tag has the tag cleared once it is mapped.
        this.avatar.setTag(null);
        this.avatarAbbreviation = (android.widget.TextView) bindings[4];
        this.avatarAbbreviation.setTag(null);
        this.btnOpenCheckin = (android.widget.ImageButton) bindings[6];
        this.btnOpenCheckin.setTag(null);
        this.dashboardLogo = (android.widget.ImageView) bindings[7];
        this.dashboardToolbar = (android.widget.RelativeLayout) bindings[0];
        this.dashboardToolbar.setTag(null);
        this.flAvatar = (android.widget.FrameLayout) bindings[1];
        this.flAvatar.setTag(null);
        this.guestAvatar = (android.widget.ImageView) bindings[3];
        this.guestAvatar.setTag(null);
        this.unreadNotificationsCounter = (android.widget.TextView) bindings[5];
        this.unreadNotificationsCounter.setTag(null);
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind, so the views get their fixed colors and default values even if
        // no view model is ever set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending 0x1 with 0x2. Because executeBindings reads the model
                // whenever 0x1 or 0x2 is set, a full invalidation still rereads the model and also
                // reapplies the fixed colors.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model's id is the only variable id accepted, and it is the same id notified in
        // setViewModel. Any other id returns false and changes nothing. A value of another type
        // fails the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is accepted. The next pass then leaves every read at its default: the texts
     * become null, the abbreviation, check-in button and counter become GONE, and the toolbar
     * color is getDynamicBrandedColor(context, 0).
     */
    public void setViewModel(@Nullable com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind is scheduled, so they see the new model even
        // though the views update later.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the same lock the setters use. A change made on
        // another thread during this pass sets bits again and causes a later pass, so it is not
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAbbreviationAvatar = null;
        int viewModelIsNotificationCenterEnabledViewVISIBLEViewGONE = 0;
        boolean viewModelIsNotificationCenterEnabled = false;
        boolean viewModelShouldDisplayGuestAvatar = false;
        boolean viewModelShouldDisplayCheckIn = false;
        java.lang.String viewModelNotificationsCountText = null;
        int viewModelShouldDisplayAbbreviationViewVISIBLEViewGONE = 0;
        int viewModelShouldDisplayCheckInViewVISIBLEViewGONE = 0;
        int viewModelBackground = 0;
        java.lang.String viewModelAvatarUrl = null;
        int brandingColorFactoryGetDynamicBrandedColorContextViewModelBackground = 0;
        boolean viewModelShouldDisplayAbbreviation = false;
        android.graphics.drawable.Drawable viewModelAvatarBackground = null;
        com.tortevo.mobile.dashboard2.toolbar.view.Dashboard2ToolbarViewModel viewModel = mViewModel;

        // Bit 0x1 means a new model and 0x2 means a full invalidation, so both reread every model
        // value.
        if ((dirtyFlags & 0x3L) != 0) {
                    
                    // With a null model, the locals keep their defaults of null, false and 0,
                    // which the block below turns into GONE visibilities.
                    if (viewModel != null) {
                        // read viewModel.abbreviationAvatar()
                        viewModelAbbreviationAvatar = viewModel.abbreviationAvatar();
                        // read viewModel.isNotificationCenterEnabled()
                        viewModelIsNotificationCenterEnabled = viewModel.isNotificationCenterEnabled();
                        // read viewModel.shouldDisplayGuestAvatar()
                        viewModelShouldDisplayGuestAvatar = viewModel.shouldDisplayGuestAvatar();
                        // read viewModel.shouldDisplayCheckIn()
                        viewModelShouldDisplayCheckIn = viewModel.shouldDisplayCheckIn();
                        // read viewModel.notificationsCountText()
                        viewModelNotificationsCountText = viewModel.notificationsCountText();
                        // read viewModel.background()
                        viewModelBackground = viewModel.background();
                        // read viewModel.avatarUrl()
                        viewModelAvatarUrl = viewModel.avatarUrl();
                        // read viewModel.shouldDisplayAbbreviation()
                        viewModelShouldDisplayAbbreviation = viewModel.shouldDisplayAbbreviation();
                        // read viewModel.avatarBackground()
                        viewModelAvatarBackground = viewModel.avatarBackground();
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsNotificationCenterEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelShouldDisplayCheckIn) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelShouldDisplayAbbreviation) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModelIsNotificationCenterEnabled ? View.VISIBLE : View.GONE
                    viewModelIsNotificationCenterEnabledViewVISIBLEViewGONE = ((viewModelIsNotificationCenterEnabled) ? (View.VISIBLE) : (View.GONE));
                    // read viewModelShouldDisplayCheckIn ? View.VISIBLE : View.GONE
                    viewModelShouldDisplayCheckInViewVISIBLEViewGONE = ((viewModelShouldDisplayCheckIn) ? (View.VISIBLE) : (View.GONE));
                    // read BrandingColorFactory.getDynamicBrandedColor(getRoot().getContext(), viewModel.background())
                    brandingColorFactoryGetDynamicBrandedColorContextViewModelBackground = BrandingColorFactory.getDynamicBrandedColor(getRoot().getContext(), viewModelBackground);
                    // read viewModelShouldDisplayAbbreviation ? View.VISIBLE : View.GONE
                    viewModelShouldDisplayAbbreviationViewVISIBLEViewGONE = ((viewModelShouldDisplayAbbreviation) ? (View.VISIBLE) : (View.GONE));
        }
        // Every model-driven view is written together. For example, shouldDisplayCheckIn false
        // gives View.GONE, so the button is hidden and takes no space in the layout.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingsAdapter.displayAvatar(this.avatar, viewModelAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.avatarAbbreviation, viewModelAbbreviationAvatar);
            this.avatarAbbreviation.setVisibility(viewModelShouldDisplayAbbreviationViewVISIBLEViewGONE);
            this.btnOpenCheckin.setVisibility(viewModelShouldDisplayCheckInViewVISIBLEViewGONE);
            // The raw background value from the model is converted through BrandingColorFactory
            // using the root's context before it is applied to the toolbar.
            CustomBindingsAdapter.backgroundColor(this.dashboardToolbar, brandingColorFactoryGetDynamicBrandedColorContextViewModelBackground);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.flAvatar, viewModelAvatarBackground);
            CustomBindingsAdapter.visible(this.guestAvatar, viewModelShouldDisplayGuestAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unreadNotificationsCounter, viewModelNotificationsCountText);
            this.unreadNotificationsCounter.setVisibility(viewModelIsNotificationCenterEnabledViewVISIBLEViewGONE);
        }
        // These values do not depend on the view model, so a setViewModel call (bit 0x1 only)
        // never reapplies them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Both tints resolve the same color resource through each view's own context.
            CustomBindingsAdapter.tintColor(this.btnOpenCheckin, getColorFromResource(this.btnOpenCheckin, R.color.dashboard_action_bar_text));
            CustomBindingsAdapter.tintColor(this.guestAvatar, getColorFromResource(this.guestAvatar, R.color.dashboard_action_bar_text));
            this.unreadNotificationsCounter.setTextColor(BrandingColorFactory.getButtonDynamicText(getRoot().getContext()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.unreadNotificationsCounter, BrandingDrawableFactory.bgRoundNotificationCounter_Dashboard2(getRoot().getContext()));
        }
    }

    @NonNull
    public static ViewDashboard2ActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDashboard2ActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach flag, then returns
        // this binding type for the root.
        return android.databinding.DataBindingUtil.<ViewDashboard2ActionbarBinding>inflate(inflater, R.layout.view_dashboard2_actionbar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewDashboard2ActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDashboard2ActionbarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container before bind checks the tag.
        return bind(inflater.inflate(R.layout.view_dashboard2_actionbar, null, false), bindingComponent);
    }
    @NonNull
    public static ViewDashboard2ActionbarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewDashboard2ActionbarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view that carries this layout's root tag is accepted. Any other view throws with
        // the tag it actually has.
        if (!"layout/view_dashboard2_actionbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, which maps the views again and schedules a full bind.
        return new ViewDashboard2ActionbarBinding(bindingComponent, view);
    }
}
