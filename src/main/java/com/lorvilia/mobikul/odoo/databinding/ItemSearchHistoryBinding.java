/*
 * Binds a search history row: the query string goes into a text view, and one click listener on
 * the row forwards taps to the handler. Each setter stores its value in the field inherited from
 * SearchHistoryBinding, sets its dirty bit and requests a rebind. executeBindings takes and clears
 * the bits under the lock and updates only the views those bits touch. The click reads the handler
 * and the query when it fires, so it uses the latest values even before a pending rebind has run.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorvilia.mobikul.odoo.handler.search.history.SearchHandler;
import com.lorvilia.mobikul.odoo.listener.ClickListener;

/**
 * Binds one earlier search query: its text; a tap on the row hands the query to the handler.
 * Dirty bits: 0x1 handler, 0x2 query, 0x4 full rebind.
 */
public class ItemSearchHistoryBinding extends SearchHistoryBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSearchHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: the row (0) and the query text (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemSearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set; the masks in executeBindings treat it as
                // touching every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 selects the handler and 50 the query, the same ids the setters pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (21 == variableId) {
            setHandler((SearchHandler) variable);
        }
        else if (50 == variableId) {
            setQuery((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The click reads mHandler when it happens, so no view needs rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setQuery(@Nullable String Query) {
        this.mQuery = Query;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String query = mQuery;
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener object never changes, so it is attached only on a full rebind and not
            // on each query change.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // 0x6 means query or full rebind. For example, setQuery leaves 0x2, and 0x2 & 0x6 = 0x2
        // updates the text, while setHandler's 0x1 & 0x6 = 0 changes no view.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, query);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler.onHistoryClicked(query), ignored while no handler is set
        SearchHandler handler = mHandler;
        String query = mQuery;
        if (handler != null) {
            handler.onHistoryClicked(query);
        }
    }

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): query
        flag 2 (0x4L): null
    flag mapping end*/
}
