/*
 * Inflates generated data-binding classes for the registration page, the update-account form, a
 * country row and the workouts layouts, and checks what the bindings put into their views. Each
 * test sets view models or listeners, then calls executePendingBindings to apply them at once. It
 * then reads views through the nested bindings that the includes generate.
 */
package com.tortevo.mobile.databinding;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.guest_pass.account_update.viewmodel.UpdateAccountViewModel;
import com.tortevo.mobile.guest_pass.coutry_codes.viewmodel.CountryViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;
import com.tortevo.mobile.register.view.viewmodel.RegistrationViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class RegisterBindingsTest {

    /**
     * One inflater from a set-up AppCompatActivity serves every binding in each test.
     */
    private final LayoutInflater inflater = Robolectric.buildActivity(AppCompatActivity.class).setup().get().getLayoutInflater();

    @Test
    public void firstRegistrationPageSplitsItsViewModelOverTheIncludedFields() {
        // The included fields in this layout become nested bindings, and each one receives its
        // part of the RegistrationViewModel.
        ViewAbcFirstPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.view_abc_first_page, null, false);
        InputFieldViewModel firstName = new InputFieldViewModel("First name");
        InputFieldWithImageViewModel memberId = new InputFieldWithImageViewModel("Member id");
        binding.setViewModel(new RegistrationViewModel(new LabelViewModel("Welcome"), firstName, new InputFieldViewModel("Last name"),
                new LabelViewModel("Home club"), memberId));
        // Without this call the values are only scheduled, and the text checks below would run
        // before they are applied.
        binding.executePendingBindings();

        // The header include's root is a ViewGroup whose first child is the text view holding the
        // label.
        TextView header = (TextView) ((android.view.ViewGroup) binding.abcRegisterHeader.getRoot()).getChildAt(0);
        assertEquals("Welcome", header.getText().toString());
        // The first-name include gets the exact InputFieldViewModel instance passed in, not a
        // copy.
        assertSame(firstName, binding.signUpFirstName.getViewModel());
        assertEquals("Last name", binding.signUpLastName.label.getText().toString());
        assertEquals("Home club", binding.signUpHomeClub.label.getText().toString());
        assertSame(memberId, binding.signUpMemberIdField.getViewModel());
        assertNotNull(binding.getRoot().getBackground());

        // Setting the view model to null and rebinding clears the label texts to empty strings.
        binding.setViewModel(null);
        binding.executePendingBindings();
        assertEquals("", header.getText().toString());
        assertEquals("", binding.signUpFirstName.label.getText().toString());
    }

    @Test
    public void updateAccountFormShowsItsHeaderAndFieldLabels() {
        ActivityUpdateAccountBinding binding = ActivityUpdateAccountBinding.inflate(inflater);
        binding.setViewModel(new UpdateAccountViewModel("Update", new InputFieldViewModel("Barcode"), new InputFieldViewModel("Last"),
                new InputFieldViewModel("Email"), new InputFieldViewModel("Club")));
        binding.executePendingBindings();
        assertEquals("Update", binding.updateAccountHeader.getText().toString());
        // The four labels are joined with spaces, so one comparison checks each include received
        // its own field's label.
        assertEquals("Barcode Last Email Club", binding.barcodeContainer.label.getText() + " " + binding.lastNameContainer.label.getText()
                + " " + binding.emailContainer.label.getText() + " " + binding.homeClubContainer.label.getText());
        // The submit button keeps its layout id through the binding.
        assertEquals(R.id.update_account_submit, binding.updateAccountSubmit.getId());
    }

    @Test
    public void countryRowShowsTheCountryAndReportsItsSelection() {
        CountryListItemBinding row = CountryListItemBinding.inflate(inflater, null, false);
        // Clicking before any view model or listener is bound must not throw.
        row.getRoot().performClick();
        List<String> selected = new ArrayList<>();
        // The country text shows the first argument unchanged. The second argument is empty here.
        row.setViewModel(new CountryViewModel("Latvia (+371)", ""));
        row.setListener(() -> selected.add("Latvia"));
        row.executePendingBindings();
        assertEquals("Latvia (+371)", row.country.getText().toString());
        // Once the listener is bound, one click adds exactly one entry.
        row.getRoot().performClick();
        assertEquals("[Latvia]", selected.toString());
    }

    @Test
    public void workoutsListBindingHoldsItsViews() {
        FragmentWorkoutsListBinding list = FragmentWorkoutsListBinding.inflate(inflater, null, false);
        // Generated fields are camel-cased from the layout ids, and the list keeps the platform's
        // android.R.id.list id.
        assertEquals(android.R.id.list, list.list.getId());
        assertEquals(R.id.filter_selector, list.filterSelector.getId());
        assertEquals(R.id.list_emptyView, list.listEmptyView.getId());
        // The filter selector sits inside the placeholder view.
        assertSame(list.placeholder, list.filterSelector.getParent());
        assertNotNull(FragmentWorkoutDetailsBinding.inflate(inflater, null, false).getRoot());
    }
}
