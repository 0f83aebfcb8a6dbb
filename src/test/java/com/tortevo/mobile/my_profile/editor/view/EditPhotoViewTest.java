/*
 * Writes a blank PNG of a chosen size to the cache directory, opens EditPhotoActivity on its file
 * URI and waits until the view reports a loaded image width. Selecting a menu item then either
 * crops and finishes with RESULT_OK and a non-empty result file, or, for an image smaller than the
 * crop, shows a toast and stays open; destroying the screen recycles the shown bitmap.
 */
package com.tortevo.mobile.my_profile.editor.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.ImageView;

import com.tortevo.mobile.R;

import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.my_profile.editor.ui.EditPhotoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoViewTest {

    /**
     * Returns the controller rather than the activity so a test can drive the lifecycle, as
     * destroy does below.
     */
    private static ActivityController<EditPhotoActivity> start(int width, int height) throws Exception {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // The stream is closed before the activity opens the file.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ActivityController<EditPhotoActivity> controller = Robolectric.buildActivity(EditPhotoActivity.class,
                EditPhotoActivity.createIntent(RuntimeEnvironment.getApplication(), Uri.fromFile(photo))).setup();
        // The image decodes asynchronously; a width above zero marks the load as done.
        DashboardTestApp.waitFor(() -> controller.get().view.getImageWidth() > 0);
        return controller;
    }

    @Test
    public void cropsThePhotoAndReturnsTheCroppedFile() throws Exception {
        ActivityController<EditPhotoActivity> controller = start(400, 300);
        EditPhotoActivity activity = controller.get();
        // The 300-pixel height is kept, so the image is shown without scaling.
        assertEquals(300, activity.view.getImageHeight());
        // An id-less RoboMenuItem is enough to trigger the crop here.
        activity.onOptionsItemSelected(new RoboMenuItem());
        // Cropping and saving finish later, so the test waits for the activity to finish.
        DashboardTestApp.waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The result intent's data is a file URI whose file holds the cropped image.
        assertTrue(new File(Uri.parse(shadowOf(activity).getResultIntent().getDataString()).getPath()).length() > 0);
    }

    @Test
    public void aPhotoSmallerThanTheCropIsRefusedAndReleasedWithTheScreen() throws Exception {
        // A width of 200, against 400 in the test above, makes this photo too small for the crop.
        ActivityController<EditPhotoActivity> controller = start(200, 300);
        EditPhotoActivity activity = controller.get();
        activity.onOptionsItemSelected(new RoboMenuItem());
        assertEquals("Choose a larger image to upload.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The bitmap is taken before destroy so its state can be checked afterwards.
        Bitmap shown = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.crop_image_view)).getDrawable()).getBitmap();
        controller.destroy();
        assertTrue(shown.isRecycled());
    }
}
