/*
 * Exercises UploadXcaptureUseCase against a MockWebServer, once with a valid photo and once with a
 * file that cannot be decoded. The observer puts both values and errors into one list, so each
 * call can be awaited by list size and its outcome checked by position. A stub tracker records
 * each analytics event as a string, so the events of both calls can be compared in order at the
 * end. The success case checks the multipart request the client sends. The failure case checks
 * that no second request is made.
 */
package com.tortevo.mobile.workouts.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient;
import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.core.analytics.AnalyticsEvent;
import com.tortevo.mobile.core.analytics.AnalyticsTracker;
import com.tortevo.mobile.core.exception.TortevoException;
import com.tortevo.mobile.core.model.UserCredentials;
import com.tortevo.mobile.core.model.WorkoutMachineType;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.register.usecases.LocalisationUseCase;
import com.tortevo.mobile.workouts.task.arguments.UploadXCaptureTaskArguments;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class UploadXcaptureUseCaseTest {

    /**
     * Holds onNext values and onError throwables in arrival order; index 0 is the first upload and
     * index 1 the second.
     */
    private final List<Object> results = new ArrayList<>();
    private final List<String> events = new ArrayList<>();

    private final UseCaseObserver<Boolean> observer = new UseCaseObserver<Boolean>() {
        @Override
        public void onNext(Boolean data) {
            results.add(data);
        }

        @Override
        public void onError(Throwable e) {
            results.add(e);
        }
    };

    @Test
    public void uploadsTheResizedPhotoWithItsMachineType() throws Exception {
        MockWebServer server = new MockWebServer();
        // Only one response is queued, which fits the expectation that the failing upload never
        // reaches the server.
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
        // The uuid m-1 given to the client shows up in the upload path checked below.
        UserCredentials credentials = new UserCredentials();
        credentials.setUuid("m-1");
        AnalyticsTracker tracker = new AnalyticsTracker() {
            @Override
            public void trackEvent(AnalyticsEvent event) {
                events.add(event.toString());
            }

            @Override
            public void setCustomDimension(String name, String value) {
            }
        };
        UploadXcaptureUseCase useCase = new UploadXcaptureUseCase(tracker, TortevoApplication.getComponent().networkInfoProvider(),
                new AdvancedWorkoutsClient(credentials, TortevoApplication.getComponent().objectMapper(), new OkHttpClient(), new LocalisationUseCase()));
        File photo = File.createTempFile("snap", ".jpg");
        // A real 2000x1000 RGB JPEG is written so that the use case has decodable image data.
        ImageIO.write(new BufferedImage(2000, 1000, BufferedImage.TYPE_INT_RGB), "jpg", photo);

        useCase.uploadXCapture(new UploadXCaptureTaskArguments(Uri.fromFile(photo).toString(), new WorkoutMachineType("treadmill")), observer);
        // The upload completes asynchronously, so the test polls until the observer has received
        // exactly one result.
        DashboardTestApp.waitFor(() -> results.size() == 1);
        assertEquals(true, results.get(0));
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/np/exerciser/m-1/workout/xcapture", request.getPath());
        String body = request.getBody().readUtf8();
        // The image must arrive as a multipart part named image with a JPEG content type.
        assertTrue(body.contains("name=\"image\"; filename=\"snap.jpg\"") && body.contains("Content-Type: image/jpeg"));
        // Only the machine type is sent alongside the image; with no share value given, no share
        // part may appear.
        assertTrue(body.contains("name=\"machineType\"") && body.contains("treadmill") && !body.contains("name=\"share\""));

        // As on a device, a file that is not an image decodes to nothing.
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // This overload takes a File directly; missing.jpg does not exist, so decoding yields
        // nothing.
        useCase.uploadXCapture(new File(photo.getParent(), "missing.jpg"), null, observer);
        DashboardTestApp.waitFor(() -> results.size() == 2);
        assertTrue(results.get(1) instanceof TortevoException);
        // The count stays at 1, so the failure is raised before any request is sent.
        assertEquals(1, server.getRequestCount());
        // The first event comes from the successful upload and the second from the failed one,
        // carrying the error text.
        assertEquals("[X-Capture / Submitted, X-Capture / Submit Failed {Error=HTTP 500 error: Error loading xCapture}]", events.toString());
        server.shutdown();
    }
}
