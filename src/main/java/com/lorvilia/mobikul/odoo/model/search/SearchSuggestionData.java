/*
 * Wraps the search-suggestion reply, a list of ProductData, and implements Observable directly. It
 * keeps its own callback list that bindings register on and remove from.
 */
package com.lorvilia.mobikul.odoo.model.search;

import androidx.databinding.Observable;

import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * The shop's products that match the words typed in the search view, shown as suggestions.
 */
public class SearchSuggestionData extends ApiResponse implements Observable {
    private ArrayList<ProductData> products;
    /** The bindings observing these suggestions (they are replaced as a whole, never changed in place). */
    private transient List<OnPropertyChangedCallback> mCallbacks;

    public ArrayList<ProductData> getProducts() {
        return products;
    }

    /**
     * Both methods lock this object, so registrations from different threads do not race on the
     * list.
     */
    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Created on the first registration; a removal before any registration does nothing.
        if (mCallbacks == null) {
            mCallbacks = new ArrayList<>();
        }
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        if (mCallbacks != null) {
            mCallbacks.remove(callback);
        }
    }
}
