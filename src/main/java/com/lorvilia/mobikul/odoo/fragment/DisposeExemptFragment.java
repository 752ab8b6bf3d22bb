package com.lorvilia.mobikul.odoo.fragment;

/**
 * Marks a fragment whose stop leaves the host activity's pending requests running (BaseFragment).
 */
public interface DisposeExemptFragment {
}
