/*
 * Opens the full-screen image viewer fragment over R.id.container for one product picture. The
 * picture list and the tapped index are fixed when the handler is made, so each picture has its
 * own handler.
 */
package com.lorvilia.mobikul.odoo.address.product;

import android.content.Context;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.fragment.FullScreenImageScrollFragment;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the tap on a picture of the product page: shows the product's pictures full screen,
 * starting at the one tapped.
 */
public class ProductImageHandler {
    private final Context mContext;
    private final List<String> mImages;
    private final int mPosition;

    public ProductImageHandler(Context context, List<String> images, int position) {
        mContext = context;
        mImages = images;
        mPosition = position;
    }

    public void viewProductImage() {
        // The list is copied into a new ArrayList, so the viewer keeps its own list. mPosition
        // indexes into that list: 2 opens the third picture.
        FragmentHelper.addFragment(R.id.container, mContext, FullScreenImageScrollFragment.newInstance(new ArrayList<>(mImages), mPosition),
                FullScreenImageScrollFragment.class.getSimpleName(), true, true);
    }
}
