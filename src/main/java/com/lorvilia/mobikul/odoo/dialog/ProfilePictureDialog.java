/*
 * Dialog that only inflates the profile picture layout and keeps its binding. It sets no data and
 * no handler, so the layout shows only what it declares itself.
 */
package com.lorvilia.mobikul.odoo.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.ProfilePictureBinding;

public class ProfilePictureDialog extends BaseDialogFragment {
    ImageView profileImage;
    ProfilePictureBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The binding is stored in a field, so it stays reachable after the view is created.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_picture_dialog, container, false);
        return mBinding.getRoot();
    }
}
