/*
 * Groups the image kinds as an enum of fixed dp sizes, which setImageUrl turns into pixels for
 * Glide's override.
 */
package com.lorvilia.mobikul.odoo.helper;

/**
 * The kinds of images the app loads.
 */
public class ImageTypes {

    /**
     * The size (in dp) an image of each kind is loaded at.
     */
    public enum ImageSize {
        PRODUCT_SMALL(96, 96),
        PRODUCT_GENERIC(180, 180),
        PRODUCT_LARGE(360, 360),
        /**
         * The only size that is not square: 2:1, e.g. 720 x 360 px at density 2.
         */
        BANNER_SIZE_GENERIC(360, 180),
        PROFILE_PIC_SMALL(48, 48),
        PROFILE_PIC_GENERIC(96, 96);

        private final int mWidthDp;
        private final int mHeightDp;

        ImageSize(int widthDp, int heightDp) {
            mWidthDp = widthDp;
            mHeightDp = heightDp;
        }

        public int getWidthDp() {
            return mWidthDp;
        }

        public int getHeightDp() {
            return mHeightDp;
        }
    }
}
