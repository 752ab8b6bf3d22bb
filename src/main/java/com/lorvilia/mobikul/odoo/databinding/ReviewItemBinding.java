/*
 * Binds one product review to a row: a CustomerData supplies the image, a reviewed_by line, a
 * rating string and bar, title, message, like and dislike texts and a date. Clicks on the like and
 * dislike buttons go to a ReviewItemHandler. Setters and field-change callbacks OR bits into
 * mDirtyFlags, and executeBindings takes and clears them and refreshes only the views whose mask
 * matches, so a change to one observed field redraws just its view. The two buttons also copy
 * their text back into the data through two inverse listeners. Those listeners are attached only
 * on a full refresh, together with the click listeners.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.petsegypt.android.R;

@SuppressWarnings("unchecked")
public class ReviewItemBinding extends com.lorvilia.mobikul.odoo.databinding.ItemProductReviewInfoBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id: all ten come from mapBindings by index 0 to 9, and all are kept
     * in this class's own fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.Button mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    /**
     * mCallback77 carries id 1 and is attached to mboundView7; mCallback78 carries id 2 and is
     * attached to mboundView8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback78;
    @Nullable
    private final android.view.View.OnClickListener mCallback77;
    /**
     * Runs when mboundView7's text changes after executeBindings attaches it as a watcher, and
     * copies that text into data.likes. It does nothing while data is null.
     */
    private androidx.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.likes
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.odoo.model.review.CustomerData data = mData;


            // mData is copied to a local first, so the null check and setLikes use the same object
            // even if setData runs in between.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setLikes(callbackArg_0);
            }
        }
    };
    /**
     * Same pattern as the likes listener, for mboundView8: its text goes to setDislikes.
     */
    private androidx.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.dislikes
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.lorvilia.mobikul.odoo.model.review.CustomerData data = mData;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.setDislikes(callbackArg_0);
            }
        }
    };
    /**
     * Starts at -1 so a pass is pending; invalidateAll then sets 0x20. Bits: 0x1 data, 0x2
     * handler, 0x4 field 13, 0x8 field 61, 0x10 field 30, 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    public ReviewItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, the CustomerData that setData registers at slot 0; no views are
        // passed to the superclass.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatRatingBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 2);
        mCallback77 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        // Runs after every view and listener field is set, so the pending 0x20 pass can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask, the outer 0x3d included, so it alone refreshes every view and
            // reattaches the listeners and watchers.
            mDirtyFlags = 0x20L;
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
        // Id 21 goes to setHandler and 16 to setData, the same ids those setters pass to
        // notifyPropertyChanged; any other id returns false.
        if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.handler.review.ReviewItemHandler) variable);
        } else if (16 == variableId) {
            setData((com.lorvilia.mobikul.odoo.model.review.CustomerData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((com.lorvilia.mobikul.odoo.model.review.CustomerData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(com.lorvilia.mobikul.odoo.model.review.CustomerData data, int fieldId) {
        // Field 0 sets 0x1, the whole-object bit. Field 61 sets 0x8, found only in the title mask
        // 0x29; 30 sets 0x10 for the message mask 0x31; 13 sets 0x4 for the reviewed_by mask 0x25.
        // Example: a field-30 change gives 0x10, so only mboundView6 is redrawn. Other ids return
        // false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 61: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 30: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.review.CustomerData data) {
        // Moves observed slot 0 to the new object, so field changes on the old CustomerData stop
        // reaching onChangeData.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.review.ReviewItemHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x2 is in no mask, so a new handler redraws nothing and is read at the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data every local keeps its default, so the texts are set to null and both the
        // rating string and the bar get 0.
        com.lorvilia.mobikul.odoo.model.review.CustomerData data = mData;
        java.lang.String dataDislikes = null;
        java.lang.String dataTitle = null;
        java.lang.String dataCreateDate = null;
        int dataRating = 0;
        java.lang.String dataLikes = null;
        java.lang.String dataCustomerImage = null;
        java.lang.String javaLangStringMboundView3AndroidStringRatingOutOf5 = null;
        java.lang.String javaLangStringCustomer = null;
        java.lang.String dataMsg = null;
        java.lang.String javaLangStringMboundView2AndroidStringReviewedByDataCustomer = null;

        // 0x3d is the union of the four data masks below, so when only the handler bit 0x2 is set,
        // every read is skipped.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 is 0x20, 0x8 and 0x1: the title is read on a full refresh, on new data or on a
            // field-61 change.
            if ((dirtyFlags & 0x29L) != 0) {

                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
            }
            // 0x25 is 0x20, 0x4 and 0x1: the customer is read on a full refresh, new data or field
            // 13.
            if ((dirtyFlags & 0x25L) != 0) {

                if (data != null) {
                    // read data.customer
                    javaLangStringCustomer = data.getCustomer();
                }
            }
            // 0x31 is 0x20, 0x10 and 0x1: the message is read on a full refresh, new data or field
            // 30.
            if ((dirtyFlags & 0x31L) != 0) {

                if (data != null) {
                    // read data.msg
                    dataMsg = data.getMsg();
                }
            }
            // 0x21 covers only a full refresh and new data. These five values have no bit of their
            // own, so they change on screen only through setData or a field-0 notice.
            if ((dirtyFlags & 0x21L) != 0) {

                if (data != null) {
                    // read data.dislikes
                    dataDislikes = data.getDislikes();
                    // read data.createDate
                    dataCreateDate = data.getCreateDate();
                    // read data.rating
                    dataRating = data.getRating();
                    // read data.customerImage
                    dataCustomerImage = data.getCustomerImage();
                    // read data.likes
                    dataLikes = data.getLikes();
                }
            }
        }

        if ((dirtyFlags & 0x29L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                // The reviewed_by string is built here but set on mboundView2 only in the last
                // block, after the listeners.
                javaLangStringMboundView2AndroidStringReviewedByDataCustomer = this.mboundView2.getResources().getString(R.string.reviewed_by, javaLangStringCustomer);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataMsg);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // One rating value drives two views: rating 4 gives the rating_out_of_5 string
                // formatted with 4, and a bar set to 4.
                javaLangStringMboundView3AndroidStringRatingOutOf5 = this.mboundView3.getResources().getString(R.string.rating_out_of_5, dataRating);
                com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.mboundView1, dataCustomerImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, com.lorvilia.mobikul.odoo.helper.ImageTypes.ImageSize.PRODUCT_SMALL);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringMboundView3AndroidStringRatingOutOf5);
                androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mboundView4, dataRating);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataLikes);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDislikes);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataCreateDate);
        }
        // Click listeners and inverse watchers are attached only on a full refresh, once for each
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

                this.mboundView7.setOnClickListener(mCallback77);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
                this.mboundView8.setOnClickListener(mCallback78);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringMboundView2AndroidStringReviewedByDataCustomer);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Case 1 comes from mboundView7 and passes true; case 2 comes from mboundView8 and passes
        // false. A null handler drops the click.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorvilia.mobikul.odoo.handler.review.ReviewItemHandler handler = mHandler;
                if (handler != null) {
                    handler.onClickLikeDislike(true);
                }
                break;
            }
            case 2: {
                com.lorvilia.mobikul.odoo.handler.review.ReviewItemHandler handler = mHandler;
                if (handler != null) {
                    handler.onClickLikeDislike(false);
                }
                break;
            }
        }
    }
}
