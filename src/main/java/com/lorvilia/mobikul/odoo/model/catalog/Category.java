package com.lorvilia.mobikul.odoo.model.catalog;

/**
 * A catalogue category, as a row of the start drawer shows it.
 */
public class Category {
}
