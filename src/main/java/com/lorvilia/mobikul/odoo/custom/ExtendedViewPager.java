package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The view pager of the full-screen images: a page whose content can still scroll sideways (a
 * zoomed image) takes the swipe before the pager turns the page, as ViewPager.canScroll decides.
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
