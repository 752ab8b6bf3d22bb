/*
 * Reruns a past search from the history list by handing its text back to the search view the
 * handler was built with.
 */
package com.lorvilia.mobikul.odoo.handler.search.history;

import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;

/**
 * Handles a tap on an earlier search query: it is searched again.
 */
public class SearchHandler {
    private final MaterialSearchView mSearchView;

    public SearchHandler(MaterialSearchView searchView) {
        mSearchView = searchView;
    }

    public void onHistoryClicked(String query) {
        // The query is passed on unchanged, with no trimming or check for an empty string.
        mSearchView.setQuery(query, true);
    }
}
