/*
 * Converts dp to pixels for the current screen and scrolls a container to a given offset.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.view.View;

/**
 * Screen-size conversions and scrolling.
 */
public class DisplayUtils {

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.625 is 26.25, which gives 26.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * Scrolls the scrolling container so that position y (in its content) is at its top.
     */
    public static void focusOnView(final View scrollContainer, final int y) {
        // Posted to the view's message queue so the scroll runs after pending layout, when the
        // content that y refers to has its size; x stays 0.
        scrollContainer.post(() -> scrollContainer.scrollTo(0, y));
    }
}
