/*
 * Fills the order summary screen from a CheckoutData: billing and shipping addresses, subtotal,
 * delivery, tax and grand-total lines, payment acquirer, and a terms block whose visibility
 * depends on both the data and the Context. Setters record which input changed as a dirty bit and
 * queue a rebind. executeBindings clears the bits under the lock and uses three masks to pick
 * which views to rewrite: 0x8 for the one-time listener and margin setup, 0x9 for data-driven
 * text, and 0xb for terms visibility. The CheckoutData is also registered as an observable, so a
 * whole-object change notice marks it dirty too.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.payment.CheckoutHandler;
import com.lorvilia.mobikul.odoo.model.checkout.CheckoutData;
import com.lorvilia.mobikul.odoo.model.checkout.DeliveryMethod;
import com.lorvilia.mobikul.odoo.model.common.PriceLine;

/**
 * Binds CheckoutData, Context and CheckoutHandler to the order summary layout, and forwards the
 * terms checkbox and two clicks to the handler.
 */
public class OrderSummaryBinding extends BaseOrderSummaryBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback, com.lorvilia.mobikul.odoo.listener.CheckedChangeListener.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These two views have no expressions of their own but are still looked up, at slots 18
        // and 19 of the 20-slot array, for the base class.
        sViewsWithIds.put(R.id.product_rv, 18);
        sViewsWithIds.put(R.id.payment_acquirer, 19);
    }

    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @Nullable
    private final androidx.appcompat.widget.AppCompatCheckBox mboundView15;
    @Nullable
    private final android.widget.TextView mboundView16;
    @Nullable
    private final androidx.appcompat.widget.AppCompatButton mboundView17;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @Nullable
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @Nullable
    private final android.widget.TableRow mboundView9;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Click source ids are 2 for the view-terms text and 3 for the order button; both route into
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Source id 1 belongs to the only checked-change listener, so
     * _internalCallbackOnCheckedChanged does not need to look at its source id.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;

    // pending rebind bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public OrderSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views by index, 0 through 19, for the private constructor to
        // cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, used at index 0 by the CheckoutData registration in
        // setData; slot 1 is the container and slot 4 is shippingMethod, both written below, and
        // slots 18 and 19 are the id-only views.
        super(bindingComponent, root, 1
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
                , (RecyclerView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.container.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatCheckBox) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TableRow) bindings[9];
        this.mboundView9.setTag(null);
        this.shippingMethod.setTag(null);
        setRootTag(root);

        // The listeners are built once, before invalidateAll, because the first full bind attaches
        // them; the id each one carries selects the handler method later.
        this.mCallback11 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 2);
        this.mCallback12 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 3);
        this.mCallback10 = new com.lorvilia.mobikul.odoo.listener.CheckedChangeListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet every mask in executeBindings includes it, so a full rebind
            // still rewrites every view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ids are 16 for data, 12 for context and 21 for handler; any other id returns
        // false, and an object of the wrong type fails at the cast.
        if (16 == variableId) {
            setData((CheckoutData) variable);
        } else if (12 == variableId) {
            setContext((Context) variable);
        } else if (21 == variableId) {
            setHandler((CheckoutHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0, the CheckoutData, is the only observed slot; any other slot returns
                // false and causes no rebind.
                return onChangeData((CheckoutData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(CheckoutData Data, int fieldId) {
        // Only field id 0, the notice that the whole object changed, marks data dirty; a notice
        // about a single property returns false and leaves the views as they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable CheckoutData Data) {
        // The registration moves to the new object, so its change notices reach onFieldChange and
        // the previous object is no longer observed.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable Context Context) {
        this.mContext = Context;
        synchronized (this) {
            // Context has its own bit because showTermsNCondition takes it; through the 0xb mask a
            // context change redoes only the terms visibility and leaves the text views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable CheckoutHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No mask in executeBindings contains 0x4, so setting only the handler rewrites no
            // view; the callbacks read mHandler at the moment the user acts. Example: flags 0x4
            // give zero against 0x8, 0x9 and 0xb.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass keeps its bit and triggers its own rebind.
            mDirtyFlags = 0;
        }

        String shippingAddress = null;
        PriceLine tax = null;
        PriceLine grandTotal = null;
        PriceLine subtotal = null;
        String deliveryTitle = null;
        String deliveryValue = null;
        String subtotalTitle = null;
        String subtotalValue = null;
        String taxTitle = null;
        String taxValue = null;
        boolean noDeliveryMethod = false;
        String grandTotalTitle = null;
        String grandTotalValue = null;
        int deliveryVisibility = 0;
        boolean data_showTermsNCondition = false;
        int termsVisibility = 0;
        CheckoutData data = mData;
        String paymentAcquirer = null;
        Context context = mContext;
        String billingAddress = null;
        DeliveryMethod deliveryMethod = null;

        // 0xb is data, context or all-bindings; it gates both the data reads and the terms
        // computation.
        if ((dirtyFlags & 0xbL) != 0) {


            // 0x9 is data or all-bindings, so a change of context alone skips these reads and the
            // text updates further down.
            if ((dirtyFlags & 0x9L) != 0) {

                // With data null every local stays null and noDeliveryMethod becomes true, so the
                // delivery views are hidden and each text view is given null.
                if (data != null) {
                    // read data.shippingAddress
                    shippingAddress = data.getShippingAddress();
                    // read data.billingAddress
                    billingAddress = data.getBillingAddress();
                    // read data.tax
                    tax = data.getTax();
                    // read data.delivery
                    deliveryMethod = data.getDelivery();
                    // read data.grandTotal
                    grandTotal = data.getGrandTotal();
                    // read data.subtotal
                    subtotal = data.getSubtotal();
                    // read data.paymentAcquirer
                    paymentAcquirer = data.getPaymentAcquirer();
                }

                // A missing PriceLine leaves its title and value null instead of failing;
                // delivery, grand total and subtotal below follow the same rule.
                if (tax != null) {
                    // read tax.value
                    taxValue = tax.getValue();
                    // read tax.title
                    taxTitle = tax.getTitle();
                }


                if (deliveryMethod != null) {
                    // read delivery.name
                    deliveryTitle = deliveryMethod.getName();
                    // read delivery.total
                    deliveryValue = deliveryMethod.getTotal();
                }


                // Example: getDelivery returns null, so noDeliveryMethod is true and
                // deliveryVisibility is GONE; any delivery object, even one with a null name and
                // total, keeps the row VISIBLE.
                noDeliveryMethod = (deliveryMethod) == (null);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (noDeliveryMethod) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                if (grandTotal != null) {
                    // read grandTotal.title
                    grandTotalTitle = grandTotal.getTitle();
                    // read grandTotal.value
                    grandTotalValue = grandTotal.getValue();
                }
                if (subtotal != null) {
                    // read subtotal.title
                    subtotalTitle = subtotal.getTitle();
                    // read subtotal.value
                    subtotalValue = subtotal.getValue();
                }
                // The delivery title, row 9 and shippingMethod are hidden together when delivery
                // is null.
                deliveryVisibility = noDeliveryMethod ? View.GONE : View.VISIBLE;
            }


            // This is called on every data, context or full rebind, with whatever context is set
            // at that moment, which may be null.
            if (data != null) {
                // read data.showTermsNCondition(context)
                data_showTermsNCondition = data.showTermsNCondition(context);
            }
            // Example: showTermsNCondition returns false, so termsVisibility is GONE and both the
            // terms checkbox and the view-terms text are hidden.
            if ((dirtyFlags & 0xbL) != 0) {
                if (data_showTermsNCondition) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read data.showTermsNCondition(context) ? View.VISIBLE : View.GONE
            termsVisibility = (data_showTermsNCondition) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        // batch finished

        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on a full bind, since the value comes from resources and not from any
            // variable: bottom margin = button_height_generic + spacing_normal.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setLayoutMarginBottom(this.container, this.container.getResources().getDimension(R.dimen.button_height_generic) + this.container.getResources().getDimension(R.dimen.spacing_normal));
            // Attaches the terms checkbox listener with no two-way binding listener, so the
            // checked state is passed to the handler and not stored back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView15, mCallback10, null);
            // Both click listeners are set only on full binds and stay attached through later
            // partial rebinds.
            this.mboundView16.setOnClickListener(mCallback11);
            this.mboundView17.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All of these views are rewritten together whenever data changes, including when it
            // changes to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, deliveryValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, taxTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, taxValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, grandTotalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, grandTotalValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, billingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shippingAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, deliveryTitle);
            this.mboundView5.setVisibility(deliveryVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, paymentAcquirer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, subtotalTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, subtotalValue);
            this.mboundView9.setVisibility(deliveryVisibility);
            this.shippingMethod.setVisibility(deliveryVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The checkbox and the view-terms text are shown or hidden together, as one unit.
            this.mboundView15.setVisibility(termsVisibility);
            this.mboundView16.setVisibility(termsVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mHandler
        CheckoutHandler mHandler = this.mHandler;


        // A tap while no handler is set is dropped; the checkbox still changes its own checked
        // state, but no one is told.
        mHandlerJavaLangObjectNull = (mHandler) != (null);
        if (mHandlerJavaLangObjectNull) {


            // callbackArg_1 is the new checked state of the checkbox.
            mHandler.setTermAndCondition(callbackArg_1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the id given to each ClickListener in the constructor: 2 calls
        // viewTermNCond and 3 calls placeOrder; any other id does nothing.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler
                CheckoutHandler mHandler = this.mHandler;


                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {


                    mHandler.viewTermNCond();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mHandler != null
                boolean mHandlerJavaLangObjectNull = false;
                // mHandler
                CheckoutHandler mHandler = this.mHandler;


                // A place-order click that arrives before a handler is set is ignored, not queued.
                mHandlerJavaLangObjectNull = (mHandler) != (null);
                if (mHandlerJavaLangObjectNull) {


                    mHandler.placeOrder();
                }
                break;
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): context
        flag 2 (0x4L): handler
        flag 3 (0x8L): all bindings
        flag 4 (0x10L): data.showTermsNCondition(context) is false
        flag 5 (0x20L): data.showTermsNCondition(context) is true
        flag 6 (0x40L): data.delivery != null
        flag 7 (0x80L): data.delivery == null
    flag mapping end*/
}
