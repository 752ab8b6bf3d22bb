/*
 * Declares the binding for the search view. The constructor stores twelve views already found in
 * the inflated tree. Subclasses implement setHandler and setSearchSuggestionData to fill the
 * protected fields, and only the handler has a getter. The inflate and bind overloads that take no
 * component fetch DataBindingUtil's default component and pass it to the deprecated overloads.
 * Those do the work through ViewDataBinding.inflateInternal, or through the inherited bind, with
 * R.layout.material_search_view.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.petsegypt.android.R;

/**
 * Base binding for R.layout.material_search_view: the search bar with its buttons, the product
 * suggestions and the search history. Variables: handler and searchSuggestionData.
 */
public abstract class SearchBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageButton actionBack;
    @NonNull
    public final AppCompatImageButton actionCamera;
    @NonNull
    public final AppCompatImageButton actionClear;
    @NonNull
    public final AppCompatImageButton actionVoice;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final AppCompatEditText etSearch;
    @NonNull
    public final ProgressBar mainProgressBar;
    @NonNull
    public final RecyclerView seachHistoryRv;
    @NonNull
    public final LinearLayoutCompat searchBar;
    @NonNull
    public final FrameLayout searchLayout;
    @NonNull
    public final RecyclerView suggestionProductsRv;
    /**
     * This field is typed as a plain View, so only View methods are available on it without a
     * cast.
     */
    @NonNull
    public final View transparentView;

    protected com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler mHandler;
    /**
     * The value is written through setSearchSuggestionData, but no getter is declared, so outside
     * code cannot read it back from the binding.
     */
    protected com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData mSearchSuggestionData;

    /**
     * Arguments are assigned to fields by name. actionBack, actionCamera, actionClear and
     * actionVoice share one type, as do seachHistoryRv and suggestionProductsRv, so swapping two
     * of them in a subclass call compiles but wires the wrong view.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton actionBack
        , AppCompatImageButton actionCamera
        , AppCompatImageButton actionClear
        , AppCompatImageButton actionVoice
        , AppBarLayout appbar
        , AppCompatEditText etSearch
        , ProgressBar mainProgressBar
        , RecyclerView seachHistoryRv
        , LinearLayoutCompat searchBar
        , FrameLayout searchLayout
        , RecyclerView suggestionProductsRv
        , View transparentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBack = actionBack;
        this.actionCamera = actionCamera;
        this.actionClear = actionClear;
        this.actionVoice = actionVoice;
        this.appbar = appbar;
        this.etSearch = etSearch;
        this.mainProgressBar = mainProgressBar;
        this.seachHistoryRv = seachHistoryRv;
        this.searchBar = searchBar;
        this.searchLayout = searchLayout;
        this.suggestionProductsRv = suggestionProductsRv;
        this.transparentView = transparentView;
    }

    public abstract void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler Handler);

    @Nullable
    public com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler getHandler() {
        return mHandler;
    }

    public abstract void setSearchSuggestionData(@Nullable com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData SearchSuggestionData);

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The component is passed on unchanged, and the @Nullable mark allows null here.
        return ViewDataBinding.inflateInternal(inflater, R.layout.material_search_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Root is null and attachToRoot is false, so the inflated view gets no layout parameters
        // from a parent and the caller has to attach it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.material_search_view, null, false, bindingComponent);
    }
    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on the view having been inflated from material_search_view.
        return (SearchBinding)bind(bindingComponent, view, R.layout.material_search_view);
    }
}
