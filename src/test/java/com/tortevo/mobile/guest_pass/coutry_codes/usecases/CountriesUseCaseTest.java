/*
 * Calls CountriesUseCase.loadData with several filters and collects each list it emits into a
 * shared results list. The load helper notes the size before each call and waits for one more
 * entry, so calls run one at a time. A null or empty filter gives all 243 records; other filters
 * match case-insensitively against the name-with-dial-code text.
 */
package com.tortevo.mobile.guest_pass.coutry_codes.usecases;

import static org.junit.Assert.assertEquals;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.Country;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CountriesUseCaseTest {

    private final List<List<Country>> results = new ArrayList<>();

    private List<Country> load(String filter) throws InterruptedException {
        // Index the next result will take, so the helper returns this call's list even after
        // earlier loads.
        int before = results.size();
        // Only onNext is overridden; the other callbacks keep UseCaseObserver's behaviour.
        new CountriesUseCase(TortevoApplication.getComponent().networkInfoProvider()).loadData(filter, new UseCaseObserver<List<Country>>() {
            @Override
            public void onNext(List<Country> data) {
                results.add(data);
            }
        });
        DashboardTestApp.waitFor(() -> results.size() > before);
        return results.get(before);
    }

    @Test
    public void loadsEveryRecordAndFiltersIgnoringCase() throws Exception {
        List<Country> all = load(null);
        assertEquals(243, all.size());
        assertEquals("Afghanistan (+93)", Country.Formatter.getCountryNameWithNumber(all.get(0)));
        // An empty filter behaves like null.
        assertEquals(all.size(), load("").size());

        List<String> ger = new ArrayList<>();
        for (Country country : load("GER")) {
            ger.add(Country.Formatter.getCountryNameWithNumber(country));
        }
        // "GER" matches inside Algeria and Niger as well, so matching finds the text anywhere in
        // the name, not only at its start.
        assertEquals("[Algeria (+213), Germany (+49), Niger (+227), Nigeria (+234)]", ger.toString());
        // "+49)" with its parenthesis matches only Germany, showing the dial-code part of the
        // formatted text is searched too.
        assertEquals(1, load("+49)").size());
    }
}
