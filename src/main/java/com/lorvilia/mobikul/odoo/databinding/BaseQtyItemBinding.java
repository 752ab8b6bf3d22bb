/*
 * Describes one quantity row: the checked text view that shows a value, and the two variables that
 * the generated subclass binds, namely the value string and the ItemHandler for the row. Callers
 * create the binding through inflate or bind and then set both variables; the getters return the
 * last values set.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.navigation.ItemHandler;

/**
 * Base binding for item_qty: one quantity row (qtyTv) with its value and the handler its tap goes
 * to.
 */
public abstract class BaseQtyItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckedTextView qtyTv;
    // variables
    @Nullable
    protected ItemHandler mHandler;
    @Nullable
    protected String mValue;

    protected BaseQtyItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatCheckedTextView qtyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.qtyTv = qtyTv;
    }

    public abstract void setHandler(@Nullable ItemHandler Handler);

    @Nullable
    public ItemHandler getHandler() {
        return mHandler;
    }

    public abstract void setValue(@Nullable String Value);

    @Nullable
    public String getValue() {
        return mValue;
    }

    @NonNull
    public static BaseQtyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.item_qty, root, attachToRoot);
    }

    @NonNull
    public static BaseQtyItemBinding bind(@NonNull View view) {
        return (BaseQtyItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_qty);
    }
}
