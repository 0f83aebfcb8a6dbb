/*
 * Launches the dashboard under Robolectric against a ClubBackendStandIn server and prints the
 * visible screen as text. The start method points the app's base URL at that server and stores a
 * features list there by PUT. It then signs a member in, builds the dashboard and waits for its
 * content. Finally it prints the screen and stops the server.
 */
package com.tortevo.mobile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.ClubBackendStandIn;

/**
 * The app's start under Robolectric (README: the start command): signs a member in as sign-in
 * would, runs the launcher against the backend stand-in and prints what the dashboard shows. Not
 * part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        ClubBackendStandIn backend = new ClubBackendStandIn();
        TortevoUrl.setBase(backend.baseUrl());
        // The features list is stored before the dashboard is built, so it is in place for the
        // app's first request.
        put(backend.baseUrl() + "/np/exerciser/member-1/features",
                "[{\"id\":\"checkIn\",\"type\":\"checkIn\",\"name\":\"Check-in\"},"
                        + "{\"id\":\"classes\",\"type\":\"classes\",\"name\":\"Classes\"},"
                        + "{\"id\":\"workouts\",\"type\":\"workouts\",\"name\":\"Workouts\"}]");
        DashboardTestApp.signIn("member-1", "Alex", "Morgan");
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // Printing before the content has a child would show an empty dashboard, so this waits for
        // at least one.
        DashboardTestApp.waitFor(() -> ((ViewGroup) activity.findViewById(R.id.content)).getChildCount() > 0);
        print(activity.getWindow().getDecorView());
        backend.stop();
    }

    private static void put(String url, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // Reading the response code makes the PUT complete and waits for the server's answer
        // before the connection is dropped.
        connection.getResponseCode();
        connection.disconnect();
    }

    /**
     * Walks the view tree depth-first and skips any view that is not VISIBLE, together with all
     * its children. A TextView with text prints as "id: text", or as the text alone when it has no
     * id. Other leaf views print only their id name, and views with neither an id nor text print
     * nothing.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String name = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((name.isEmpty() ? "" : name + ": ") + ((TextView) view).getText());
        } else if (!name.isEmpty() && !(view instanceof ViewGroup)) {
            System.out.println(name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
