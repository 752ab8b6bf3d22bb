/*
 * Base observer that the request callers subclass. onSubscribe registers the subscription with a
 * BaseActivity host, onError logs the error, closes any dialog and shows the error, and onNext and
 * onComplete do nothing. Subclasses therefore put their handling in onNext and call super first.
 */
package com.lorvilia.mobikul.odoo.connection;

import android.content.Context;
import android.util.Log;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of a shop server request: its subscription is kept by the host activity (released when
 * the screen stops), and a failure closes the dialog shown and shows the error. Completion closes
 * nothing, so a dialog that onNext shows stays until the customer closes it.
 */
public class ApiObserver<T> implements Observer<T> {
    private static final String TAG = "ApiObserver";
    protected final Context mContext;

    public ApiObserver(Context context) {
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // A context that is not a BaseActivity keeps no subscription, so such a request runs until
        // it finishes.
        if (mContext instanceof BaseActivity) {
            ((BaseActivity) mContext).mCompositeDisposable.add(d);
        }
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError: ", e);
        // Any progress dialog is closed before the error dialog shows; a subclass that overrides
        // onError has to call super to get this, as MaterialSearchView's observer does.
        DialogHelper.dismiss(mContext);
        DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error_request_failed), e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
