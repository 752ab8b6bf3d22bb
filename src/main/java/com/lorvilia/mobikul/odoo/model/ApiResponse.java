/*
 * Base reply holding a success flag, a message and an access-denied flag in protected fields, so
 * subclasses add their own data beside them.
 */
package com.lorvilia.mobikul.odoo.model;

/**
 * Fields every shop server reply carries; the other replies extend it.
 */
public class ApiResponse {
    protected boolean success;
    protected String message;
    /**
     * false unless set, so a reply that never sets it counts as allowed.
     */
    protected boolean accessDenied;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    /** True when the request needed a signed-in customer and the session had none. */
    public boolean isAccessDenied() {
        return accessDenied;
    }
}
