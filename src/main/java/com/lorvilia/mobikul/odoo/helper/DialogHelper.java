/*
 * Builds SweetAlertDialogs of the progress, error, success and warning types and hands each to
 * show, the only place that sets the activity's dialog field. Every method casts the context to
 * BaseActivity, so any other Context throws ClassCastException.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.petsegypt.android.R;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * Shows the app's standard alert dialogs. The context is a BaseActivity, which holds the one
 * dialog it shows at a time in mSweetAlertDialog: a new dialog replaces the one shown before, and
 * dismiss closes it.
 */
public class DialogHelper {

    public static void showDefaultProgressDialog(Context context) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitleText(context.getString(R.string.please_wait));
        // Not cancelable, so back and outside taps leave it open; only dismiss or a newer dialog
        // ends the wait.
        dialog.setCancelable(false);
        show(context, dialog);
    }

    public static void dismiss(Context context) {
        BaseActivity activity = (BaseActivity) context;
        // The null check makes dismiss harmless when no dialog is showing.
        if (activity.mSweetAlertDialog != null) {
            activity.mSweetAlertDialog.dismiss();
            // The field is cleared so a second dismiss, or the next show, finds nothing left to
            // close.
            activity.mSweetAlertDialog = null;
        }
    }

    public static void showDefaultErrorDialog(Context context, String title, String content) {
        show(context, new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(title).setContentText(content));
    }

    public static void showDefaultSuccessOneLinerDialog(Context context, String title) {
        show(context, new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText(title));
    }

    public static void showDefaultWarningDialog(Context context, String title, String content) {
        show(context, new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(title).setContentText(content));
    }

    /**
     * The listener gets the confirm click; it dismisses the dialog itself.
     */
    public static void showDefaultWarningDialogWithDismissListener(Context context, String title, String content, SweetAlertDialog.OnSweetClickListener confirmClickListener) {
        show(context, new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText(title).setContentText(content)
                .setConfirmClickListener(confirmClickListener));
    }

    private static void show(Context context, SweetAlertDialog dialog) {
        // Dismissing first keeps at most one dialog on screen; e.g. an error shown after a
        // progress dialog closes the spinner instead of stacking over it.
        dismiss(context);
        ((BaseActivity) context).mSweetAlertDialog = dialog;
        dialog.show();
    }
}
