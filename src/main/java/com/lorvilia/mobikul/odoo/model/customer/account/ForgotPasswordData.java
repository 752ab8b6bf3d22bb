/*
 * Holds the single user name value for the forgot-password request; it is set at construction and
 * can be replaced later.
 */
package com.lorvilia.mobikul.odoo.model.customer.account;

/**
 * The forgot-password form: the e-mail (user name) the shop server sends the reset to.
 */
public class ForgotPasswordData {
    private String username;

    public ForgotPasswordData(String username) {
        this.username = username;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
