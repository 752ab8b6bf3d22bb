/*
 * Checks that product 1's slider holds two pictures, and that tapping the second page opens
 * FullScreenImageScrollFragment. The fragment must show the same two pictures, positioned at index
 * 1, the picture tapped.
 */
package com.lorvilia.mobikul.odoo.product;

import static org.junit.Assert.assertEquals;

import androidx.viewpager.widget.ViewPager;

import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.fragment.FullScreenImageScrollFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductImagesTest extends ProductTestBase {

    /** A tap on a picture of the pager opens the product's pictures full screen at that picture. */
    @Test
    public void tapOnPictureOpensThemFullScreen() {
        ProductActivity activity = openProduct(1);
        ViewPager pager = activity.mBinding.productSliderViewPager;
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // ViewPager builds page views lazily; after selecting item 1 the test waits until both
        // pages exist, and takes child index 1 as the second page.
        await(() -> pager.getChildCount() == 2);
        pager.getChildAt(1).performClick();
        await(() -> activity.mSupportFragmentManager.findFragmentByTag(FullScreenImageScrollFragment.class.getSimpleName()) != null);
        FullScreenImageScrollFragment fullScreen = (FullScreenImageScrollFragment) activity.mSupportFragmentManager
                .findFragmentByTag(FullScreenImageScrollFragment.class.getSimpleName());
        assertEquals(2, fullScreen.mBinding.fullScreenProductViewPager.getAdapter().getCount());
        // The full-screen pager must open at the tapped index, not at 0.
        assertEquals(1, fullScreen.mBinding.fullScreenProductViewPager.getCurrentItem());
    }
}
