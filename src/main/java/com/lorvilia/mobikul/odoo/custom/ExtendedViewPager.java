/*
 * Adds nothing to ViewPager: the one-argument constructor serves code, and the two-argument one
 * lets XML layouts inflate the view with their attributes.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the full-screen images: a plain ViewPager under the name the layouts use.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
