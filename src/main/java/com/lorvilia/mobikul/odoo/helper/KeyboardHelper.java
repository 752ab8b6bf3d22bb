/*
 * Hides every toolbar menu item, and can then show the bag item again for screens that want only
 * that one.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.view.Menu;
import android.view.MenuItem;

import com.petsegypt.android.R;

/**
 * Toolbar menu helpers for the screens that show only some of the activity's menu items.
 */
public class KeyboardHelper {

    public static void hideAllMenuItems(Menu menu) {
        // Walks the menu's top-level items by index.
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setVisible(false);
        }
    }

    /**
     * Shows the bag item (id menu_item_bag) of the menu, when the activity's menu has one.
     */
    public static void showCartMenuItem(Menu menu) {
        MenuItem bagItem = menu.findItem(R.id.menu_item_bag);
        // findItem returns null when the menu has no item with that id, so the check lets menus
        // without a bag pass.
        if (bagItem != null) {
            bagItem.setVisible(true);
        }
    }
}
