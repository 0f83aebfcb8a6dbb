package com.tortevo.mobile.my_profile.editor.view;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.tortevo.mobile.core.Toaster;
import com.tortevo.mobile.dashboard.DashboardTestApp;
import com.tortevo.mobile.my_profile.editor.viewmodel.EditPhotoViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class EditPhotoViewTest {

    @Test
    public void cropsThePhotoIntoTheGivenFile() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EditPhotoView view = EditPhotoView_Factory.create(() -> new Toaster(activity)).get();
        view.initViewComponents(activity, null, false);
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        view.displayData(new EditPhotoViewModel(photo));
        assertEquals(400, view.getImageWidth());
        assertEquals(300, view.getImageHeight());

        File output = new File(activity.getCacheDir(), "avatar.jpg");
        List<String> cropped = new ArrayList<>();
        view.cropImage(cropped::add, output);
        DashboardTestApp.waitFor(() -> !cropped.isEmpty());
        assertEquals(Uri.fromFile(output).toString(), cropped.get(0));
        assertTrue(output.length() > 0);

        view.showImageTooSmallMessage();
        assertEquals("Choose a larger image to upload.", ShadowToast.getTextOfLatestToast());
        view.releaseResources();
        assertTrue(photo.isRecycled());
    }
}
