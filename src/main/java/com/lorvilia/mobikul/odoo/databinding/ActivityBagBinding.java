/*
 * Binds activity_bag to a BagData and a BagActivityHandler. Setting either one marks a dirty bit
 * and schedules a pass, and executeBindings later reads the bag. That pass shows or hides the
 * empty-bag text and the totals block and fills three title/value pairs. Click listeners are
 * attached once, on a full rebind, and forward to whatever handler is set at click time. The dirty
 * flags are read and cleared under the object's lock, so a setter that runs during a pass leaves
 * its bit for the next pass.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.bag.BagActivityHandler;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.cart.BagData;
import com.lorvilia.mobikul.odoo.model.common.PriceLine;

/**
 * Binds activity_bag: the bag's lines go into bagRv; an empty bag shows its text, a bag with lines
 * shows the totals (subtotal, taxes, total) and the empty-bag and checkout buttons, which go to
 * the handler. Dirty bits: 0x1 data, 0x2 handler, 0x4 full rebind.
 */
public class ActivityBagBinding extends ViewDataBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only bag_rv is found by id, into slot 11; slots 0 to 10 hold views the layout marks with
        // binding tags.
        sViewsWithIds.put(R.id.bag_rv, 11);
    }

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bagRv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bagEmptyBtn;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton bagCheckoutBtn;
    /**
     * Root of the layout, slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Empty-bag text, visible only when the bag is present and empty.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Holds the totals, visible only when the bag is present and has lines.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slots 3 to 8 hold title then value for subtotal, tax and grand total.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // variables
    @Nullable
    protected BagData mData;
    @Nullable
    protected BagActivityHandler mHandler;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Both listeners are made once in the constructor and attached only on full rebinds.
     */
    @NonNull
    private final View.OnClickListener mCallback2;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityBagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the eleven tagged views plus bag_rv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityBagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.bagRv = (androidx.recyclerview.widget.RecyclerView) bindings[11];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.bagEmptyBtn = (androidx.appcompat.widget.AppCompatButton) bindings[9];
        this.bagEmptyBtn.setTag(null);
        this.bagCheckoutBtn = (androidx.appcompat.widget.AppCompatButton) bindings[10];
        this.bagCheckoutBtn.setTag(null);
        // Lets DataBindingUtil find this binding from the root view later.
        setRootTag(root);
        // Source ids: 1 empty bag, 2 checkout.
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Schedules the first pass, which sets the texts, the visibilities and the listeners.
        invalidateAll();
    }

    @NonNull
    public static ActivityBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_bag, root, attachToRoot);
    }

    @NonNull
    public static ActivityBagBinding bind(@NonNull View view) {
        return (ActivityBagBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_bag);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than adds, since 0x4 alone makes executeBindings run both of its
            // blocks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 and 21 are the ids this class also passes to notifyPropertyChanged for data and
        // handler. Any other id returns false, so the caller knows the value was not applied.
        if (16 == variableId) {
            setData((BagData) variable);
        } else if (21 == variableId) {
            setHandler((BagActivityHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable BagData Data) {
        // Stored without the lock, so the pass reads whichever bag is current when it runs, which
        // may be newer than the one that set the bit.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules a pass instead of running one, so setting data and handler
        // together costs a single pass.
        super.requestRebind();
    }

    @Nullable
    public BagData getData() {
        return mData;
    }

    public void setHandler(@Nullable BagActivityHandler Handler) {
        // The handler is read at click time, so no view depends on bit 0x2.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public BagActivityHandler getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mData once so the whole pass uses one bag even if setData runs meanwhile.
        BagData data = mData;
        PriceLine subtotal = null;
        PriceLine tax = null;
        PriceLine grandTotal = null;
        // Until the bag arrives (null data) neither the empty text nor the totals show.
        boolean dataIsEmpty = false;
        // 0x5 combines the data bit and the full-rebind bit, so a handler change alone (0x2) skips
        // this block.
        if ((dirtyFlags & 0x5L) != 0) {
            if (data != null) {
                // Example: a bag with lines gives dataIsEmpty false, so the text is hidden and the
                // totals show. An empty bag gives the reverse, and a null bag hides both.
                dataIsEmpty = data.isEmpty();
                subtotal = data.getSubtotal();
                tax = data.getTax();
                grandTotal = data.getGrandTotal();
            }
            this.mboundView1.setVisibility(dataIsEmpty ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(data != null && !dataIsEmpty ? View.VISIBLE : View.GONE);
            // A missing price line sets both of its texts to null, which clears whatever an
            // earlier bag showed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtotal == null ? null : subtotal.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, subtotal == null ? null : subtotal.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, tax == null ? null : tax.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, tax == null ? null : tax.getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, grandTotal == null ? null : grandTotal.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, grandTotal == null ? null : grandTotal.getValue());
        }
        // The listeners never change, so a handler change does not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.bagEmptyBtn.setOnClickListener(mCallback1);
            this.bagCheckoutBtn.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The handler is read at click time: with none set a click does nothing, and the switch
        // ignores an unknown source id.
        BagActivityHandler handler = this.mHandler;
        if (handler == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                handler.emptyCart();
                break;
            case 2:
                handler.proceedToCheckout();
                break;
        }
    }
}
