/*
 * Turns a View click into a ClickCallback call that carries the source id given at construction,
 * so a single callback can handle clicks from many views and tell them apart by id.
 */
package com.lorvilia.mobikul.odoo.listener;

import android.view.View;

/**
 * A Listener class for handling click events.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickListener.ClickCallback mListener;
    final int mSourceId;

    public ClickListener(ClickListener.ClickCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
