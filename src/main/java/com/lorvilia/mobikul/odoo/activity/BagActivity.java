/*
 * Loads the current bag from the server every time the screen comes to the front and shows it in
 * activity_bag. A successful response is bound to the layout together with a BagActivityHandler
 * for the bag-level buttons, and the lines go to a new BagAdapter. A failed response shows an
 * error dialog instead. getCartData is public so that other code holding this activity can reload
 * the bag after a change.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.adapter.BagAdapter;
import com.lorvilia.mobikul.odoo.bag.BagActivityHandler;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.ActivityBagBinding;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.cart.BagData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The bag: its lines (with their actions), its totals, and the empty-bag and checkout buttons.
 */
public class BagActivity extends BaseActivity {
    public ActivityBagBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before onResume runs getCartData, because the response handler
        // writes into mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_bag);
        setTitle(R.string.bag);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means the bag is fetched again on return from
        // checkout, a product page or sign-in, so the totals on screen follow changes made
        // elsewhere.
        getCartData();
    }

    /** Loads the bag from the server and shows it (called again after every change to it). */
    public void getCartData() {
        AddressBookApi.getCartData(this)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<BagData>(this) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The progress dialog opens when the request is subscribed, before any
                        // response arrives, and onNext is where it closes.
                        DialogHelper.showDefaultProgressDialog(BagActivity.this);
                    }

                    @Override
                    public void onNext(BagData bagData) {
                        super.onNext(bagData);
                        DialogHelper.dismiss(BagActivity.this);
                        // On failure the previous binding and adapter stay in place: only a
                        // successful response replaces data, handler and list.
                        if (bagData.isSuccess()) {
                            mBinding.setData(bagData);
                            // The handler is built from this response, so after each reload the
                            // buttons act on the newest bag rather than on an older copy.
                            mBinding.setHandler(new BagActivityHandler(BagActivity.this, bagData));
                            mBinding.executePendingBindings();
                            // Each load installs a new adapter over the new item list, rather than
                            // updating the old adapter in place.
                            mBinding.bagRv.setAdapter(new BagAdapter(BagActivity.this, bagData.getItems()));
                        } else {
                            DialogHelper.showDefaultErrorDialog(BagActivity.this, getString(R.string.bag), bagData.getMessage());
                        }
                    }

                    // The progress dialog is closed in onNext; closing it here would close the
                    // error dialog onNext may show.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
