/*
 * Checks the product rows that lead to other products. On product 1's page, the alternatives list
 * must hold two entries, and a tap must start ProductActivity with that product's id and name as
 * string extras. The grid and catalogue item layouts are bound by hand through their common
 * ProductItemBindingBase type with a ProductItemHandler. A row tap must start the product page,
 * and the row's wishlist button must add and then remove the product on the server for the
 * signed-in customer.
 */
package com.lorvilia.mobikul.odoo.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.category.ProductItemHandler;
import com.lorvilia.mobikul.odoo.databinding.ProductItemBindingBase;
import com.lorvilia.mobikul.odoo.model.product.ProductData;
import com.petsegypt.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import odoo.shop.Customers;

@RunWith(RobolectricTestRunner.class)
public class AlternativeProductsTest extends ProductTestBase {

    /** The product page lists the alternatives; a tap on one opens its page. */
    @Test
    public void alternativeOpensItsProductPage() {
        ProductActivity activity = openProduct(1);
        RecyclerView alternatives = activity.mBinding.rvAlternativeProduct;
        // A RecyclerView has no child views until it is measured and laid out; the 1000×500 layout
        // creates the rows that getChildAt reads.
        alternatives.measure(0, 0);
        alternatives.layout(0, 0, 1000, 500);
        assertEquals(2, alternatives.getAdapter().getItemCount());
        alternatives.getChildAt(0).performClick();
        // getNextStartedActivity returns the intent and consumes it, so each call sees only later
        // starts.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());
        // Ids travel as strings; alternative 0 is expected to be product 2.
        assertEquals("2", intent.getStringExtra("PRODUCT_ID"));
        assertEquals("Cat Food 1 kg", intent.getStringExtra("PRODUCT_NAME"));
    }

    /** The grid and catalogue rows open the product and toggle its wishlist state. */
    @Test
    public void productRowsViewProductAndToggleWishlist() {
        Customers.Customer customer = signIn();
        ProductActivity activity = openProduct(1);
        int[] layouts = {R.layout.item_product_grid, R.layout.item_catalog_product_list};
        for (int layout : layouts) {
            // A fresh ProductData is parsed on each pass, so wishlist state from the first layout
            // does not carry into the second; priceReduce is empty, as for an unreduced price.
            ProductData product = new Gson().fromJson("{\"productId\":\"4\",\"templateId\":\"4\",\"name\":\"Dog Leash\","
                    + "\"priceUnit\":\"EGP 120.00\",\"priceReduce\":\"\"}", ProductData.class);
            ProductItemBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout, new FrameLayout(activity), false);
            binding.setData(product);
            binding.setHandler(new ProductItemHandler(activity, product));
            // Both flags are set so that the wishlist button is expected to be visible.
            binding.setIsLoggedIn(true);
            binding.setWishlistEnabled(true);
            binding.executePendingBindings();
            assertEquals("Dog Leash", binding.productName.getText().toString());

            binding.getRoot().performClick();
            assertEquals("4", shadowOf(activity).getNextStartedActivity().getStringExtra("PRODUCT_ID"));

            // Takes the first ImageButton in depth-first order, so the wishlist button must be the
            // first one in the row.
            ImageButton wishlist = findImageButton(binding.getRoot());
            assertEquals(View.VISIBLE, wishlist.getVisibility());
            wishlist.performClick();
            // The model's flag flips once the server answers, and the server must then hold
            // product 4.
            await(product::isAddedToWishlist);
            assertTrue(server.wishlists.contains(customer.id, 4));
            wishlist.performClick();
            await(() -> !product.isAddedToWishlist());
            // The wishlist ends empty, so the next layout starts from the same state.
            assertEquals(0, server.wishlists.items(customer.id).size());
        }
    }

    /**
     * Depth-first, pre-order search returning null when no ImageButton exists; a null result makes
     * the caller fail at getVisibility.
     */
    private static ImageButton findImageButton(View root) {
        if (root instanceof ImageButton) {
            return (ImageButton) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ImageButton found = findImageButton(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
