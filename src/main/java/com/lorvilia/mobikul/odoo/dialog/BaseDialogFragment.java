/*
 * Shared base for the dialogs in this package: when a subclass dialog stops, it clears the host
 * activity's composite disposable, which is cleanup every subclass inherits.
 */
package com.lorvilia.mobikul.odoo.dialog;

import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;

public class BaseDialogFragment extends DialogFragment {
    private static final String TAG = "BaseDialogFragment";

    /**
     * Releases the host activity's disposables once the dialog stops.
     */
    @Override
    public void onStop() {
        super.onStop();
        // The host context must be a BaseActivity, or the cast on the next line throws
        // ClassCastException.
        Log.i(TAG, "onStop: ");
        ((BaseActivity) getContext()).mCompositeDisposable.clear();
    }
}
