package com.lorvilia.mobikul.odoo.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;

/**
 * onStop casts getContext() to BaseActivity, so every host of a subclass must be a BaseActivity,
 * or the cast throws.
 */
public class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    @Override
    public void onStop() {
        super.onStop();
        Log.i(TAG, "onStop: ");
        // Releases the host activity's pending subscriptions, except for the exempt fragment
        if (!(this instanceof DisposeExemptFragment)) {
            ((BaseActivity) getContext()).mCompositeDisposable.clear();
        }
    }
}
