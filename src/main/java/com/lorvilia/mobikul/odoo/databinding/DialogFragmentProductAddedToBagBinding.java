/*
 * Shows the product-added-to-bag message and sends the two button taps to the dialog fragment. The
 * constructor maps four tagged views, creates ClickListener callbacks for source ids 1 and 2, and
 * calls invalidateAll, so the first executeBindings attaches the listeners and fills in the
 * message. setProductName marks 0x2, which leads only to the message being rewritten. setHandler
 * marks 0x1, which executeBindings never tests, since the tap callback fetches mHandler on each
 * click. Taps made while no handler is set are dropped.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.dialog.ProductAddedToBagDialogFragment;
import com.lorvilia.mobikul.odoo.listener.ClickListener;

/**
 * Binds dialog_fragment_product_added_to_bag: the message naming the product just added to the
 * bag, and the continue-shopping and view-bag buttons whose taps go to the handler. Dirty bits:
 * 0x1 handler, 0x2 productName, 0x4 full rebind.
 */
public class DialogFragmentProductAddedToBagBinding extends ViewDataBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id: all four views carry binding tags, so mapBindings fills slots 0 to 3
     * from the tags alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final AppCompatTextView messageTv;
    @NonNull
    public final AppCompatButton continueShoppingBtn;
    @NonNull
    public final AppCompatButton viewBagBtn;
    // variables
    @Nullable
    private ProductAddedToBagDialogFragment mHandler;
    @Nullable
    private String mProductName;
    // listeners
    private final View.OnClickListener mCallbackContinueShopping;
    private final View.OnClickListener mCallbackViewBag;
    /**
     * Starts as all ones; invalidateAll in the constructor then sets it to 0x4, so the first
     * rebind both attaches the listeners and writes the message.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentProductAddedToBagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogFragmentProductAddedToBagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because neither variable is observable, so changes reach the
        // views only through the setters.
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.messageTv = (AppCompatTextView) bindings[1];
        this.messageTv.setTag(null);
        this.continueShoppingBtn = (AppCompatButton) bindings[2];
        this.continueShoppingBtn.setTag(null);
        this.viewBagBtn = (AppCompatButton) bindings[3];
        this.viewBagBtn.setTag(null);
        setRootTag(root);
        mCallbackContinueShopping = new ClickListener(this, 1);
        mCallbackViewBag = new ClickListener(this, 2);
        invalidateAll();
    }

    @NonNull
    public static DialogFragmentProductAddedToBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_product_added_to_bag, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Starts true so each matched branch only has to call its setter; an unknown id clears it
        // and nothing is set.
        boolean variableSet = true;
        if (21 == variableId) {
            setHandler((ProductAddedToBagDialogFragment) variable);
        } else if (44 == variableId) {
            setProductName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable ProductAddedToBagDialogFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Nullable
    public ProductAddedToBagDialogFragment getHandler() {
        return mHandler;
    }

    public void setProductName(@Nullable String productName) {
        // Each setter stores the value first and then sets its bit under the lock, so a rebind
        // that picks up the bit also sees the new value.
        this.mProductName = productName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Nullable
    public String getProductName() {
        return mProductName;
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
        // The name is read after the flags have been taken and cleared, so a setter call made
        // during this pass sets its bit again and is handled by the next pass.
        String productName = mProductName;
        // The handler is read at click time, so only the listeners (full rebind) and the message
        // (product name) are written here.
        if ((dirtyFlags & 0x4L) != 0) {
            this.continueShoppingBtn.setOnClickListener(mCallbackContinueShopping);
            this.viewBagBtn.setOnClickListener(mCallbackViewBag);
        }
        // The mask 0x6 covers both a name change (0x2) and a full rebind (0x4). For example,
        // setProductName alone leaves dirtyFlags at 0x2, and 0x2 & 0x6 is nonzero, so only the
        // message is rewritten while the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // getString formats the name into the product_x_added_to_bag resource for the current
            // configuration; before setProductName is called, the name passed in is null.
            TextViewBindingAdapter.setText(this.messageTv,
                    messageTv.getResources().getString(R.string.product_x_added_to_bag, productName));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ProductAddedToBagDialogFragment handler = mHandler;
        if (handler == null) {
            return;
        }
        // Source id 1 is the continue-shopping button; every other id, which here is only 2, opens
        // the bag.
        if (sourceId == 1) {
            handler.continueShopping();
        } else {
            handler.viewBag();
        }
    }
}
