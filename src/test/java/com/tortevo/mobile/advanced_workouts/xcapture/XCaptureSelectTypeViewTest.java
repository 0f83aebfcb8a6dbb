/*
 * Exercises the two dialogs of the xcapture type selection view under Robolectric. The view is set
 * up with a themed context and given a listener that counts its calls. It then shows the camera
 * permission dialog and the tutorial dialog in turn, and ShadowDialog.getLatestDialog picks up
 * each one after it is shown. The permission dialog's positive button must reach the listener
 * once, while the tutorial's positive button only dismisses its dialog.
 */
package com.tortevo.mobile.advanced_workouts.xcapture;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.widget.TextView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.advanced_workouts.xcapture.select.view.XCaptureSelectTypeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class XCaptureSelectTypeViewTest {

    /**
     * The application context is wrapped in the app theme so the view's dialogs are built with the
     * app's styling.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void permissionDialogOpensSettingsAndTutorialOnlyCloses() {
        XCaptureSelectTypeView view = new XCaptureSelectTypeView();
        view.initViewComponents(context, null, false);
        AtomicInteger settingsOpened = new AtomicInteger();
        // The listener is a method reference to incrementAndGet, so each call the view makes
        // raises the counter by one.
        view.setActionsListener(settingsOpened::incrementAndGet);

        view.showCameraPermissionNotGrantedDialog();
        AlertDialog permission = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(permission.isShowing());
        // The permission dialog cannot be cancelled, so the user has to choose one of its buttons.
        assertFalse(shadowOf(permission).isCancelable());
        assertEquals(context.getString(R.string.message_camera_permission_denied), message(permission));
        assertEquals(context.getString(R.string.button_cancel), permission.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        permission.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Click handling can post work to the main looper, so the looper is drained before the
        // counter is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, settingsOpened.get());

        view.showXCaptureTutorial();
        AlertDialog tutorial = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(context.getString(R.string.android_xcapture_tutorial), message(tutorial));
        assertEquals(context.getString(R.string.continue_btn), tutorial.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        tutorial.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(tutorial.isShowing());
        // The counter is still one because the tutorial's button did not call the listener.
        assertEquals(1, settingsOpened.get());
    }

    /**
     * Reads the text of the dialog's built-in message view, which AlertDialog places under
     * android.R.id.message.
     */
    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
