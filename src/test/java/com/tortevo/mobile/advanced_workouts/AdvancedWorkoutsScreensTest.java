/*
 * Checks the advanced-workouts screens under Robolectric. Each test builds one activity from an
 * intent carrying exercises under the tabbed screen's EXTRA_EXERCISES key. Tests that reach the
 * backend start a MockWebServer, point TortevoUrl's base at it, sign a member in and shut the
 * server down at the end. The tests cover the dashboard tile and main screen, the edit, track and
 * finish screens, the details screen, and the xCapture confirm and welcome-link screens. They
 * check what each screen shows, which activity it starts next and what it sends.
 */
package com.tortevo.mobile.advanced_workouts;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsActivity;
import com.tortevo.mobile.advanced_workouts.details.AdvancedWorkoutsExerciseDetailsFragment;
import com.tortevo.mobile.advanced_workouts.edit.AdvancedWorkoutsEditActivity;
import com.tortevo.mobile.advanced_workouts.finish.AdvancedWorkoutsFinishActivity;
import com.tortevo.mobile.advanced_workouts.history.hrm.AdvancedHrmDetailsActivity;
import com.tortevo.mobile.advanced_workouts.history.tab.AdvancedWorkoutsHistoryTabbedActivity;
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise;
import com.tortevo.mobile.advanced_workouts.list.model.dto.SimpleAttributeDTO;
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity;
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity;
import com.tortevo.mobile.advanced_workouts.track.adapter.AdvancedWorkoutsTrackIndicatorAdapter;
import com.tortevo.mobile.advanced_workouts.track.view.SmoothScroller;
import com.tortevo.mobile.advanced_workouts.welcome_link.AdvancedWorkoutsWelcomeLinkActivity;
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.XCaptureConfirmActivity;
import com.tortevo.mobile.core.TortevoUrl;
import com.tortevo.mobile.dashboard.DashboardActivity;
import com.tortevo.mobile.dashboard.DashboardTestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdvancedWorkoutsScreensTest {

    /**
     * Every screen in these tests reads its exercise list under this one key, so an intent built
     * with it fits any of them.
     */
    private static final String EXTRA_EXERCISES = AdvancedWorkoutsTabbedActivity.Companion.getEXTRA_EXERCISES();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an exercise whose code is the lower-cased label, with no attributes. For example,
     * "Bench press" gets the code "bench press". checked is passed through as the last constructor
     * value.
     */
    private static AdvancedWorkoutsExercise exercise(String label, boolean checked) {
        return new AdvancedWorkoutsExercise(label.toLowerCase(), label, null, Collections.emptyList(), 0, checked);
    }

    /**
     * The exercises are wrapped in an ArrayList because putParcelableArrayListExtra takes only
     * that type.
     */
    private Intent intent(Class<?> screen, AdvancedWorkoutsExercise... exercises) {
        return new Intent(context, screen).putParcelableArrayListExtra(EXTRA_EXERCISES, new ArrayList<>(Arrays.asList(exercises)));
    }

    @Test
    public void theDashboardTileOpensTheMainScreenWithItsHistoryMenuMoreExercisesAndBack() throws Exception {
        MockWebServer server = new MockWebServer();
        // The one queued answer is a features list with a single advanced-workouts entry, so the
        // dashboard shows exactly one tile.
        server.enqueue(new MockResponse().setBody("[{\"id\":\"advancedWorkouts\",\"name\":\"Advanced workouts\"}]"));
        server.start();
        // The trailing slash of the server URL is dropped, so paths that start with "/" join
        // without a double slash.
        TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
        DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        RecyclerView tiles = dashboard.findViewById(R.id.content);
        // Waits for the tile from the background load before clicking it.
        DashboardTestApp.waitFor(() -> tiles.getChildCount() == 1);
        tiles.getChildAt(0).performClick();
        // Under Robolectric the click only records the intent. The tabbed activity is then built
        // by hand from that same intent.
        Intent start = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(AdvancedWorkoutsTabbedActivity.class.getName(), start.getComponent().getClassName());

        ActivityController<AdvancedWorkoutsTabbedActivity> controller = Robolectric.buildActivity(AdvancedWorkoutsTabbedActivity.class, start).setup();
        AdvancedWorkoutsTabbedActivity activity = controller.get();
        Menu menu = shadowOf(activity).getOptionsMenu();
        assertTrue(menu.findItem(R.id.menu_history).isVisible());
        activity.hideHistoryButton();
        // The menu is read again only after idling the main looper, which lets the hide or show
        // reach it first.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_history).isVisible());
        activity.showHistoryButton();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_history).isVisible());
        // Selecting history returns false but still starts the history screen, which the next
        // assertion checks.
        assertFalse(activity.onOptionsItemSelected(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_history)));
        assertEquals(AdvancedWorkoutsHistoryTabbedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        AdvancedWorkoutsExercise squat = exercise("Squat", false);
        // A new intent replaces the presenter's selection with the list it carries, here squat
        // alone.
        controller.newIntent(AdvancedWorkoutsTabbedActivity.Companion.createIntent(activity, new ArrayList<>(Collections.singletonList(squat))));
        assertEquals(Collections.singletonList(squat), activity.getPresenter().getSelectedExercises());
        assertFalse(activity.isFinishing());
        // Back on this screen finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        server.shutdown();
    }

    @Test
    public void theEditScreenAddsExercisesAndStartsTheWorkout() {
        // The edit screen is given one exercise and lists it by its label.
        AdvancedWorkoutsEditActivity activity = Robolectric.buildActivity(AdvancedWorkoutsEditActivity.class,
                intent(AdvancedWorkoutsEditActivity.class, exercise("Squat", false))).setup().get();
        TextView start = activity.findViewById(R.id.start_workout_btn);
        assertEquals(activity.getString(R.string.start_workout), start.getText().toString());
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("Squat", ((TextView) list.getChildAt(0)).getText().toString());

        // Adding exercises opens the tabbed screen with the current list, so the exercises already
        // chosen go along.
        activity.findViewById(R.id.add_exercises_btn).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvancedWorkoutsTabbedActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("Squat", add.<AdvancedWorkoutsExercise>getParcelableArrayListExtra(EXTRA_EXERCISES).get(0).getLabel());
        // Starting hands the exercises on to the track screen. One went in, so one comes out.
        start.performClick();
        Intent track = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdvancedWorkoutsTrackActivity.class.getName(), track.getComponent().getClassName());
        assertEquals(1, track.getParcelableArrayListExtra(EXTRA_EXERCISES).size());
    }

    @Test
    public void theTrackScreenPagesThroughTheExercisesWithItsIndicator() throws Exception {
        // Three exercises give three pager pages and three indicator items.
        AdvancedWorkoutsTrackActivity activity = Robolectric.buildActivity(AdvancedWorkoutsTrackActivity.class,
                intent(AdvancedWorkoutsTrackActivity.class, exercise("Squat", false), exercise("Bench press", false), exercise("Curl", false))).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        RecyclerView indicator = activity.findViewById(R.id.page_indicator);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, indicator.getAdapter().getItemCount());
        // ViewPager keeps its scroller in the private field mScroller. The field is read by
        // reflection to confirm the activity installed its SmoothScroller there.
        Field scroller = ViewPager.class.getDeclaredField("mScroller");
        scroller.setAccessible(true);
        assertTrue(scroller.get(pager) instanceof SmoothScroller);
        List<Integer> reported = new ArrayList<>();
        // Every page the view reports to its listener is collected in order.
        activity.getViewMVP().setActionsListener(reported::add);

        activity.getViewMVP().changePage(2);
        // Advances the looper clock by 200 ms so the smooth scroll can settle before the pager and
        // the indicator are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));

        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, ((AdvancedWorkoutsTrackIndicatorAdapter) indicator.getAdapter()).getSelectedPosition());
        // The listener heard page 0 and then page 2. Page 1, passed over during the scroll, was
        // not reported.
        assertEquals(Arrays.asList(0, 2), reported);
    }

    @Test
    public void theFinishScreenAsksBeforeSubmittingAWorkoutWithExercisesNotDone() throws Exception {
        MockWebServer server = new MockWebServer();
        // The server answers the workout upload with an empty JSON object.
        server.enqueue(new MockResponse().setBody("{}"));
        server.start();
        TortevoUrl.setBase(server.url("").toString().replaceAll("/$", ""));
        DashboardTestApp.signIn("m-1", "Alex", "Morgan");
        // Squat is checked and carries a reps attribute of "10"; curl is unchecked and has no
        // attributes. With this pair, the screen shows the not-finished state and the resume
        // button.
        AdvancedWorkoutsExercise squat = new AdvancedWorkoutsExercise("squat", "Squat", null,
                Collections.singletonList(new SimpleAttributeDTO("reps", "reps", "simple", null, null, null, "10", null, null)), 0, true);
        AdvancedWorkoutsFinishActivity activity = Robolectric.buildActivity(AdvancedWorkoutsFinishActivity.class,
                intent(AdvancedWorkoutsFinishActivity.class, squat, exercise("Curl", false))).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.finished_workout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.add_exercise_btn).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.not_finished_workout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.resume_workout_btn).getVisibility());
        assertNotNull(activity.toDatabaseConverter);

        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        // With no active network, the submit must stop at the offline message. The original
        // network info is kept so it can be restored later.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.finish_workout_btn).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.exercises_not_done_alert_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The warning about exercises not done cannot be dismissed with back or an outside tap;
        // only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The snackbar appears only after the click is handled, so the test waits for its text
        // view.
        DashboardTestApp.waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.no_internet_connection), ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
        assertFalse(activity.isFinishing());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        // Back online, the same confirmation leads to the upload, and the activity finishes once
        // the upload succeeds.
        activity.findViewById(R.id.finish_workout_btn).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        DashboardTestApp.waitFor(activity::isFinishing);
        // Both exercises are sent, with the undone curl carrying empty attributes. The reps text
        // "10" goes out as the number 10 with the unit "unit".
        assertEquals("{\"exercises\":[{\"exerciseCode\":\"squat\",\"attributes\":{\"reps\":{\"unit\":\"unit\",\"value\":10}}},"
                + "{\"exerciseCode\":\"curl\",\"attributes\":{}}]}", server.takeRequest().getBody().readUtf8());
        // A success toast follows the upload.
        assertEquals(activity.getString(R.string.workout_is_created_successfully), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        server.shutdown();
    }

    @Test
    public void theDetailsScreenShowsTheExerciseItIsGivenThroughItsFragmentViewAndPresenter() {
        AdvancedWorkoutsExercise squat = new AdvancedWorkoutsExercise("squat", "Squat", null,
                Collections.singletonList(new SimpleAttributeDTO("reps", "reps", "simple", "Reps", null, null, "10", null, null)), 0, false);
        AdvancedWorkoutsExerciseDetailsActivity activity = Robolectric.buildActivity(AdvancedWorkoutsExerciseDetailsActivity.class,
                new Intent(context, AdvancedWorkoutsExerciseDetailsActivity.class).putExtra(AdvancedHrmDetailsActivity.Companion.getEXTRA_EXERCISE(), squat)).setup().get();
        AdvancedWorkoutsExerciseDetailsFragment fragment = (AdvancedWorkoutsExerciseDetailsFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // The fragment's presenter is the listener of its view, so events from the view reach the
        // presenter.
        assertSame(fragment.getPresenter(), fragment.getViewMVP().getActionsListener());
        assertEquals("Squat", ((TextView) activity.findViewById(R.id.exercise_title)).getText().toString());
        ViewGroup attributes = activity.findViewById(R.id.exercise_attributes);
        // The attributes container holds the attribute's label and then its value as its first two
        // text views.
        assertEquals(Arrays.asList("Reps", "10"), Arrays.asList(((TextView) attributes.getChildAt(0)).getText().toString(),
                ((TextView) attributes.getChildAt(1)).getText().toString()));
    }

    @Test
    public void theXCaptureConfirmAndWelcomeLinkScreensStartWithTheirViewsAndPresenters() {
        XCaptureConfirmActivity confirm = Robolectric.buildActivity(XCaptureConfirmActivity.class).setup().get();
        // The xCapture confirm screen sets its presenter as its view's listener, and its
        // packageManagerExtension is set once the activity is built.
        assertSame(confirm.getPresenter(), confirm.getViewMVP().getActionsListener());
        assertNotNull(confirm.packageManagerExtension);

        AdvancedWorkoutsWelcomeLinkActivity link = Robolectric.buildActivity(AdvancedWorkoutsWelcomeLinkActivity.class).setup().get();
        // The welcome-link activity acts as its own presenter's navigation, and the presenter's
        // linking status preference is set.
        assertSame(link, link.getPresenter().getNavigation());
        assertNotNull(link.getPresenter().getLinkingStatusPreference());
    }
}
