package com.tortevo.mobile.register.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.model.Company;
import com.tortevo.mobile.core.storage.dao.CompanyStorageDAO;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the chain's stored clubs; the club the member picks is returned as "EXTRA_HOME_CLUB". The list is short
 * enough to need neither a search nor a filter, so the intent's flags change nothing.
 */
public class HomeClubFinderActivity extends AppCompatActivity {

    public static final String EXTRA_HOME_CLUB = "EXTRA_HOME_CLUB";

    public static Intent createIntent(Context context, boolean showClubSearch, boolean showAllClubs) {
        return new Intent(context, HomeClubFinderActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.home_location);
        List<Company> companies = new CompanyStorageDAO(this).getCompanies();
        List<String> names = new ArrayList<>();
        for (Company company : companies) {
            names.add(company.helper().getDetailedName());
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_HOME_CLUB, companies.get(position)));
            finish();
        });
        setContentView(list);
    }
}
