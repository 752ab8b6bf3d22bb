/*
 * Holds a product as read from the shop server and acts as an observable binding source. Most
 * values are read-only, but addedToWishlist and quantity have setters that notify registered
 * callbacks. Observable is implemented by hand: a synchronized callback list, and a notify step
 * that copies the list under the lock and calls each callback outside it. getForecastQuantityInt
 * turns the server's forecast text into a whole number.
 */
package com.lorvilia.mobikul.odoo.model.product;

import androidx.databinding.Observable;

import com.lorvilia.mobikul.odoo.BR;
import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.Seller;

import java.util.ArrayList;
import java.util.List;

/**
 * A product as the shop server sends it (the product page's reply, an alternative product, a
 * search suggestion): its ids, name, prices (priceReduce empty when not reduced), stock, pictures,
 * rating, seller and alternatives, and whether it is in the customer's wishlist. The quantity is
 * the one chosen on the product page.
 */
public class ProductData extends ApiResponse implements Observable {
    private String productId;
    private String templateId;
    private String name;
    private String description;
    private String priceUnit;
    private String priceReduce;
    private String forecastQuantity;
    private boolean inStock;
    private List<String> images;
    private String thumbNail;
    private String image;
    private ArrayList<ProductData> alternativeProducts;
    /**
     * The rating and review count are 0 when the reply omits them.
     */
    private float productAvgRating;
    private int totalreviewsAvailable;
    private Seller seller;
    private boolean addedToWishlist;
    /**
     * A new instance starts at 1, so the product page begins with one unit chosen.
     */
    private int quantity = 1;
    /** The bindings observing this product. */
    private transient List<OnPropertyChangedCallback> mCallbacks;

    public String getProductId() {
        return productId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getPriceReduce() {
        return priceReduce;
    }

    public String getForecastQuantity() {
        return forecastQuantity;
    }

    /** The forecast quantity as a number (0 when the server sent none). */
    public int getForecastQuantityInt() {
        // Null or "" gives 0. Otherwise the text is parsed as a double and cut toward zero, so
        // "3.7" gives 3 and "-2.5" gives -2. Text that is not a number throws
        // NumberFormatException.
        return forecastQuantity == null || forecastQuantity.isEmpty() ? 0 : (int) Double.parseDouble(forecastQuantity);
    }

    public boolean isInStock() {
        return inStock;
    }

    public List<String> getImages() {
        return images;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getImage() {
        return image;
    }

    public ArrayList<ProductData> getAlternativeProducts() {
        return alternativeProducts;
    }

    public float getProductAvgRating() {
        return productAvgRating;
    }

    public int getTotalreviewsAvailable() {
        return totalreviewsAvailable;
    }

    public Seller getSeller() {
        return seller;
    }

    public boolean isAddedToWishlist() {
        return addedToWishlist;
    }

    public void setAddedToWishlist(boolean addedToWishlist) {
        // Stores before notifying, so callbacks that read isAddedToWishlist see the new value.
        this.addedToWishlist = addedToWishlist;
        notifyPropertyChanged(BR.addedToWishlist);
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        // No range check: any int, including 0 or a negative number, is stored and announced.
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // Created on the first registration; removing a callback before any registration does
        // nothing.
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

    private void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        // The copy is taken under the lock, so a callback that adds or removes callbacks during
        // the loop cannot disturb it. The callbacks themselves run without the lock held.
        synchronized (this) {
            if (mCallbacks == null) {
                // With no callback ever registered, the setter just stores its value.
                return;
            }
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
