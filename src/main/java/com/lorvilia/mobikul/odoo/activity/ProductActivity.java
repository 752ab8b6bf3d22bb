/*
 * Shows one product. The template id and a provisional title come from the intent, and the full
 * product is loaded from the server in onCreate. A successful load binds the data, the buttons,
 * the review actions, the image slider with its dots and a horizontal list of alternative
 * products. A failed load reveals a not-available label and a warning. The toolbar reuses the
 * start screen's menu with two items hidden. Back, whether from the up arrow or the system, closes
 * an open search first.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.adapter.product.AlternativeProductsAdapter;
import com.lorvilia.mobikul.odoo.adapter.product.ProductImagesPagerAdapter;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.ProductDetailBinding;
import com.lorvilia.mobikul.odoo.handler.product.ProductHandler;
import com.lorvilia.mobikul.odoo.handler.product.ProductActivityHandler;
import com.lorvilia.mobikul.odoo.handler.review.ReviewHandler;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The product page, opened with the product's template id (PRODUCT_ID) and name (PRODUCT_NAME):
 * loads the product from the shop and shows its pictures, prices, stock, description, rating,
 * seller and alternative products, with the actions of ProductActivityHandler. The reviews and the
 * review form open in its container.
 */
public class ProductActivity extends BaseActivity {
    public ProductDetailBinding mBinding;
    /**
     * Kept as the string extra it arrives as, and passed as-is to getProductData on every reload.
     */
    private String mTemplateId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_product);
        setSupportActionBar(mBinding.toolbar);
        // The action bar's own title is switched off; the product name is shown through the
        // binding's title instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mTemplateId = getIntent().getStringExtra("PRODUCT_ID");
        // The name from the intent shows while the product loads; showProduct replaces it with the
        // server's name.
        mBinding.setTitle(getIntent().getStringExtra("PRODUCT_NAME"));
        // The product is loaded only in onCreate, so returning to this screen does not refresh it
        // unless getProductData is called.
        getProductData();
    }

    /** Loads the product from the shop (again after a review of it was added). */
    public void getProductData() {
        AddressBookApi.getProductData(this, mTemplateId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ProductData>(this) {
                    @Override
                    public void onNext(ProductData productData) {
                        super.onNext(productData);
                        if (productData.isSuccess()) {
                            showProduct(productData);
                        } else {
                            // The earlier binding stays as it was, so a failed reload leaves the
                            // last product shown and adds the not-available label.
                            mBinding.productNotAvailableTv.setVisibility(View.VISIBLE);
                            DialogHelper.showDefaultWarningDialog(ProductActivity.this, getString(R.string.product_not_available), productData.getMessage());
                        }
                    }

                    // The message of a product that cannot be shown stays shown.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Rebuilds every product-bound piece from this response, so a reload replaces handlers and
     * adapters rather than reusing the old ones.
     */
    private void showProduct(ProductData productData) {
        mBinding.setData(productData);
        mBinding.setTitle(productData.getName());
        mBinding.setHandler(new ProductActivityHandler(this, productData));
        // Reviews are keyed by the template id in the response, which may differ in form from the
        // string mTemplateId used for the request.
        mBinding.setReviewHandler(new ReviewHandler(this, productData.getTemplateId()));
        mBinding.productSliderViewPager.setAdapter(new ProductImagesPagerAdapter(this, productData.getImages(), true));
        // Passing true refreshes the dots when the pager's adapter changes, so they always match
        // the number of images.
        mBinding.productSliderDotsTabLayout.setupWithViewPager(mBinding.productSliderViewPager, true);
        // The layout manager is set again on each showProduct call, together with the new adapter.
        mBinding.rvAlternativeProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvAlternativeProduct.setAdapter(new AlternativeProductsAdapter(productData.getAlternativeProducts(), new ProductHandler(this)));
    }

    /** The start screen's menu, less notifications (they open in the start screen's container) and rate app. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_base, menu);
        // Both items are hidden here rather than removed from the shared menu resource, so
        // onOptionsItemSelected never receives them.
        menu.findItem(R.id.menu_item_notification).setVisible(false);
        menu.findItem(R.id.menu_item_rate_app).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through onBackPressed, so it also closes an open search before
            // leaving the product.
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_item_search) {
            mBinding.searchView.openSearch();
            return true;
        } else if (item.getItemId() == R.id.menu_item_bag) {
            startActivity(new Intent(this, BagActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mBinding.searchView.getVisibility() == View.VISIBLE) {
            mBinding.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }
}
