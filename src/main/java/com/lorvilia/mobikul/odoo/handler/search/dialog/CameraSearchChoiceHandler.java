/*
 * Turns a choice in the camera search dialog into a camera launch. Each click method passes its
 * own request code to takePhoto, which closes the dialog and starts the camera for a result. When
 * the photo comes back, the activity tells the two searches apart by that code.
 */
package com.lorvilia.mobikul.odoo.handler.search.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.fragment.app.DialogFragment;

/**
 * Handles the two camera search choices: each closes the dialog and asks the platform camera for a
 * photo, under the request code of its choice (the words in the photo, or what the photo shows).
 */
public class CameraSearchChoiceHandler {
    /**
     * The values 101 and 102 are what the result handling matches on, so whatever receives the
     * camera result must use the same constants.
     */
    public static final int REQUEST_CODE_CAMERA_TEXT_SEARCH = 101;
    public static final int REQUEST_CODE_CAMERA_IMAGE_SEARCH = 102;

    private final Context mContext;
    private final DialogFragment mDialog;

    public CameraSearchChoiceHandler(Context context, DialogFragment dialog) {
        mContext = context;
        mDialog = dialog;
    }

    public void onTextSearchClicked() {
        takePhoto(REQUEST_CODE_CAMERA_TEXT_SEARCH);
    }

    public void onImageSearchClicked() {
        takePhoto(REQUEST_CODE_CAMERA_IMAGE_SEARCH);
    }

    private void takePhoto(int requestCode) {
        // Runs first so the dialog is gone behind the camera; mContext must be an Activity, or the
        // cast below throws ClassCastException.
        mDialog.dismiss();
        ((Activity) mContext).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
    }
}
