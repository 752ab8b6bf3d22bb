/*
 * Shows a borderless, transparent dialog whose buttons are run by a CameraSearchChoiceHandler.
 * onCreateView inflates the layout and strips the dialog's title and background, and onViewCreated
 * then hands the binding a handler that holds both the context and this dialog.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.FragmentCameraSearchChoiceDialogBinding;
import com.lorvilia.mobikul.odoo.handler.search.dialog.CameraSearchChoiceHandler;

public class CameraSearchChoiceDialog extends DialogFragment{

    private FragmentCameraSearchChoiceDialogBinding mBinding;
    /**
     * Returns a new dialog carrying an empty argument bundle.
     */
    public static CameraSearchChoiceDialog newInstance() {
        Bundle args = new Bundle();
        CameraSearchChoiceDialog fragment = new CameraSearchChoiceDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_camera_search_choice_dialog, container, false);
        // The title feature must be requested before the dialog's content view is set, which
        // happens after onCreateView returns, so doing it here is early enough.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The handler also gets this dialog, so it can act on the dialog itself.
        mBinding.setHandler(new CameraSearchChoiceHandler(getContext(),this));
    }
}
