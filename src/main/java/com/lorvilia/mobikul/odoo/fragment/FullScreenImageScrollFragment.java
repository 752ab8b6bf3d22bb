/*
 * Shows a list of image addresses in a swiping pager that opens on a chosen page. newInstance
 * stores the list and the start position in the arguments, and onCreateView reads both back each
 * time the view is built, so a re-created fragment shows the same pictures from the same page.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.adapter.product.ProductImagesPagerAdapter;
import com.lorvilia.mobikul.odoo.databinding.FragmentFullScreenImageBinding;

import java.util.ArrayList;

/**
 * A product's pictures full screen, one a page, starting at the one tapped; back closes them.
 */
public class FullScreenImageScrollFragment extends BaseFragment {
    private static final String KEY_IMAGES = "KEY_IMAGES";
    private static final String KEY_POSITION = "KEY_POSITION";
    /**
     * Public, and null until onCreateView runs.
     */
    public FragmentFullScreenImageBinding mBinding;

    public static FullScreenImageScrollFragment newInstance(ArrayList<String> images, int position) {
        FullScreenImageScrollFragment fragment = new FullScreenImageScrollFragment();
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_IMAGES, images);
        args.putInt(KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_full_screen_image_scroll, container, false);
        mBinding.fullScreenProductViewPager.setAdapter(new ProductImagesPagerAdapter(getContext(), getArguments().getStringArrayList(KEY_IMAGES), false));
        // The start page is set after the adapter because the pager picks among the adapter's
        // pages; with position 2 and five images, the third picture shows first.
        mBinding.fullScreenProductViewPager.setCurrentItem(getArguments().getInt(KEY_POSITION));
        return mBinding.getRoot();
    }
}
