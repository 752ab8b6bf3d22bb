/*
 * Binds the order placed screen: it shows a formatted order id message and routes taps on that
 * text and on the shopping button to an OrderPlacedHandler. The setters record what changed as
 * bits in mDirtyFlags (0x1 for the order name, 0x2 for the handler, 0x4 for full invalidation) and
 * request a rebind. executeBindings then reads and clears those bits under the same lock and
 * updates only the affected views. Clicks pass through two ClickListener instances tagged 1 and 2
 * into _internalCallbackOnClick, which reads the current handler at tap time.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.payment.OrderPlacedHandler;

public class OrderSuccessBinding extends OrderPlacedActivityBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Starts with all bits set, and the constructor's invalidateAll call then narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public OrderSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are filled from the root, with slots 3 and 4 located through the
        // viewsWithIds table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView orderIdText;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton shoppingButton;

    private OrderSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.coordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinator.setTag(null);
        this.orderIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.orderIdText.setTag(null);
        this.shoppingButton = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.shoppingButton.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // it.
        setRootTag(root);

        // listeners
        viewOrderClickListener = new ClickListener(this, 1);
        startShoppingClickListener = new ClickListener(this, 2);

        // Marks everything dirty so the first executeBindings pass sets the text and installs both
        // listeners.
        invalidateAll();

    }

    @Override
    public void setOrderName(@Nullable String orderName) {
        mOrderName = orderName;
        // Writes to the flags are locked because executeBindings reads and clears them under the
        // same monitor.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified using the same variable id that setVariable maps to the order
        // name.
        notifyPropertyChanged(36);

        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable OrderPlacedHandler handler) {
        mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);

        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // For example, setVariable(36, "SO12") stores the name and returns true, while an id the
        // layout does not use returns false without touching state.
        if (36 == variableId) {
            setOrderName((String) variable);
        } else if (21 == variableId) {
            setHandler((OrderPlacedHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // There are no cases because no observable fields were registered with the superclass.
        switch (localFieldId) {
        }
        return false;

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // This assignment replaces any pending bits rather than adding to them, but 0x4 falls
            // inside the 0x5 text mask, so the text is still rebuilt from the current name.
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

    private final android.view.View.OnClickListener viewOrderClickListener;
    private final android.view.View.OnClickListener startShoppingClickListener;


    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and clearing it in one locked step means that a setter running
            // during binding schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String orderName = mOrderName;
        java.lang.String orderIdMessage = null;

        // For example, after setOrderName alone the flags are 0x1, so the text is rebuilt, and 0x1
        // & 0x4 is 0, so the listeners are left alone; after setHandler alone the flags are 0x2
        // and no view changes.
        if ((dirtyFlags & 0x5L) != 0) {
            orderIdMessage = this.orderIdText.getResources().getString(R.string.your_order_id_is_x, orderName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listeners are installed only on full invalidation, since they look up mHandler
            // when tapped and need no rebinding when the handler changes.
            this.orderIdText.setOnClickListener(viewOrderClickListener);
            this.shoppingButton.setOnClickListener(startShoppingClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.orderIdText, orderIdMessage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        if (sourceId == 2) {
            OrderPlacedHandler handler = this.mHandler;
            // A tap that arrives before any handler has been set is ignored.
            if (handler != null) {
                handler.startShopping();
            }
        } else if (sourceId == 1) {
            OrderPlacedHandler handler = this.mHandler;
            if (handler != null) {
                handler.viewOrder();
            }
        }

    }
    static {
        // The layout has no included sub-layouts.
        includes = null;

        // Maps the toolbar and container ids to slots 3 and 4, which the private constructor casts
        // to Toolbar and FrameLayout for the superclass.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.container, 4);
    }


}
