/*
 * Holds the file name and text content of the customer's prepared data as the shop returns them,
 * through read-only getters.
 */
package com.lorvilia.mobikul.odoo.model.customer.account;

import com.lorvilia.mobikul.odoo.model.ApiResponse;

/**
 * The customer's data the shop prepared on request: the file's name and its text.
 */
public class DataDownloadResponse extends ApiResponse {
    private String fileName;
    private String content;

    public String getFileName() {
        return fileName;
    }

    public String getContent() {
        return content;
    }
}
