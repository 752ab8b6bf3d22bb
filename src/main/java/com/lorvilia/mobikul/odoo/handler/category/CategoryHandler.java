package com.lorvilia.mobikul.odoo.handler.category;

/**
 * Handles the clicks on a category row of the start drawer.
 */
public class CategoryHandler {
}
