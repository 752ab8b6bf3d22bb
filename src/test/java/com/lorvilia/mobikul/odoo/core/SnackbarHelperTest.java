/*
 * Shows both SnackbarHelper.getSnackbar overloads on a real activity and checks each one's text
 * and background colour. TYPE_WARNING must give red_500, and the overload without a type must give
 * colorPrimaryDark.
 */
package com.lorvilia.mobikul.odoo.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;
import com.petsegypt.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnackbarHelperTest {

    @Test
    public void warningSnackbarIsRedAndNormalOneIsPrimaryDark() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        Snackbar warning = SnackbarHelper.getSnackbar(activity, "Payment failed", Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING);
        warning.show();
        // Robolectric's main looper holds posted work until it is idled; this runs what show()
        // posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(activity, warning, "Payment failed", R.color.red_500);

        Snackbar normal = SnackbarHelper.getSnackbar(activity, "Saved", Snackbar.LENGTH_LONG);
        normal.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertShown(activity, normal, "Saved", R.color.colorPrimaryDark);
    }

    /**
     * The message is read from the material snackbar_text view. The background is cast to
     * ColorDrawable, so a shaped or tinted background would throw ClassCastException. The colours
     * are compared as ints resolved from the resources.
     */
    private static void assertShown(AppCompatActivity activity, Snackbar snackbar, String message, int colorRes) {
        assertTrue(snackbar.isShownOrQueued());
        assertEquals(message, ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).getText().toString());
        // activity.getColor resolves the resource against the activity's theme, so both sides are
        // final ARGB values.
        assertEquals(activity.getColor(colorRes), ((ColorDrawable) snackbar.getView().getBackground()).getColor());
    }
}
