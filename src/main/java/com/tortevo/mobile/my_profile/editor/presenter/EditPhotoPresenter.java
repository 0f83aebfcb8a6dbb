/*
 * Loads the photo at a uri into a bitmap through FromUriToBitmapUseCase and hands it to the view.
 * On save it checks the view's image size and asks the view to crop into a cache file. It then
 * returns that file's uri to the calling activity.
 */
package com.tortevo.mobile.my_profile.editor.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tortevo.mobile.core.model.FromUriToBitmapTaskResult;
import com.tortevo.mobile.core.usecases.FromUriToBitmapUseCase;
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;
import com.tortevo.mobile.my_profile.editor.listeners.IEditPhotoActionsListener;
import com.tortevo.mobile.my_profile.editor.view.IEditPhotoView;
import com.tortevo.mobile.my_profile.editor.viewmodel.EditPhotoViewModel;

import java.io.File;

/**
 * Shows the photo to crop and saves the crop, which must be at least MIN_PHOTO_SIZE square.
 */
public class EditPhotoPresenter implements IEditPhotoActionsListener {

    /**
     * Applies to both width and height; a 300 by 200 image fails because its height is below 250.
     */
    static final int MIN_PHOTO_SIZE = 250;

    private final Activity activity;
    private final IEditPhotoView view;
    private final FromUriToBitmapUseCase fromUriToBitmapUseCase;

    public EditPhotoPresenter(Activity activity, IEditPhotoView view, FromUriToBitmapUseCase fromUriToBitmapUseCase) {
        this.activity = activity;
        this.view = view;
        this.fromUriToBitmapUseCase = fromUriToBitmapUseCase;
    }

    public void loadPhoto(String uri) {
        fromUriToBitmapUseCase.convertUriToBitmap(uri, new UseCaseObserver<FromUriToBitmapTaskResult>() {
            @Override
            public void onNext(FromUriToBitmapTaskResult result) {
                // Each emitted result becomes a new EditPhotoViewModel that is passed to the view.
                view.displayData(new EditPhotoViewModel(result.getBitmap()));
            }
        });
    }

    public void onSaveClicked() {
        // Either dimension being too small stops the save here, before any crop or result is
        // produced.
        if (view.getImageWidth() < MIN_PHOTO_SIZE || view.getImageHeight() < MIN_PHOTO_SIZE) {
            view.showImageTooSmallMessage();
            return;
        }
        // Always targets the same profile_photo.jpg in the cache directory. The callback parses
        // the crop's uri string, sets it as RESULT_OK data and finishes the activity.
        view.cropImage(uri -> {
            activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
            activity.finish();
        }, new File(activity.getCacheDir(), "profile_photo.jpg"));
    }
}
