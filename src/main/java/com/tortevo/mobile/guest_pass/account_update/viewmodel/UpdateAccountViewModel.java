/*
 * An immutable holder for the guest-pass account update form. It carries a header string and four
 * InputFieldViewModel instances. The constructor takes them positionally, and each accessor
 * returns one exactly as given, with no checks or defaults. A null passed in comes back out as
 * null.
 */
package com.tortevo.mobile.guest_pass.account_update.viewmodel;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/**
 * The header and field labels of the guest-pass account update form.
 */
public class UpdateAccountViewModel {

    private final String headerText;
    private final InputFieldViewModel barcodeViewModel;
    private final InputFieldViewModel lastNameViewModel;
    private final InputFieldViewModel emailViewModel;
    private final InputFieldViewModel homeClubViewModel;

    /**
     * The four field models share one type, so swapping two compiles without error. The order is
     * barcode, last name, email, then home club.
     */
    public UpdateAccountViewModel(String headerText, InputFieldViewModel barcodeViewModel, InputFieldViewModel lastNameViewModel,
                                  InputFieldViewModel emailViewModel, InputFieldViewModel homeClubViewModel) {
        this.headerText = headerText;
        this.barcodeViewModel = barcodeViewModel;
        this.lastNameViewModel = lastNameViewModel;
        this.emailViewModel = emailViewModel;
        this.homeClubViewModel = homeClubViewModel;
    }

    public String headerText() {
        return headerText;
    }

    public InputFieldViewModel barcodeViewModel() {
        return barcodeViewModel;
    }

    public InputFieldViewModel lastNameViewModel() {
        return lastNameViewModel;
    }

    public InputFieldViewModel emailViewModel() {
        return emailViewModel;
    }

    public InputFieldViewModel homeClubViewModel() {
        return homeClubViewModel;
    }
}
