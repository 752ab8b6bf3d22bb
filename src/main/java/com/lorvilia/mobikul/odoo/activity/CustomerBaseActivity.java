/*
 * The start screen for signed-in customers. It sets its theme, binds the layout and toolbar, and
 * then checks the sign-in state. A guest is sent to SignInSignUpActivity with this class's simple
 * name as the return target, and this screen closes. A signed-in customer gets the account
 * fragment on first creation. Toolbar items open the search view, the notifications fragment in
 * the same container, the rate-app dialog or the bag. Back closes an open search before leaving.
 */
package com.lorvilia.mobikul.odoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.CustomerBaseBinding;
import com.lorvilia.mobikul.odoo.dialog.RateAppDialog;
import com.lorvilia.mobikul.odoo.fragment.AccountFragment;
import com.lorvilia.mobikul.odoo.fragment.NotificationFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

/**
 * The start screen: the signed-in customer's screens (the account menu first, then the screens it
 * opens) in its container, under a toolbar with search, notifications, rate app and the bag. A guest is
 * sent to sign in.
 */
public class CustomerBaseActivity extends BaseActivity {
    public CustomerBaseBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so that it applies to the window and the views
        // inflated next.
        setTheme(R.style.CustomerBaseTheme);
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_base);
        setSupportActionBar(mBinding.toolbar);
        // The sign-in check runs after setContentView, so a guest briefly gets a layout that is
        // never shown before finish().
        if (!CustomerDataHelper.isLoggedIn(this)) {
            Intent intent = new Intent(this, SignInSignUpActivity.class);
            // Only the simple name is passed; SignInSignUpActivity adds its own package to rebuild
            // the class, and so reopens CustomerBaseActivity after a sign-in.
            intent.putExtra("CALLING_ACTIVITY", getClass().getSimpleName());
            startActivity(intent);
            finish();
            // Without this return, a guest's closing screen would still add the account fragment.
            return;
        }
        if (savedInstanceState == null) {
            FragmentHelper.addFragment(R.id.container, this, AccountFragment.newInstance(), AccountFragment.class.getSimpleName(), false, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_customer_base, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_item_search) {
            mBinding.searchView.openSearch();
            return true;
        } else if (id == R.id.menu_item_notification) {
            // Notifications take the container's place through replaceFragment, unlike the account
            // fragment, which addFragment placed there.
            FragmentHelper.replaceFragment(R.id.container, this, NotificationFragment.newInstance(), NotificationFragment.class.getSimpleName(), true, false);
            return true;
        } else if (id == R.id.menu_item_rate_app) {
            RateAppDialog.newInstance().show(mSupportFragmentManager, RateAppDialog.class.getSimpleName());
            return true;
        } else if (id == R.id.menu_item_bag) {
            startActivity(new Intent(this, BagActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While the search view is open, Back only closes it; a second Back then goes through
        // normal navigation.
        if (mBinding.searchView.getVisibility() == View.VISIBLE) {
            mBinding.searchView.closeSearch();
        } else {
            super.onBackPressed();
        }
    }
}
