/*
 * Extends IDataView2 with the crop operations the presenter calls: size checks, a too-small
 * message, cropping into a file, and releasing resources.
 */
package com.tortevo.mobile.my_profile.editor.view;

import com.tortevo.mobile.core.presentation.view.IDataView2;
import com.tortevo.mobile.core.util.Consumer;
import com.tortevo.mobile.my_profile.editor.viewmodel.EditPhotoViewModel;

import java.io.File;

/**
 * The profile photo crop editor.
 */
public interface IEditPhotoView extends IDataView2<EditPhotoViewModel> {

    void cropImage(Consumer<String> croppedConsumer, File outputFile);

    void showImageTooSmallMessage();

    int getImageHeight();

    int getImageWidth();

    void releaseResources();
}
