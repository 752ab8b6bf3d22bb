/*
 * Paging request fixed at construction. For example, (0, 0) asks for every address, and (10, 10)
 * asks for at most ten starting after the first ten.
 */
package com.lorvilia.mobikul.odoo.model.request;

/**
 * Asks the shop for the customer's address book: the addresses from offset on, at most limit of
 * them (0: all).
 */
public class AddressBookRequest {
    private final int offset;
    private final int limit;

    public AddressBookRequest(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }
}
