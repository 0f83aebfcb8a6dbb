/*
 * Holds contacts keyed by name and shows those matching the search text as checkable rows. filter
 * rebuilds the shown names and returns the match count, which the presenter uses. A tap toggles a
 * name in the selected map. getSelectedContacts and getAllDataFromSelectedContacts read that map
 * in tick order, so the two lists line up.
 */
package com.tortevo.mobile.advanced_referrals.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.tortevo.mobile.advanced_referrals.ui.listeners.IContactStateManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The member's contacts (name and phone or e-mail), filtered by the search text; a tap ticks or
 * unticks a contact.
 */
public class ContactsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IContactStateManager {

    /**
     * Maps each name to a phone number or address. A repeated name replaces the value but keeps
     * its first position.
     */
    private final Map<String, String> contacts = new LinkedHashMap<>();
    private final Map<String, String> selected = new LinkedHashMap<>();
    private final List<String> shown = new ArrayList<>();

    public void addContact(String name, String data) {
        contacts.put(name, data);
    }

    /**
     * Shows the contacts whose name or data contain the filter, ignoring case; returns how many.
     */
    public int filter(String filter) {
        shown.clear();
        String lower = filter.toLowerCase(Locale.getDefault());
        for (Map.Entry<String, String> contact : contacts.entrySet()) {
            // Names are lowercased before matching; the data is matched as stored. An empty filter
            // keeps every entry. Example: "ANN" becomes "ann" and keeps "Anna".
            if (contact.getKey().toLowerCase(Locale.getDefault()).contains(lower) || contact.getValue().contains(lower)) {
                shown.add(contact.getKey());
            }
        }
        notifyDataSetChanged();
        return shown.size();
    }

    public void select(String name) {
        // Stores null as the data for a name never added, so addContact must come first, as the
        // presenter does.
        selected.put(name, contacts.get(name));
    }

    @Override
    public List<String> getSelectedContacts() {
        return new ArrayList<>(selected.keySet());
    }

    @Override
    public List<String> getAllDataFromSelectedContacts() {
        return new ArrayList<>(selected.values());
    }

    @Override
    public void clearSelections() {
        selected.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String name = shown.get(position);
        CheckedTextView row = (CheckedTextView) holder.itemView;
        row.setText(name);
        row.setChecked(selected.containsKey(name));
        row.setOnClickListener(v -> {
            // remove returns null when the name was not ticked, so the tap ticks it; otherwise the
            // removal itself unticks it.
            if (selected.remove(name) == null) {
                select(name);
            }
            // Uses the holder's current position, since the position passed to onBindViewHolder
            // may be stale by the time of the tap.
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return shown.size();
    }
}
