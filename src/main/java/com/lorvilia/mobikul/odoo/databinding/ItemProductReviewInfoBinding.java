/*
 * Abstract binding for one product review item. It holds the CustomerData to show and a
 * ReviewItemHandler for the item's actions. Subclasses implement setData and setHandler. The
 * getters return mData and mHandler exactly as stored, so both stay null until a subclass sets
 * them. The inflate and bind overloads without a component use DataBindingUtil's default component
 * and the item_product_review_info layout.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.review.ReviewItemHandler;
import com.lorvilia.mobikul.odoo.model.review.CustomerData;

public abstract class ItemProductReviewInfoBinding extends ViewDataBinding {
  /**
   * Protected fields, so the subclass setters can write them and the getters can read them back.
   */
  protected CustomerData mData;

  protected ReviewItemHandler mHandler;

  protected ItemProductReviewInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Declared abstract; the concrete binding decides how a new value reaches the views.
   */
  public abstract void setData(@Nullable CustomerData data);

  public abstract void setHandler(@Nullable ReviewItemHandler handler);

  /**
   * Returns null when no data has been set.
   */
  @Nullable
  public CustomerData getData() {
    return mData;
  }

  @Nullable
  public ReviewItemHandler getHandler() {
    return mHandler;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated item view is added to it, as in a
   * list row.
   */
  public static ItemProductReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemProductReviewInfoBinding>inflateInternal(inflater, R.layout.item_product_review_info, root, attachToRoot, component);
  }

  public static ItemProductReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ItemProductReviewInfoBinding>inflateInternal(inflater, R.layout.item_product_review_info, null, false, component);
  }

  public static ItemProductReviewInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductReviewInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the review item layout id to this binding type.
    return (ItemProductReviewInfoBinding)bind(component, view, R.layout.item_product_review_info);
  }
}
