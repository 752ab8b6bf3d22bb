/*
 * Exercises ProductActivity against the server's catalogue. Product 2 has a reduced price and five
 * in stock, product 1 is "Dog Food 2 kg", and product 3 is out of stock. Without signing in, the
 * bag lives under the key "guest:" plus the app's guest id. The wishlist test signs in first.
 * Dialog results are read from the fragment manager by tag and from the dialog's own window.
 */
package com.lorvilia.mobikul.odoo.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.dialog.ChangeQtyDialogFragment;
import com.lorvilia.mobikul.odoo.dialog.ProductAddedToBagDialogFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import odoo.shop.Customers;

@RunWith(RobolectricTestRunner.class)
public class ProductPageTest extends ProductTestBase {

    /** The page shows the product the server sends: name, struck-through price and reduced price, stock, description. */
    @Test
    public void showsTheProduct() {
        ProductActivity activity = openProduct(2);
        assertEquals("Cat Food 1 kg", activity.mBinding.productNameTv.getText().toString());
        assertEquals("EGP 180.00", activity.mBinding.unitPriceTv.getText().toString());
        // The strike-through is expected as a background drawable on the unit price view.
        assertNotNull(activity.mBinding.unitPriceTv.getBackground());
        assertEquals("EGP 150.00", activity.mBinding.reducePriceTv.getText().toString());
        assertEquals(View.VISIBLE, activity.mBinding.reducePriceTv.getVisibility());
        View root = activity.mBinding.getRoot();
        assertNotNull(findText(root, "5 in stock"));
        assertNotNull(findText(root, "Dry food for adult cats."));
        assertEquals(View.VISIBLE, activity.mBinding.addToCartLayout.getVisibility());
    }

    /** The chosen quantity is added to the bag on the server and the added-to-bag dialog shows. */
    @Test
    public void addsTheChosenQuantityToTheBag() {
        ProductActivity activity = openProduct(1);
        // Opens ChangeQtyDialogFragment; picking "3" there must relabel the button "Qty: 3".
        activity.mBinding.qtyBtn.performClick();
        await(() -> activity.mSupportFragmentManager.findFragmentByTag(ChangeQtyDialogFragment.TAG) != null);
        findText(latestDialogView(), "3").performClick();
        await(() -> "Qty: 3".contentEquals(activity.mBinding.qtyBtn.getText()));
        assertEquals("Qty: 3", activity.mBinding.qtyBtn.getText().toString());

        activity.mBinding.addToCartButton.performClick();
        await(() -> activity.mSupportFragmentManager.findFragmentByTag(ProductAddedToBagDialogFragment.TAG) != null);
        // One add of quantity 3 must give a count of 3, so the count sums units rather than lines.
        assertEquals(3, server.bags.count("guest:" + CustomerDataHelper.getGuestId(activity)));
        DialogFragment added = (DialogFragment) activity.mSupportFragmentManager.findFragmentByTag(ProductAddedToBagDialogFragment.TAG);
        // A dialog's views live in its own window, not in the activity's hierarchy, so the search
        // starts at the dialog's decor view.
        assertNotNull(findText(added.getDialog().getWindow().getDecorView(), "Dog Food 2 kg was added to your bag."));
    }

    /** More units than the stock holds: nothing is added and the server's reason shows. */
    @Test
    public void refusesMoreThanTheStock() {
        ProductActivity activity = openProduct(2);
        // Sets the quantity straight on the bound data, bypassing the dialog. Six exceeds the five
        // in stock, so the server must refuse and its message must show.
        activity.mBinding.getData().setQuantity(6);
        activity.mBinding.addToCartButton.performClick();
        await(() -> latestDialogView() != null && findText(latestDialogView(), "Only 5 units of Cat Food 1 kg are in stock.") != null);
        assertEquals(0, server.bags.count("guest:" + CustomerDataHelper.getGuestId(activity)));
        // A refused add must not show the added-to-bag dialog.
        assertNull(activity.mSupportFragmentManager.findFragmentByTag(ProductAddedToBagDialogFragment.TAG));
    }

    /** An out-of-stock product says so and cannot be added to the bag. */
    @Test
    public void outOfStockHidesAddToBag() {
        ProductActivity activity = openProduct(3);
        assertEquals(View.GONE, activity.mBinding.addToCartLayout.getVisibility());
        assertNotNull(findText(activity.mBinding.getRoot(), "Out of stock"));
    }

    /** The wishlist icon adds the product to the customer's wishlist and removes it again. */
    @Test
    public void wishlistIconTogglesTheWishlist() {
        // Signing in before the page opens makes the wishlist icon available for the customer.
        Customers.Customer customer = signIn();
        ProductActivity activity = openProduct(1);
        assertEquals(View.VISIBLE, activity.mBinding.wishlistIcon.getVisibility());
        activity.mBinding.wishlistIcon.performClick();
        await(() -> activity.mBinding.getData().isAddedToWishlist());
        assertTrue(server.wishlists.contains(customer.id, 1));
        activity.mBinding.wishlistIcon.performClick();
        await(() -> !activity.mBinding.getData().isAddedToWishlist());
        assertFalse(server.wishlists.contains(customer.id, 1));
    }

    /** Share offers the product's URL through a chooser. */
    @Test
    public void sharesTheProductUrl() {
        ProductActivity activity = openProduct(1);
        activity.mBinding.shareIcon.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // Only the ending is fixed: the share text must end with the product's path on the
        // server's base url.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(server.url() + "shop/product/1"));
    }
}
