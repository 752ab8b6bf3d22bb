/*
 * Declares the handler variable that the camera search choice dialog's binding implementation
 * stores and uses for its clicks.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.fragment_camera_search_choice_dialog: the two camera search choices.
 * Variable: handler.
 */
public abstract class FragmentCameraSearchChoiceDialogBinding extends ViewDataBinding {

    /**
     * Set only through setHandler; the subclass reads it when a choice is tapped.
     */
    protected com.lorvilia.mobikul.odoo.handler.search.dialog.CameraSearchChoiceHandler mHandler;

    protected FragmentCameraSearchChoiceDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.search.dialog.CameraSearchChoiceHandler Handler);
}
