/*
 * Builds a toast whose view is a plain text view styled by styleRes, padded 12 dp on each side and
 * showing the given text.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvilia.mobikul.odoo.helper.DisplayUtils;

/**
 * A toast whose text view takes its look (text colour, background...) from a style resource.
 */
public class StyledToast {

    public static Toast makeText(Context context, CharSequence text, int duration, int styleRes) {
        // The view this toast starts with is replaced below, and the text is set again because the
        // new text view starts empty.
        Toast toast = Toast.makeText(context, text, duration);
        TextView textView = new TextView(context, null, 0, styleRes);
        int padding = DisplayUtils.dpToPx(context, 12);
        textView.setPadding(padding, padding, padding, padding);
        textView.setText(text);
        toast.setView(textView);
        return toast;
    }
}
