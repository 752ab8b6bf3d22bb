/*
 * Stand-in for the data-binding adapters library's ViewBindingAdapter: background and paddings.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Unlike the library, there is no SDK check: setBackground and setPaddingRelative are called on
 * every API level, with no older-API fallback.
 */
public class ViewBindingAdapter {
    public static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setPaddingEnd(View view, float paddingEnd) {
        view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), pixels(paddingEnd), view.getPaddingBottom());
    }

    public static void setPaddingLeft(View view, float paddingLeft) {
        view.setPadding(pixels(paddingLeft), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setPaddingRight(View view, float paddingRight) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), pixels(paddingRight), view.getPaddingBottom());
    }

    public static void setPaddingStart(View view, float paddingStart) {
        view.setPaddingRelative(pixels(paddingStart), view.getPaddingTop(), view.getPaddingEnd(), view.getPaddingBottom());
    }

    private static int pixels(float size) {
        final int result = (int) (size + 0.5f);
        return result != 0 ? result : (size == 0 ? 0 : (size > 0 ? 1 : -1));
    }
}
