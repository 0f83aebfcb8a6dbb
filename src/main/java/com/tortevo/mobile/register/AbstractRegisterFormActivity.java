/*
 * Builds sign-up forms from field objects and keeps them in one FieldsForm per page id, so a page
 * can be validated as a whole and any field can be found by its string key. Subclasses supply
 * getFormViewGroup and call the add helpers to build their pages. They then call isValid(page) and
 * getFieldByKey to read the input. onCreate starts a companies loader and a forced
 * UpdateCompaniesTask. The barcode scanner and the home-club finder are launched for a result, and
 * onActivityResult writes what they return into the member-id or home-club field. It finds that
 * field by the key stored when the field was added, so the matching add method must have run
 * before a result arrives.
 */
package com.tortevo.mobile.register;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.text.InputType;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.chekin.ui.ScanBarcodeActivity;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;
import com.tortevo.mobile.core.task.TaskLauncher;
import com.tortevo.mobile.core.task.TaskListener;
import com.tortevo.mobile.core.task.UpdateCompaniesTask;
import com.tortevo.mobile.core.ui.BaseActivity;
import com.tortevo.mobile.core.ui.field.AbstractField;
import com.tortevo.mobile.core.ui.field.AutoCompleteField;
import com.tortevo.mobile.core.ui.field.ButtonField;
import com.tortevo.mobile.core.ui.field.TextField;
import com.tortevo.mobile.core.ui.field.TextWithButtonField;
import com.tortevo.mobile.core.ui.form.FieldsForm;
import com.tortevo.mobile.core.util.AlertDialogHelper;
import com.tortevo.mobile.core.util.AppUtils;
import com.tortevo.mobile.core.util.FieldValidator;
import com.tortevo.mobile.core.util.Validators;
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO;
import com.tortevo.mobile.legacy.io.loader.CompaniesLoader;
import com.tortevo.mobile.register.ui.HomeClubFinderActivity;

import java.util.List;

/**
 * Abstract class for activities where clubs are presented with field of the form
 */
