package com.tortevo.mobile.my_profile.editor.listeners;

/**
 * What the member does on the photo editor.
 */
public interface IEditPhotoActionsListener {
}
