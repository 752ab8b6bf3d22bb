/*
 * Declares the binding for the rate-app dialog. The constructor keeps the message text view, and
 * subclasses implement setHandler to store the handler in the protected field.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.dialog_fragment_rate_app: the request to rate the app with its two
 * answers. Variable: handler.
 */
public abstract class RateAppBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView rateAppMessage;

    protected com.lorvilia.mobikul.odoo.navigation.RateAppHandler mHandler;

    protected RateAppBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView rateAppMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rateAppMessage = rateAppMessage;
    }

    /**
     * No getter and no inflate or bind helpers are declared here, so callers create an instance
     * through DataBindingUtil and can only write the handler.
     */
    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.navigation.RateAppHandler Handler);
}
