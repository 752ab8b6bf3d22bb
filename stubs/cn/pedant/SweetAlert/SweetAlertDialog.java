/*
 * Stand-in for cn.pedant.SweetAlert.SweetAlertDialog (the sweet-alert-dialog library), which no
 * registry serves. Only the members the app calls: an alert dialog of a type (normal, error,
 * success, warning, progress) showing a title, a content text and confirm/cancel buttons whose
 * clicks go to OnSweetClickListeners. Its views are built in code.
 */
package cn.pedant.SweetAlert;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog implements View.OnClickListener {
    public static final int NORMAL_TYPE = 0;
    public static final int ERROR_TYPE = 1;
    public static final int SUCCESS_TYPE = 2;
    public static final int WARNING_TYPE = 3;
    public static final int PROGRESS_TYPE = 5;

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }

    private final TextView mTitleTextView;
    private final TextView mContentTextView;
    private final Button mConfirmButton;
    private final Button mCancelButton;
    private OnSweetClickListener mConfirmClickListener;
    private OnSweetClickListener mCancelClickListener;

    public SweetAlertDialog(Context context) {
        this(context, NORMAL_TYPE);
    }

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        // The type only adds the progress bar and hides confirm here; the library also shows an
        // icon for error, success and warning dialogs.
        if (alertType == PROGRESS_TYPE) {
            layout.addView(new ProgressBar(context));
        }
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextSize(20);
        mTitleTextView.setVisibility(View.GONE);
        layout.addView(mTitleTextView);
        mContentTextView = new TextView(context);
        mContentTextView.setVisibility(View.GONE);
        layout.addView(mContentTextView);
        LinearLayout buttons = new LinearLayout(context);
        mCancelButton = new Button(context);
        mCancelButton.setText("Cancel");
        mCancelButton.setVisibility(View.GONE);
        mCancelButton.setOnClickListener(this);
        buttons.addView(mCancelButton);
        mConfirmButton = new Button(context);
        mConfirmButton.setText("OK");
        mConfirmButton.setOnClickListener(this);
        // A progress dialog has nothing to confirm: it closes when its work is done.
        mConfirmButton.setVisibility(alertType == PROGRESS_TYPE ? View.GONE : View.VISIBLE);
        buttons.addView(mConfirmButton);
        layout.addView(buttons);
        setContentView(layout);
    }

    public SweetAlertDialog setTitleText(String text) {
        mTitleTextView.setText(text);
        mTitleTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        mContentTextView.setText(text);
        mContentTextView.setVisibility(text == null ? View.GONE : View.VISIBLE);
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        mConfirmButton.setText(text);
        return this;
    }

    public SweetAlertDialog showCancelButton(boolean isShow) {
        mCancelButton.setVisibility(isShow ? View.VISIBLE : View.GONE);
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        mConfirmClickListener = listener;
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        mCancelClickListener = listener;
        return this;
    }

    /** A button without a listener just closes the dialog. */
    @Override
    public void onClick(View view) {
        OnSweetClickListener listener = view == mConfirmButton ? mConfirmClickListener : mCancelClickListener;
        if (listener != null) {
            listener.onClick(this);
        } else {
            // Closes at once; the library's dialog plays its closing animation and dismisses when
            // that ends.
            dismiss();
        }
    }
}
