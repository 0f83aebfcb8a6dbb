/*
 * Binds the first registration page and hands pieces of a RegistrationViewModel to six included
 * form layouts: a header, home club button, member id field, forgot-member-number button, and
 * first and last name fields. setViewModel stores the model, sets flag 0x20 and requests a rebind.
 * executeBindings then reads five sub-models from the model and passes each one to its child
 * binding, sets the root background from BrandingDrawableFactory when everything is invalidated,
 * and flushes every child. mDirtyFlags, guarded by this object's monitor, records which inputs
 * changed. Five of the children report whole-object changes through onFieldChange, each into its
 * own low bit.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

public class ViewAbcFirstPageBinding extends ViewDataBinding {

    /**
     * May be null, and then every child gets a null sub-model on the next pass.
     */
    @android.support.annotation.Nullable
    private RegistrationViewModel mViewModel;

    /**
     * Found by id (slot 2), not part of any include.
     */
    public final android.view.View abcMigrationHeader;
    public final ViewFormFirstTimeFlowBinding abcRegisterHeader;

    private final android.widget.FrameLayout rootLayout;

    /**
     * Slot 1 is the parent under which all six includes are registered, so its tag is cleared like
     * the root's.
     */
    private final android.widget.LinearLayout contentLayout;

    /**
     * Kept only so it can be invalidated, flushed and given the lifecycle owner. It gets no
     * sub-model from the view model.
     */
    private final ViewForgotMemberNumberButtonBinding forgotMemberNumberButton;

    public final ViewFormFieldDbBinding signUpFirstName;

    public final ViewFormButtonFieldDbBinding signUpHomeClub;

    public final ViewFormFieldDbBinding signUpLastName;

    public final ViewFormFieldWithBtnDbBinding signUpMemberIdField;
    /**
     * Nine slots: 0 is the FrameLayout root, 1 the content LinearLayout, 2 the header view by id,
     * and 3 to 8 the six includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The include names, slots and layout ids are parallel arrays matched by position. Slots 7
        // and 8 both use view_form_field_db and become the first and last name fields.
        sIncludes.setIncludes(1,
            new String[] {"view_form_first_time_flow", "view_form_button_field_db", "view_form_field_with_btn_db", "view_forgot_member_number_button", "view_form_field_db", "view_form_field_db"},
            new int[] {3, 4, 5, 6, 7, 8},
            new int[] {com.tortevo.mobile.R.layout.view_form_first_time_flow, com.tortevo.mobile.R.layout.view_form_button_field_db, com.tortevo.mobile.R.layout.view_form_field_with_btn_db, com.tortevo.mobile.R.layout.view_forgot_member_number_button, com.tortevo.mobile.R.layout.view_form_field_db, com.tortevo.mobile.R.layout.view_form_field_db});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.abc_migration_header, 2);
    }

    public ViewAbcFirstPageBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Five observable fields, one for each local field id 0 to 4 handled in onFieldChange.
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.abcMigrationHeader = (android.view.View) bindings[2];
        this.abcRegisterHeader = (ViewFormFirstTimeFlowBinding) bindings[3];
        setContainedBinding(this.abcRegisterHeader);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.forgotMemberNumberButton = (ViewForgotMemberNumberButtonBinding) bindings[6];
        setContainedBinding(this.forgotMemberNumberButton);
        this.signUpFirstName = (ViewFormFieldDbBinding) bindings[7];
        setContainedBinding(this.signUpFirstName);
        this.signUpHomeClub = (ViewFormButtonFieldDbBinding) bindings[4];
        setContainedBinding(this.signUpHomeClub);
        this.signUpLastName = (ViewFormFieldDbBinding) bindings[8];
        setContainedBinding(this.signUpLastName);
        this.signUpMemberIdField = (ViewFormFieldWithBtnDbBinding) bindings[5];
        setContainedBinding(this.signUpMemberIdField);
        setRootTag(root);
        // Runs last, so the all-ones start value of mDirtyFlags is replaced before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, not 0x20. The 0x60 mask in executeBindings still catches it,
                // so a full invalidate re-reads the view model as well as resetting the
                // background.
                mDirtyFlags = 0x40L;
        }
        abcRegisterHeader.invalidateAll();
        signUpHomeClub.invalidateAll();
        signUpMemberIdField.invalidateAll();
        forgotMemberNumberButton.invalidateAll();
        signUpFirstName.invalidateAll();
        signUpLastName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in the same order they are flushed in executeBindings. The
        // first one with pending work returns true.
        if (abcRegisterHeader.hasPendingBindings()) {
            return true;
        }
        if (signUpHomeClub.hasPendingBindings()) {
            return true;
        }
        if (signUpMemberIdField.hasPendingBindings()) {
            return true;
        }
        if (forgotMemberNumberButton.hasPendingBindings()) {
            return true;
        }
        if (signUpFirstName.hasPendingBindings()) {
            return true;
        }
        if (signUpLastName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is recognised, and it goes through setViewModel so the flag and rebind
     * request happen the same way as a direct call.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of another type throws ClassCastException here. Any other id is left
            // alone and returns false.
            setViewModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the flag is set, so a pass that sees 0x20 reads the new
     * model. notifyPropertyChanged lets anything observing this binding hear about the new model.
     */
    public void setViewModel(@android.support.annotation.Nullable RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Requests a rebind instead of binding here, so several calls before the next pass lead to
        // a single pass.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public RegistrationViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        abcRegisterHeader.setLifecycleOwner(lifecycleOwner);
        signUpHomeClub.setLifecycleOwner(lifecycleOwner);
        signUpMemberIdField.setLifecycleOwner(lifecycleOwner);
        forgotMemberNumberButton.setLifecycleOwner(lifecycleOwner);
        signUpFirstName.setLifecycleOwner(lifecycleOwner);
        signUpLastName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot under which one child was registered as an observable. An id outside
        // 0 to 4 is not a change this binding tracks and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAbcRegisterHeader((ViewFormFirstTimeFlowBinding) object, fieldId);
            case 1 :
                return onChangeSignUpFirstName((ViewFormFieldDbBinding) object, fieldId);
            case 2 :
                return onChangeSignUpMemberIdField((ViewFormFieldWithBtnDbBinding) object, fieldId);
            case 3 :
                return onChangeSignUpHomeClub((ViewFormButtonFieldDbBinding) object, fieldId);
            case 4 :
                return onChangeSignUpLastName((ViewFormFieldDbBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAbcRegisterHeader(ViewFormFirstTimeFlowBinding AbcRegisterHeader, int fieldId) {
        // Only a change of the whole child (BR._all) marks the flag. Any other property id returns
        // false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the header handler: only BR._all counts, here setting 0x2.
     */
    private boolean onChangeSignUpFirstName(ViewFormFieldDbBinding SignUpFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpMemberIdField(ViewFormFieldWithBtnDbBinding SignUpMemberIdField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignUpHomeClub(ViewFormButtonFieldDbBinding SignUpHomeClub, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10 under the same rule. Together the five handlers fill bits 0x1 to 0x10, and
     * executeBindings' masks test none of those bits.
     */
    private boolean onChangeSignUpLastName(ViewFormFieldDbBinding SignUpLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset share one lock, so a setViewModel that lands after this
            // keeps its 0x20 for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelFirstNameViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel viewModelHomeClubButtonViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel viewModelHeaderViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel viewModelMemberIdViewModel = null;
        // Read once into a local, so every sub-model in this pass comes from the same model even
        // if setViewModel runs meanwhile.
        com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel viewModel = mViewModel;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelLastNameViewModel = null;

        // 0x60 combines the view model bit 0x20 and the full-invalidate bit 0x40. For example,
        // after setViewModel alone dirtyFlags is 0x20, 0x20 & 0x60 is non-zero, and the models are
        // read; 0x20 & 0x40 is zero, so the background is left as it is.
        if ((dirtyFlags & 0x60L) != 0) {



                // With a null model the locals stay null, and each child below is given null.
                if (viewModel != null) {
                    // read viewModel.firstNameViewModel
                    viewModelFirstNameViewModel = viewModel.firstNameViewModel();
                    // read viewModel.homeClubButtonViewModel
                    viewModelHomeClubButtonViewModel = viewModel.homeClubButtonViewModel();
                    // read viewModel.headerViewModel
                    viewModelHeaderViewModel = viewModel.headerViewModel();
                    // read viewModel.memberIdViewModel
                    viewModelMemberIdViewModel = viewModel.memberIdViewModel();
                    // read viewModel.lastNameViewModel
                    viewModelLastNameViewModel = viewModel.lastNameViewModel();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Each child gets its sub-model only when the view model changed or everything was
                // invalidated. A child-only flag (0x1 to 0x10) does not reach these calls.
                this.abcRegisterHeader.setViewModel(viewModelHeaderViewModel);
                this.signUpFirstName.setViewModel(viewModelFirstNameViewModel);
                this.signUpHomeClub.setViewModel(viewModelHomeClubButtonViewModel);
                this.signUpLastName.setViewModel(viewModelLastNameViewModel);
                this.signUpMemberIdField.setViewModel(viewModelMemberIdViewModel);
        }
        // The background is rebuilt only on a full invalidate, which includes the first pass after
        // construction. Setting a new view model does not redraw it.
        if ((dirtyFlags & 0x40L) != 0) {

                // The drawable is built from the root view's context each time this block runs.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getDashboardBackgroundImageDrawable(getRoot().getContext()));
        }
        // Each child flushes its own pending bindings now, so the sub-models set above reach the
        // views within this same pass.
        ViewFormFirstTimeFlowBinding.executeBindingsOn(abcRegisterHeader);
        ViewFormButtonFieldDbBinding.executeBindingsOn(signUpHomeClub);
        ViewFormFieldWithBtnDbBinding.executeBindingsOn(signUpMemberIdField);
        ViewForgotMemberNumberButtonBinding.executeBindingsOn(forgotMemberNumberButton);
        ViewFormFieldDbBinding.executeBindingsOn(signUpFirstName);
        ViewFormFieldDbBinding.executeBindingsOn(signUpLastName);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): abcRegisterHeader
        flag 1 (0x2L): signUpFirstName
        flag 2 (0x4L): signUpMemberIdField
        flag 3 (0x8L): signUpHomeClub
        flag 4 (0x10L): signUpLastName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/

    @android.support.annotation.NonNull
    public static ViewAbcFirstPageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to root when attachToRoot is true and uses bindingComponent for adapters. The other
     * overloads fill in the default component.
     */
    @android.support.annotation.NonNull
    public static ViewAbcFirstPageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewAbcFirstPageBinding>inflate(inflater, R.layout.view_abc_first_page, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewAbcFirstPageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewAbcFirstPageBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_abc_first_page, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewAbcFirstPageBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewAbcFirstPageBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from view_abc_first_page carries this tag. Any other view, or a
        // null tag, throws.
        if (!"layout/view_abc_first_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewAbcFirstPageBinding(bindingComponent, view);
    }
}
