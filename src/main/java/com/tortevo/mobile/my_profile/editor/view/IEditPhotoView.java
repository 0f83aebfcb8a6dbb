package com.tortevo.mobile.my_profile.editor.view;

import com.tortevo.mobile.core.util.Consumer;

import java.io.File;

/**
 * The profile photo crop editor.
 */
public interface IEditPhotoView {

    void cropImage(Consumer<String> croppedConsumer, File outputFile);

    void showImageTooSmallMessage();

    int getImageHeight();

    int getImageWidth();

    void releaseResources();
}
