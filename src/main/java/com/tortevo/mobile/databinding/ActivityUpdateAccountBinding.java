/*
 * Ties the update-account screen's layout to an UpdateAccountViewModel. The constructor finds the
 * layout's views and four included field layouts through mapBindings. After that, each setter or
 * child change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes a
 * snapshot of those bits and clears them, pulls the header text and four per-field view models
 * from the screen view model, and pushes them into the child bindings and the header. It then runs
 * the children's own pending bindings.
 */
package com.tortevo.mobile.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.BR;

public class ActivityUpdateAccountBinding extends ViewDataBinding  {

    /**
     * Says which views come from included layouts; together with sViewsWithIds it tells
     * mapBindings where in the ten-slot bindings array each view or child binding lands.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover indexes 0 to 9; the highest is the submit button at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The FrameLayout at slot 3 hosts one included layout, whose child binding goes to slot 4
        // and is read by the constructor as the home club field.
        sIncludes.setIncludes(3, 
            new String[] {"view_form_button_textinput_field_db"},
            new int[] {4},
            new int[] {com.tortevo.mobile.R.layout.view_form_button_textinput_field_db});
        // The LinearLayout at slot 1 hosts three included layouts bound to slots 5, 6 and 7, which
        // the constructor reads as the barcode, last name and email fields.
        sIncludes.setIncludes(1, 
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_autocomple_textinput_field_db"},
            new int[] {5, 6, 7},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db,
                com.tortevo.mobile.R.layout.view_form_textinput_field_db,
                com.tortevo.mobile.R.layout.view_form_autocomple_textinput_field_db});
        // These views are found by resource id rather than by tag: the terms text at slot 8 and
        // the submit button at slot 9, neither of which executeBindings touches.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.update_register_terms, 8);
        sViewsWithIds.put(com.tortevo.mobile.R.id.update_account_submit, 9);
    }
    // views
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding barcodeContainer;
    public final com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding emailContainer;
    public final com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding homeClubContainer;
    public final com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding lastNameContainer;
    private final android.widget.FrameLayout boundView3;
    public final android.widget.ScrollView registerFlipper;
    public final android.widget.LinearLayout registerForm1;
    public final android.widget.TextView updateAccountHeader;
    public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton updateAccountSubmit;
    public final android.widget.TextView updateRegisterTerms;
    // variables
    private com.tortevo.mobile.guest_pass.account_update.viewmodel.UpdateAccountViewModel mViewModel;

    /**
     * Dirty bits are 0x1 barcode child, 0x2 last name child, 0x4 home club child, 0x8 email child,
     * 0x10 view model and 0x20 full refresh. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows the mask to 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityUpdateAccountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of locally observed fields, ids 0 to 3, which onFieldChange
        // dispatches to the four child bindings.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.barcodeContainer = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[5];
        // Registering each child lets its changes reach onFieldChange under the id it was given.
        setContainedBinding(this.barcodeContainer);
        this.emailContainer = (com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding) bindings[7];
        setContainedBinding(this.emailContainer);
        this.homeClubContainer = (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[4];
        setContainedBinding(this.homeClubContainer);
        this.lastNameContainer = (com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) bindings[6];
        setContainedBinding(this.lastNameContainer);
        this.boundView3 = (android.widget.FrameLayout) bindings[3];
        // Clears the tag that mapBindings used to find this view; the two id-based views at slots
        // 8 and 9 are left as they are.
        this.boundView3.setTag(null);
        this.registerFlipper = (android.widget.ScrollView) bindings[0];
        this.registerFlipper.setTag(null);
        this.registerForm1 = (android.widget.LinearLayout) bindings[1];
        this.registerForm1.setTag(null);
        this.updateAccountHeader = (android.widget.TextView) bindings[2];
        this.updateAccountHeader.setTag(null);
        this.updateAccountSubmit = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton) bindings[9];
        this.updateRegisterTerms = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // Schedules the first full bind, so the background is applied even before any view model
        // is set.
        invalidateAll();
    }

    /**
     * Sets only the 0x20 bit, which executeBindings treats as a reason both to re-read the view
     * model (mask 0x30) and to reload the branded background.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, because their dirty state is kept apart from this
        // object's mask.
        homeClubContainer.invalidateAll();
        barcodeContainer.invalidateAll();
        lastNameContainer.invalidateAll();
        emailContainer.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this mask is nonzero or if any child has unexecuted bindings; the
     * checks stop at the first true answer.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeClubContainer.hasPendingBindings()) {
            return true;
        }
        if (barcodeContainer.hasPendingBindings()) {
            return true;
        }
        if (lastNameContainer.hasPendingBindings()) {
            return true;
        }
        if (emailContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id is left unset and reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.guest_pass.account_update.viewmodel.UpdateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x10 and asks for a rebind. Null is accepted, and the next
     * pass then gives null to every child and to the header.
     */
    public void setViewModel(com.tortevo.mobile.guest_pass.account_update.viewmodel.UpdateAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The new values reach the views on the next executeBindings, not at once.
        super.requestRebind();
    }
    public com.tortevo.mobile.guest_pass.account_update.viewmodel.UpdateAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Forwarded so each child binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeClubContainer.setLifecycleOwner(lifecycleOwner);
        barcodeContainer.setLifecycleOwner(lifecycleOwner);
        lastNameContainer.setLifecycleOwner(lifecycleOwner);
        emailContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index each child was registered under; any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBarcodeContainer((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeLastNameContainer((com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 2 :
                return onChangeHomeClubContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 3 :
                return onChangeEmailContainer((com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarcodeContainer(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding BarcodeContainer, int fieldId) {
        // Only a whole-object change (BR._all) marks the child's bit. A change to a single
        // property of the child returns false and leaves the mask alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the barcode handler, setting bit 0x2.
     */
    private boolean onChangeLastNameContainer(com.tortevo.mobile.databinding.ViewFormTextinputFieldDbBinding LastNameContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x4.
     */
    private boolean onChangeHomeClubContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding HomeClubContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, setting bit 0x8.
     */
    private boolean onChangeEmailContainer(com.tortevo.mobile.databinding.ViewFormAutocompleTextinputFieldDbBinding EmailContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so bits set by another thread after
            // this point survive for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // home_club_container
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel homeClubContainerViewModel = null;
        // barcode_container
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel barcodeContainerViewModel = null;
        // email_container
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel emailContainerViewModel = null;
        // last_name_container
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel lastNameContainerViewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null ? viewModel.headerText() : null
        java.lang.String viewModelHeaderText = null;
        // viewModel
        com.tortevo.mobile.guest_pass.account_update.viewmodel.UpdateAccountViewModel viewModel = mViewModel;

        // Bit 0x10 (new view model) or 0x20 (full refresh) triggers a re-read. After setViewModel
        // the mask is 0x10, and 0x10 & 0x30 is nonzero; a child-only change such as 0x1 gives 0x1
        // & 0x30 = 0 and skips this block.
        if ((dirtyFlags & 0x30L) != 0) {
            // With a null view model the locals stay null, so the children and the header are
            // cleared rather than left with old values.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                barcodeContainerViewModel = viewModel.barcodeViewModel();
                emailContainerViewModel = viewModel.emailViewModel();
                homeClubContainerViewModel = viewModel.homeClubViewModel();
                lastNameContainerViewModel = viewModel.lastNameViewModel();
                viewModelHeaderText = viewModel.headerText();
            }
        }

        if ((dirtyFlags & 0x30L) != 0) {

            this.barcodeContainer.setViewModel(barcodeContainerViewModel);
            this.emailContainer.setViewModel(emailContainerViewModel);
            this.homeClubContainer.setViewModel(homeClubContainerViewModel);
            this.lastNameContainer.setViewModel(lastNameContainerViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.updateAccountHeader, viewModelHeaderText);
        }
        // Only a full refresh reloads the background; setViewModel alone (0x10) does not.
        if ((dirtyFlags & 0x20L) != 0) {

            // The drawable is built from the root view's context on each full refresh.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.registerFlipper, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getDashboardBackgroundImageDrawable(getRoot().getContext()));
        }
        // Children run their own pending bindings last, after they have received the new field
        // view models above.
        executeBindingsOn(homeClubContainer);
        executeBindingsOn(barcodeContainer);
        executeBindingsOn(lastNameContainer);
        executeBindingsOn(emailContainer);
    }
    /**
     * Uses the application's default DataBindingComponent.
     */
    public static ActivityUpdateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateAccountBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityUpdateAccountBinding>inflate(inflater, com.tortevo.mobile.R.layout.activity_update_account, root, attachToRoot, bindingComponent);
    }
    public static ActivityUpdateAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateAccountBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the resulting root.
        return bind(inflater.inflate(com.tortevo.mobile.R.layout.activity_update_account, null, false), bindingComponent);
    }
    public static ActivityUpdateAccountBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUpdateAccountBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, or one with no tag, is rejected
        // with a RuntimeException before construction.
        if (!"layout/activity_update_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUpdateAccountBinding(bindingComponent, view);
    }
}
