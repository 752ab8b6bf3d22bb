/*
 * Backs the two buttons of the rate dialog. Both end by dismissing every RateAppDialog held by the
 * activity's fragment manager.
 */
package com.lorvilia.mobikul.odoo.navigation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvilia.mobikul.odoo.dialog.RateAppDialog;

/**
 * Handles the rate-app dialog: "rate now" opens the app's page in the store app (its web page
 * when no store app answers); "later" closes the dialog.
 */
public class RateAppHandler {
    private final Context mContext;

    public RateAppHandler(Context context) {
        mContext = context;
    }

    public void onClickRateNow() {
        String packageName = mContext.getPackageName();
        try {
            // The market scheme needs a store app to handle it. When none can, startActivity
            // throws ActivityNotFoundException and the web address is opened instead.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        // Runs after either branch, so the dialog closes whichever page was opened.
        dismissDialog();
    }

    public void onClickLater() {
        dismissDialog();
    }

    /** The handler knows only the context, so it finds the dialog among the activity's fragments. */
    private void dismissDialog() {
        // Casts the context to FragmentActivity. Each RateAppDialog found is dismissed, whether
        // there are none, one or several.
        for (Fragment fragment : ((FragmentActivity) mContext).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof RateAppDialog) {
                ((RateAppDialog) fragment).dismiss();
            }
        }
    }
}
