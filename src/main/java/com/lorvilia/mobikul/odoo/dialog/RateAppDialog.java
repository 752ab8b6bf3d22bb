/*
 * Untitled dialog asking the user to rate the app. Its layout's actions are bound to a
 * RateAppHandler built from the dialog's context.
 */
package com.lorvilia.mobikul.odoo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.RateAppBinding;
import com.lorvilia.mobikul.odoo.navigation.RateAppHandler;

public class RateAppDialog extends BaseDialogFragment {
    private static final String TAG = "RateAppDialogFragm";

    /**
     * It takes no arguments; only the no-title style is set, before the dialog is shown.
     */
    public static RateAppDialog newInstance() {
        RateAppDialog dialog = new RateAppDialog();
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        RateAppBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_rate_app, container, false);
        // A new handler is created each time the view is inflated, tied to the current context.
        binding.setHandler(new RateAppHandler(getContext()));
        return binding.getRoot();
    }
}
