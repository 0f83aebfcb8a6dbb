/*
 * Holds the five label models of the first registration page: the header, the first and last name
 * inputs, the home-club button and the member ID input with its image. Each is set once in the
 * constructor and returned unchanged by its accessor.
 */
package com.tortevo.mobile.register.view.viewmodel;

import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldWithImageViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.LabelViewModel;

/**
 * The labels of the first registration page.
 */
public class RegistrationViewModel {

    private final LabelViewModel headerViewModel;
    private final InputFieldViewModel firstNameViewModel;
    private final InputFieldViewModel lastNameViewModel;
    private final LabelViewModel homeClubButtonViewModel;
    private final InputFieldWithImageViewModel memberIdViewModel;

    /**
     * Nothing is checked, so a null argument is handed back as null. First and last name share one
     * type, as do header and home-club button, so swapping either pair still compiles.
     */
    public RegistrationViewModel(LabelViewModel headerViewModel, InputFieldViewModel firstNameViewModel, InputFieldViewModel lastNameViewModel,
                                 LabelViewModel homeClubButtonViewModel, InputFieldWithImageViewModel memberIdViewModel) {
        this.headerViewModel = headerViewModel;
        this.firstNameViewModel = firstNameViewModel;
        this.lastNameViewModel = lastNameViewModel;
        this.homeClubButtonViewModel = homeClubButtonViewModel;
        this.memberIdViewModel = memberIdViewModel;
    }

    public LabelViewModel headerViewModel() {
        return headerViewModel;
    }

    public InputFieldViewModel firstNameViewModel() {
        return firstNameViewModel;
    }

    public InputFieldViewModel lastNameViewModel() {
        return lastNameViewModel;
    }

    public LabelViewModel homeClubButtonViewModel() {
        return homeClubButtonViewModel;
    }

    public InputFieldWithImageViewModel memberIdViewModel() {
        return memberIdViewModel;
    }
}
