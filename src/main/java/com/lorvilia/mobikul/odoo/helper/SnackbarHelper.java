package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;

/**
 * A utility class that is used to get snackbar object
 *
 */

public class SnackbarHelper {

  private static final String TAG = "SnackbarHelper";

  /**
   * This is the most basic form of the snackbar which return a snackbar objec which is displayed in active screen for particular time (constant)
   * @param activity to get current active screen
   * @param message show message to user
   * @param timeDuration  hint time of snackbar show
   * @return it sends snackbar objects
   */

  public static Snackbar getSnackbar(Activity activity, String message, int timeDuration) {
    return getSnackbar(activity, message, timeDuration, SnackbarType.TYPE_NORMAL);
  }

  /**
   * enum with types of snackbars
   */
  public enum SnackbarType{
      TYPE_NORMAL,
      TYPE_WARNING
  }

  /**
   * extended version of most basic form of snackbar with additional parameter showing type
   * @param activity to get current active screen
   * @param message show message to user
   * @param timeDuration  hint time of snackbar show
   * @param snackbarType type of Snackbar i.e. warning or normal
   * @return a snsckbar which shows in the active screen of perticular time (constant)
   */
  public static Snackbar getSnackbar(Activity activity, String message, int timeDuration, SnackbarType snackbarType) {
        // The snackbar is attached to the activity's content view, so the activity must already
        // have its content set.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, timeDuration);
        ViewGroup group = (ViewGroup) snackbar.getView();
        if(snackbarType == SnackbarType.TYPE_WARNING){
            // Only TYPE_WARNING gets the red background; every other value, including null, falls
            // through to colorPrimaryDark.
            group.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.red_500));
        }else{
            group.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimaryDark));
        }
        TextView textView = group.findViewById(R.id.snackbar_text);
        // Allows long messages to wrap to up to ten lines instead of being cut short.
        textView.setMaxLines(10);
        textView.setTextColor(Color.WHITE);
        // The cast assumes the snackbar view's layout params are FrameLayout params; any other
        // type throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) group.getLayoutParams();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        group.setLayoutParams(params);
        return snackbar;
    }
}
