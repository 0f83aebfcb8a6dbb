/*
 * A TextField whose entry is an AutoCompleteTextView suggesting the entries; choosing a suggestion
 * sets the field's value to the matching item of entryValues.
 */
package com.tortevo.mobile.core.ui.field;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import java.util.List;

/**
 * A text field that suggests the given entries as the member types; the chosen entry's value is entered.
 */
public class AutoCompleteField extends TextField<AutoCompleteField> {

    private List<String> entries;
    private List<String> entryValues;

    public AutoCompleteField(Context context, int keyResId) {
        super(context, keyResId);
    }

    public AutoCompleteField setEntries(List<String> entries) {
        this.entries = entries;
        return this;
    }

    public AutoCompleteField setEntryValues(List<String> entryValues) {
        this.entryValues = entryValues;
        return this;
    }

    @Override
    protected EditText createEntry() {
        AutoCompleteTextView entry = new AutoCompleteTextView(context);
        // Both lists are read only when the view is created, so set them before onCreateView;
        // without entries the field offers no suggestions.
        if (entries != null) {
            entry.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_dropdown_item_1line, entries));
            // The lists are matched by index, so they must have the same order: with entries [A,
            // B] and values [1, 2], picking B sets 2, and setValue writes that value into the
            // entry as its text.
            entry.setOnItemClickListener((parent, view, position, id) ->
                    setValue(entryValues.get(entries.indexOf(parent.getItemAtPosition(position)))));
        }
        return entry;
    }
}
