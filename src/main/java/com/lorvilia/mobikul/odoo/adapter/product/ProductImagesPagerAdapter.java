/*
 * Pages through image URLs with a ViewPager. instantiateItem inflates one data-bound page per
 * position, adds it to the container itself and returns that same view as the page key.
 * isViewFromObject matches that key by identity, and destroyItem removes it. The openFullScreen
 * flag decides only whether a tap handler is bound.
 */
package com.lorvilia.mobikul.odoo.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.product.ProductImageHandler;
import com.lorvilia.mobikul.odoo.databinding.ProductImageBinding;

import java.util.List;

/**
 * The pages of a product's pictures (item_view_pager_product_image): on the product page a tap
 * on one opens the pictures full screen (openFullScreen), where a tap does nothing.
 */
public class ProductImagesPagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<String> mImages;
    private final boolean mOpenFullScreen;

    public ProductImagesPagerAdapter(Context context, List<String> images, boolean openFullScreen) {
        mContext = context;
        mImages = images;
        mOpenFullScreen = openFullScreen;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mImages == null ? 0 : mImages.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ProductImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_view_pager_product_image, container, false);
        binding.setImageUrl(mImages.get(position));
        if (mOpenFullScreen) {
            // The handler gets the whole image list and this page's index, not only this page's
            // URL.
            binding.setHandler(new ProductImageHandler(mContext, mImages, position));
        }
        binding.executePendingBindings();
        // PagerAdapter leaves adding the page to the adapter, which is why inflate is called with
        // attachToRoot false and the view is added here.
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
