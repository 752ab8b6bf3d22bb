/*
 * Drives the review section's state from a ReviewData and a ReviewHandler. A loading indicator
 * shows while data is null; after that the section shows either the review list or an empty view,
 * plus an add-review button once data is set. setData marks data dirty and queues a rebind.
 * executeBindings clears the bits under the lock, derives four visibilities from whether data is
 * null and from its review count, and writes them together. The handler is read only when the add
 * button is clicked.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.handler.review.ReviewHandler;
import com.lorvilia.mobikul.odoo.model.review.ReviewData;

public class ReviewSectionBinding extends BaseReviewSectionBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means every view is found by its binding slot alone and none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @Nullable
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    @Nullable
    private final android.widget.ProgressBar mboundView4;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    // pending rebind bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public ReviewSectionBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 through 4; slot 2 is the list that goes to the base class as reviewRv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ReviewSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, so onFieldChange has nothing to handle, and a changed review count
        // shows only after setData or invalidateAll.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.reviewRv.setTag(null);
        setRootTag(root);

        // Source id 1 is the only click id, so _internalCallbackOnClick does not switch on it.
        this.mCallback32 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in the 0x6 mask, so a full rebind recomputes every visibility and also
            // reattaches the click listener.
            mDirtyFlags = 0x4L;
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
        // The ids are 21 for handler and 16 for data; any other id returns false.
        if (21 == variableId) {
            setHandler((ReviewHandler) variable);
        } else if (16 == variableId) {
            setData((ReviewData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void setHandler(@Nullable ReviewHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // The handler bit is in no mask, so setting only the handler changes no view; a click
            // reads the current mHandler.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable ReviewData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setData during this pass gets its
            // own later rebind.
            mDirtyFlags = 0;
        }

        boolean dataNotNull = false;
        boolean dataIsNull = false;
        boolean noReviews = false;
        boolean showEmptyReviews = false;
        int emptyReviewsVisibility = 0;
        int addReviewVisibility = 0;
        int loadingVisibility = 0;
        int reviewRvVisibility = 0;
        ReviewData data = mData;

        if ((dirtyFlags & 0x6L) != 0) {

            dataNotNull = data != null;
            dataIsNull = data == null;
            if (dataNotNull) {
                // 0x10 is set only here, and only in this pass when data is non-null; the block
                // below relies on it, so the review count is read only from real data.
                dirtyFlags |= 0x10L;
                dirtyFlags |= 0x100L;
            } else {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x80L;
            }
            if (dataIsNull) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }

            // read data != null ? View.VISIBLE : View.GONE
            addReviewVisibility = (dataNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read data == null ? View.VISIBLE : View.GONE
            loadingVisibility = (dataIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        // If data is null, or did not change in this pass, this step is skipped and noReviews
        // stays false.
        if ((dirtyFlags & 0x10L) != 0) {
            // read data.reviewCount == 0
            noReviews = (data != null ? data.getReviewCount() : 0) == 0;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Worked cases: data null gives loading VISIBLE, add button GONE, empty view GONE and
            // list VISIBLE; data with count 0 gives empty view VISIBLE, list GONE, add button
            // VISIBLE and loading GONE; data with count 3 gives list VISIBLE and empty view GONE.
            showEmptyReviews = dataNotNull && noReviews;
            if (showEmptyReviews) {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x1000L;
            } else {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800L;
            }

            // the empty view replaces the list when there are no reviews
            emptyReviewsVisibility = (showEmptyReviews) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            reviewRvVisibility = (showEmptyReviews) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {

            // All four visibilities are written in the same pass, so the views always show one of
            // the three cases above.
            this.mboundView1.setVisibility(emptyReviewsVisibility);
            this.mboundView3.setVisibility(addReviewVisibility);
            this.mboundView4.setVisibility(loadingVisibility);
            this.reviewRv.setVisibility(reviewRvVisibility);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This is set only on full binds, and the listener then stays in place through later
            // data changes.
            this.mboundView3.setOnClickListener(mCallback32);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mHandler
        ReviewHandler mHandler = this.mHandler;


        mHandlerJavaLangObjectNull = (mHandler) != (null);
        if (mHandlerJavaLangObjectNull) {


            // A click while no handler is set does nothing.
            mHandler.onClickAddReview();
        }
    }

    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): data
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): data == null
        flag 4 (0x10L): data != null
        flag 5 (0x20L): data != null
        flag 6 (0x40L): data == null
        flag 7 (0x80L): data == null
        flag 8 (0x100L): data != null
        flag 9 (0x200L): reviews listed
        flag 10 (0x400L): no reviews
        flag 11 (0x800L): reviews listed
        flag 12 (0x1000L): no reviews
    flag mapping end*/
}
