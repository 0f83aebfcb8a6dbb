/*
 * Runs the image-decoding use case twice and collects its results through an observer. The first
 * run reads a content URI that the shadow resolver serves from a bundled drawable. The second run
 * reads a file path that does not exist. A Timber tree records the throwable of every log call, so
 * the test can check that the failure was logged.
 */
package com.tortevo.mobile.core.usecases;

import android.app.Application;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.model.FromUriToBitmapTaskResult;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.inject.modules.ActivityModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FromUriToBitmapUseCaseTest {

    @Test
    public void decodesTheImageAndLogsTheFailureOfAMissingOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The shadow content resolver answers this URI with a stream over a raw drawable, so no
        // real provider is needed.
        Uri image = Uri.parse("content://com.example.photos/1");
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image,
                () -> app.getResources().openRawResource(R.drawable.xid_logo_small));
        FromUriToBitmapUseCase useCase = new FromUriToBitmapUseCase(app,
                new ActivityModule(activity).provideActivityManager(), TortevoApplication.getComponent().networkInfoProvider());
        List<FromUriToBitmapTaskResult> results = new ArrayList<>();
        List<Throwable> logged = new ArrayList<>();
        // Only the throwable of each log call is kept. A call with no throwable adds a null.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(t);
            }
        });
        UseCaseObserver<FromUriToBitmapTaskResult> observer = new UseCaseObserver<FromUriToBitmapTaskResult>() {
            @Override
            public void onNext(FromUriToBitmapTaskResult data) {
                results.add(data);
            }
        };

        // Results arrive asynchronously, so each run waits until its result is in before the next
        // run starts.
        useCase.convertUriToBitmap(image.toString(), observer);
        DashboardTestApp.waitFor(() -> results.size() >= 1);
        useCase.convertUriToBitmap("file:///no/such/photo.jpg", observer);
        DashboardTestApp.waitFor(() -> results.size() >= 2);
        // The tree is uprooted so it stops collecting after this test.
        Timber.uprootAll();

        // The decoded bitmap is expected to be 32 by 12 and still usable when it is delivered.
        assertEquals(32, results.get(0).getBitmap().getWidth());
        assertEquals(12, results.get(0).getBitmap().getHeight());
        assertFalse(results.get(0).getBitmap().isRecycled());
        // A missing file yields a result with a null bitmap rather than an error. The first logged
        // call must carry the FileNotFoundException, so nothing with a throwable was logged
        // earlier.
        assertNull(results.get(1).getBitmap());
        assertTrue(logged.get(0) instanceof FileNotFoundException);
    }
}
