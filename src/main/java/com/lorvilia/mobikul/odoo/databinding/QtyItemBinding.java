/*
 * Binds a single quantity item view: the inherited qtyTv text view shows the string value and
 * forwards clicks to the item handler's onItemSelected. Setters record a dirty bit and request a
 * rebind. executeBindings later applies only the parts whose bits are set: the click listener and
 * padding on a full rebind, and the text on a full rebind or a value change. The handler is read
 * when a click arrives, so changing it alters no view.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public class QtyItemBinding extends BaseQtyItemBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final View.OnClickListener itemCallback;
    /**
     * Bits are 0x1 for the handler, 0x2 for the value and 0x4 for a full rebind; the constructor's
     * invalidateAll replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public QtyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, qtyTv at bindings[0], is mapped from the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final void _internalCallbackOnClick(int sourceId, @NonNull View callbackArg_0) {
        com.lorvilia.mobikul.odoo.handler.navigation.ItemHandler handler = this.mHandler;
        // sourceId is ignored because only one callback, id 1, exists; a null handler makes the
        // click do nothing.
        boolean handlerItemSelectedJavaLangObjectNull = (handler) != (null);

        if (handlerItemSelectedJavaLangObjectNull) {

            handler.onItemSelected();

        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // localize variables for thread safety
        java.lang.String value = this.mValue;

        // Padding on the left, right, start and end is the sum of spacing_normal and
        // spacing_generic as returned by getDimension, in pixels. It is set only on a full rebind,
        // so a later setValue never resets it.
        if ((dirtyFlags & 0x4L) != 0) {
            this.qtyTv.setOnClickListener(itemCallback);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingEnd(this.qtyTv, this.qtyTv.getResources().getDimension(R.dimen.spacing_normal) + this.qtyTv.getResources().getDimension(R.dimen.spacing_generic));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.qtyTv, this.qtyTv.getResources().getDimension(R.dimen.spacing_normal) + this.qtyTv.getResources().getDimension(R.dimen.spacing_generic));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.qtyTv, this.qtyTv.getResources().getDimension(R.dimen.spacing_normal) + this.qtyTv.getResources().getDimension(R.dimen.spacing_generic));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingStart(this.qtyTv, this.qtyTv.getResources().getDimension(R.dimen.spacing_normal) + this.qtyTv.getResources().getDimension(R.dimen.spacing_generic));
        }
        // 0x6 covers both the value bit and the full-rebind bit. For example, setValue("5") leaves
        // 0x2, and 0x2 & 0x6 is 2, so the text becomes 5; 0x2 & 0x4 is 0, so the padding is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.qtyTv, value);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 21 and 66 match the ids that setHandler and setValue pass to notifyPropertyChanged.
        if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.handler.navigation.ItemHandler) variable);
        } else if (66 == variableId) {
            setValue((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.navigation.ItemHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setValue(@Nullable java.lang.String Value) {
        this.mValue = Value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reached only through the public constructor, which supplies the mapped views; the local
     * field count passed to the base is 0 because nothing observable is tracked.
     */
    private QtyItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root_, @NonNull Object[] bindings) {
        super(bindingComponent, root_, 0
            , (AppCompatCheckedTextView) bindings[0]
        );
        this.qtyTv.setTag(null);
        setRootTag(root_);
        itemCallback = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        invalidateAll();
    }
}
