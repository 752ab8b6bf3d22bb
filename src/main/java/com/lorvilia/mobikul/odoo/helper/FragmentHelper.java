/*
 * addFragment and replaceFragment share beginTransaction. It takes the BaseActivity's fragment
 * manager and sets the optional fade and back-stack entry. The caller then adds its own operation
 * and commits.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvilia.mobikul.odoo.activity.BaseActivity;

/**
 * Puts a fragment into a container of the BaseActivity the context is, under the given tag
 * (callers pass the fragment class's simple name), optionally on the back stack (under the same
 * name) and with a fade.
 */
public class FragmentHelper {

    public static void addFragment(int containerId, Context context, Fragment fragment, String tag, boolean addToBackStack, boolean withAnimation) {
        FragmentTransaction transaction = beginTransaction(context, addToBackStack, tag, withAnimation);
        // add puts the fragment over what the container already holds, while replace removes those
        // fragments first; the tag lets findFragmentByTag find it later.
        transaction.add(containerId, fragment, tag);
        // commit schedules the change instead of running it at once, and throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

    public static void replaceFragment(int containerId, Context context, Fragment fragment, String tag, boolean addToBackStack, boolean withAnimation) {
        FragmentTransaction transaction = beginTransaction(context, addToBackStack, tag, withAnimation);
        transaction.replace(containerId, fragment, tag);
        transaction.commit();
    }

    private static FragmentTransaction beginTransaction(Context context, boolean addToBackStack, String tag, boolean withAnimation) {
        FragmentTransaction transaction = ((BaseActivity) context).mSupportFragmentManager.beginTransaction();
        if (withAnimation) {
            // The four animations are enter and exit for this change, then popEnter and popExit
            // for when the back stack pops it, so going back fades too.
            transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out, android.R.anim.fade_in, android.R.anim.fade_out);
        }
        if (addToBackStack) {
            // Back then reverses this whole transaction; without it, back cannot undo the change.
            transaction.addToBackStack(tag);
        }
        return transaction;
    }
}
