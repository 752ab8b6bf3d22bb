/*
 * Turns a CompoundButton checked-change event into a CheckedChangeCallback call that also carries
 * an integer source id fixed at construction. This lets one callback object serve many buttons and
 * tell them apart by that id.
 */
package com.lorvilia.mobikul.odoo.listener;

import android.widget.CompoundButton;

/**
 * A Listener class for handling checked change events.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedChangeListener.CheckedChangeCallback mListener;
    final int mSourceId;

    public CheckedChangeListener(CheckedChangeListener.CheckedChangeCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton view, boolean isChecked) {
        // Forwards the view and its new state unchanged, together with the stored source id.
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, view, isChecked);
    }

    public interface CheckedChangeCallback {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton view, boolean isChecked);
    }
}