@Deprecated
public abstract class AbstractRegisterFormActivity extends BaseActivity implements LoaderManager.LoaderCallbacks<List<Company>>, TaskListener {
    /**
     * Called after a chosen home club has been written into the home-club field and button, with
     * the same Company object.
     */
    public interface CompanySelectedListener {
        void onHomeClubSelected(Company company);
    }
    /**
     * The maximal password length when standard sign-in is disabled
     */
    static final int PASSWORD_LENGTH = 14;
    /**
     * Kept distinct from REQUEST_HOME_CLUB so onActivityResult can tell a scanner result from a
     * club-finder result.
     */
    private static final int REQUEST_CODE_BARCODE_SCAN = 1488;
    /**
     * The form fields
     */
    protected SparseArray<FieldsForm> formsSparseArray = new SparseArray<>();
    private static final int LOADER_ID = 0;
    private static final int REQUEST_HOME_CLUB = 1;
    /**
     * Optional; when it is null, selecting a club only updates the field and the button text.
     */
    private CompanySelectedListener companySelectedListener;
    /**
     * The keys that the member id and home club fields were added under.
     */
    private int memberIdKey = R.string.field_key_member_id;
    /**
     * Defaults to the standard key and is replaced by addRegisteredHomeClubInput, so
     * getHomeClubField finds a field added under a custom key.
     */
    private int homeClubKey = R.string.field_key_registered_home_club;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity as the loader callbacks, so onCreateLoader supplies a
        // CompaniesLoader for LOADER_ID.
        getSupportLoaderManager().initLoader(LOADER_ID, null, this);
        loadHomeClubs(true);
    }

    protected void loadHomeClubs(boolean forceLoad) {
        UpdateCompaniesTask updateCompaniesTask = new UpdateCompaniesTask(new ConfigDAO(this).getChainAlias(), false);
        TaskLauncher.initTask(this, updateCompaniesTask, forceLoad).launch();
    }

    protected abstract ViewGroup getFormViewGroup();

    /**
     * Populates the form with given field
     *
     * @param field the field
     */
    public View addField(int page, AbstractField field) {
        // The page id is used both as a view id and as the form key; if no view has that id, the
        // other overload falls back to getFormViewGroup.
        ViewGroup parent = (ViewGroup) findViewById(page);
        return addField(page, parent, field);
    }

    /**
     * Populates the form with given field
     *
     * @param field the field
     */
    public View addField(int page, ViewGroup container, AbstractField field) {
        if (container == null) {
            container = getFormViewGroup();
        }

        // The field inflates its own view against the container, and that view is attached before
        // the field is registered with the page's form.
        final View view = field.onCreateView(container);
        container.addView(view);
        // The form for a page is created on first use, so later calls with the same page add to
        // one form that isValid(page) checks together.
        FieldsForm form = formsSparseArray.get(page);
        if (form == null) {
            form = new FieldsForm();
            formsSparseArray.put(page, form);
        }
        form.addField(field);
        return view;
    }

    /**
     * Check if the selected pager page is valid
     *
     * @return true if the page is valid, false otherwise
     */
    protected boolean isValid(int page) {
        // At least one field must have been added for this page; otherwise get returns null and
        // isValid is called on null.
        return formsSparseArray.get(page).isValid();
    }

    /**
     * Finds the field in any page
     *
     * @return Field or null if no page contains a field with given key
     */
    public AbstractField getFieldByKey(int keyResId) {
        // Fields are matched by the resolved string, not by the resource id.
        final String key = getString(keyResId);

        // Pages are visited in ascending id order, the order SparseArray keeps its keys in, so if
        // two pages hold the same key the lower page id wins.
        for (int i = 0; i < formsSparseArray.size(); i++) {
            FieldsForm form = formsSparseArray.valueAt(i);
            if (form.contains(key)) {
                return form.getFieldByKey(key);
            }
        }

        return null;
    }

    /**
     * The first-name field is added before the last-name field, so it appears above it in the
     * container.
     */
    protected void addNameInputs(int page, int firstNameStrId, int lastNameStrId, boolean useHint, boolean caps) {
        addFirstNameField(page, firstNameStrId, useHint, caps);
        addLastName(page, lastNameStrId, useHint, caps);
    }

    protected View addLastName(int page, int lastNameStrId, boolean useHint, boolean caps) {
        // When caps is true the title is upper-cased with the default locale, for example "Last
        // name" becomes "LAST NAME".
        return addField(page, new TextField(this, R.string.field_key_last_name)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .setUseHintInsteadOfLabel(useHint)
                .setTrimAfterEntered()
                .setEntryViewId(R.id.sign_up_last_name)
                .setTitle(caps ? getString(lastNameStrId).toUpperCase() : getString(lastNameStrId))
                .setValidator(Validators.createLastNameValidator(this))
                .setOnValueChangedListener(newValue -> {}));
    }

    protected View addFirstNameField(int page, int firstNameStrId, boolean useHint, boolean caps) {
        return addField(page, new TextField(this, R.string.field_key_first_name)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS)
                .setUseHintInsteadOfLabel(useHint)
                .setTrimAfterEntered()
                .setEntryViewId(R.id.sign_up_first_name)
                .setTitle(caps ? getString(firstNameStrId).toUpperCase() : getString(firstNameStrId))
                .setValidator(Validators.createFirstNameValidator(this))
                .setOnValueChangedListener(newValue -> {}));
    }

    protected View addForgotMemberNumberButton(ViewGroup parent) {
        // Inflated without attaching and then added by hand; it is not registered in any
        // FieldsForm, so it takes no part in validation.
        final View v = LayoutInflater.from(this).inflate(R.layout.view_forgot_member_number_button, parent, false);
        parent.addView(v);
        v.findViewById(R.id.bt_forgot_member_number).setOnClickListener(view ->
                AlertDialogHelper.createAndShowOkDismissDialog(this, R.string.no_barcode, R.string.forgot_member_number_message));
        return v;
    }


    protected View addMemberIDField(int page) {
        return addMemberIDField(page, R.string.field_key_member_id, false);
    }

    /**
     * The key is stored so getMemberIDField and the barcode-scan result reach this field. When
     * optional is true, the validator ignores a null value and the field is marked optional. The
     * action button opens the scanner for REQUEST_CODE_BARCODE_SCAN.
     */
    protected View addMemberIDField(int page, int groupIdStrId, boolean optional) {
        memberIdKey = groupIdStrId;
        return addField(page, new TextWithButtonField(this,
                groupIdStrId, R.drawable.ic_edit_barcode)
                .setInputFormat(TortevoApplication.getComponent().staticConfig().isMemberIdAlphanumeric() ? TextField.InputFormat.ALPHANUMERIC : TextField.InputFormat.NUMERIC)
                .setUseHintInsteadOfLabel(true)
                .setEntryViewId(R.id.sign_up_member_id_field)
                .setTitle(getString(R.string.check_in_barcode))
                .setValidator(Validators.createNonEmpty().setIgnoreIfNull(optional))
                .setOptional(optional)
                .setActionClickListener(v -> startActivityForResult(ScanBarcodeActivity.createIntent(this), REQUEST_CODE_BARCODE_SCAN)));
    }

    protected AbstractField getMemberIDField() {
        return getFieldByKey(memberIdKey);
    }

    protected void addPhoneInput(int page) {
        addPhoneInput(page, true);
    }

    protected void addPhoneInput(int page, boolean required) {
        // The phone field gets the default hint string as its title and shows it as a label rather
        // than a hint.
        addPhoneInput(page, R.string.text_field_hint_phone, false, required);
    }

    protected void addPhoneInput(int page, int phoneStrId, boolean useHint, boolean required) {
        // Accepts only numeric input of up to 20 characters; when required is false, the phone
        // validator ignores a null value.
        addField(page, new TextField(this, R.string.field_key_phone)
                .setInputFormat(TextField.InputFormat.NUMERIC)
                .setUseHintInsteadOfLabel(useHint)
                .setMaxLength(20)
                .setValidator(Validators.createPhoneValidator(this).setIgnoreIfNull(!required))
                .setTitle(getString(phoneStrId).toUpperCase()));
    }

    protected void addEmailInput(int page) {
        // The default email field uses the upper-cased hint text as its title, shows it as a hint,
        // and is not prefilled.
        addEmailInput(page, getString(R.string.text_field_hint_email).toUpperCase(), true, null);
    }

    protected View addEmailInput(int page, String emailStr, boolean useHint, String prefilledEmail) {
        // The device's email accounts serve both as the visible suggestions and as their values in
        // the autocomplete field.
        List<String> accounts = AppUtils.userEmailAccounts(this);
        return addField(page, new AutoCompleteField(this, R.string.field_key_email)
                .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                .setUseHintInsteadOfLabel(useHint)
                .setTrimAfterEntered()
                .setEntryViewId(R.id.sign_up_email)
                .setEntries(accounts)
                .setEntryValues(accounts)
                .setTitle(emailStr)
                .setValidator(Validators.createEmailValidator(this))
                .setValue(prefilledEmail)
                .setOnValueChangedListener(newValue -> {}));
    }

    protected TextField addPasswordInput(int page, boolean useHint) {
        return addPasswordInput(page, useHint, Validators.createPasswordValidator(this), false);
    }

    protected TextField addPasswordInput(int page, boolean useHint, FieldValidator validator,
        boolean alphanumericDisabled) {
        // The field is built first so that setAlphaNumeric can be applied conditionally before it
        // is added to the page.
        TextField result = new TextField(this, R.string.field_key_password);
        result
            .setUseHintInsteadOfLabel(useHint)
            .setMaxLength(getPasswordMaxLength())
            .setPassword()
            .setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            .setTitle(getString(R.string.password))
            .setValidator(validator)
            .setOnValueChangedListener(newValue -> {});
        if (!alphanumericDisabled) {
            result.setAlphaNumeric();
        }
        addField(page, result);
        return result;
    }

    private int getPasswordMaxLength() {
        boolean newValidationFlow = TortevoApplication.getComponent().brandConfig().isSignInStandardEnabled();
        // If standard sign-in is enabled, the limit is Integer.MAX_VALUE, which in practice means
        // none; otherwise input stops at 14 characters.
        return newValidationFlow ? Integer.MAX_VALUE : PASSWORD_LENGTH;
    }

    protected View addRegisteredHomeClubInput(int page, boolean shouldShowClubSearch) {
        return addRegisteredHomeClubInput(page, R.string.home_location, shouldShowClubSearch);
    }

    protected void setCompanySelectedListener(CompanySelectedListener listener) {
        this.companySelectedListener = listener;
    }

    protected View addRegisteredHomeClubInput(int page, int titleStr, boolean shouldShowClubSearch) {
        return addRegisteredHomeClubInput(page, titleStr, R.string.field_key_registered_home_club, shouldShowClubSearch);
    }

    protected View addRegisteredHomeClubInput(int page, int titleStr, int key, boolean shouldShowClubSearch) {
        homeClubKey = key;
        // Add field for validation
        ButtonField field = createHomeClubFindButton(key, titleStr).setUseHintInsteadOfLabel(true);
        // This ButtonField exists only so the page fails validation until a club uuid is set. Taps
        // go to the btn_home_club view, which must already be in the layout.
        addField(page, field);

        // Add button for getting user to the home club search screen
        TextView findHomeClub = (TextView) findViewById(R.id.btn_home_club);
        findHomeClub.setOnClickListener(v -> startFindHomeClubActivity(shouldShowClubSearch));
        return findHomeClub;
    }

    private void startFindHomeClubActivity(boolean shouldShowClubSearch) {
        startActivityForResult(HomeClubFinderActivity.createIntent(this, shouldShowClubSearch, false), REQUEST_HOME_CLUB);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On RESULT_OK, data is expected to carry the chosen club under EXTRA_HOME_CLUB.
        if (requestCode == REQUEST_HOME_CLUB && resultCode == RESULT_OK) {
            Company company = data.getParcelableExtra("EXTRA_HOME_CLUB");
            selectRegisteredHomeClub(company);
        }

        // The scanned code replaces the member-id value and is validated again at once, so an
        // error shown earlier clears once the value is valid.
        if (requestCode == REQUEST_CODE_BARCODE_SCAN && resultCode == RESULT_OK) {
            String barcode = data.getStringExtra("EXTRA_BARCODE");
            // getMemberIDField() looks up the key that the member-id field was added under.
            getMemberIDField().setValue(barcode).checkWithValidator();
        }
    }

    private void selectRegisteredHomeClub(Company company) {
        // A null club is ignored, so neither the field nor the button changes.
        if (company != null) {
            // The field stores the club's uuid for validation and submission, while the button
            // shows the upper-cased detailed name.
            getHomeClubField().setValue(company.uuid()).checkWithValidator();
            ((TextView) findViewById(R.id.btn_home_club)).setText(company.helper().getDetailedName().toUpperCase());

            if (companySelectedListener != null) {
                companySelectedListener.onHomeClubSelected(company);
            }
        }
    }

    protected AbstractField getHomeClubField() {
        return getFieldByKey(homeClubKey);
    }

    protected ButtonField createHomeClubFindButton(int key, int titleStr) {
        ButtonField field = new ButtonField(this, key);
        field.setTitle(getString(titleStr)).setValidator(Validators.createNonEmpty());
        return field;
    }

    @Override
    public Loader<List<Company>> onCreateLoader(int id, Bundle args) {
        return new CompaniesLoader(this);
    }

    @Override
    public void onLoadFinished(Loader<List<Company>> loader, List<Company> data) {

    }

    @Override
    public void onLoaderReset(Loader<List<Company>> loader) {

    }

    protected void setDefaultClubIfNeeded() {
        final List<Company> companies = new CompanyStorageDAO(this).getCompanies();
        AbstractField homeClubButton = getHomeClubField();
        // A club is chosen automatically only if the home-club field exists and exactly one
        // company is stored. For example, 1 company selects it, and 0 or 2 companies leave the
        // choice to the user.
        if (homeClubButton != null && companies.size() == 1) {
            selectRegisteredHomeClub(companies.get(0));
        }
    }
}
