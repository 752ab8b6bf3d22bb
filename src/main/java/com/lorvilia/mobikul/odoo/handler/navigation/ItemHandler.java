/*
 * Callback for one list row's selection; callers define what selecting means.
 */
package com.lorvilia.mobikul.odoo.handler.navigation;

/**
 * Handles the tap on one item of a list (e.g. a quantity row of the quantity dialog).
 */
public interface ItemHandler {
    void onItemSelected();
}
