/*
 * Typed binding for the item_search_history layout, carrying a search handler and a query string
 * as its two variables and exposing no view fields. The concrete setters are left abstract and the
 * matching getters return the stored fields. All static inflate and bind overloads route to
 * ViewDataBinding with this layout id, and the shorter ones fill in the default binding component.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public abstract class SearchHistoryBinding extends ViewDataBinding {

    protected com.lorvilia.mobikul.odoo.handler.search.history.SearchHandler mHandler;

    /**
     * Query text held for this row; null until setQuery runs in a subclass.
     */
    protected String mQuery;

    protected SearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.search.history.SearchHandler Handler);

    @Nullable
    public com.lorvilia.mobikul.odoo.handler.search.history.SearchHandler getHandler() {
        return mHandler;
    }
    /**
     * Abstract like setHandler, so both variables reach the views only through a subclass that
     * records the change and requests a rebind.
     */
    public abstract void setQuery(@Nullable String Query);

    @Nullable
    public String getQuery() {
        return mQuery;
    }

    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Returns a detached root, which the caller must add to a parent before it can show.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_search_history, null, false, bindingComponent);
    }
    public static SearchHistoryBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchHistoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (SearchHistoryBinding)bind(bindingComponent, view, R.layout.item_search_history);
    }
}
