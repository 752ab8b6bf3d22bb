/*
 * Base of the app's activities: holds a shared set of request subscriptions, the current
 * SweetAlert dialog, and a reference to the support fragment manager taken once in onCreate.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import cn.pedant.SweetAlert.SweetAlertDialog;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's activities: holds the subscriptions of its requests (released when a screen
 * stops), its current alert dialog and its fragment manager.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * clear() disposes every subscription added so far and leaves the container open, so later
     * additions are still accepted and disposed on the next clear.
     */
    public final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    public SweetAlertDialog mSweetAlertDialog;
    public FragmentManager mSupportFragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so subclasses can use it once their own onCreate has called
        // super.
        mSupportFragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.clear();
    }
}
