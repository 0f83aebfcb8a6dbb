package com.tortevo.mobile.advanced_referrals.ui.listeners;

import java.util.List;

/**
 * The contacts ticked in the list.
 */
public interface IContactStateManager {

    /**
     * The names of the ticked contacts.
     */
    List<String> getSelectedContacts();

    /**
     * The phone numbers or e-mail addresses of the ticked contacts, in the same order.
     */
    List<String> getAllDataFromSelectedContacts();

    void clearSelections();
}
