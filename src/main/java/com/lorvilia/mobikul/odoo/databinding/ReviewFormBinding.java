/*
 * Binds a review form to a CustomerData object in both directions: a rating bar, a rating label,
 * title and message fields with their error layouts, and a submit button. Values flow from the
 * data into the views in executeBindings, and user edits flow back through four inverse listeners
 * that call the matching setters on the data. Each bound property has its own dirty bit;
 * onFieldChange maps property notices from the data to those bits, and executeBindings reads and
 * pushes only the properties whose bits are set. Pressing the button hands the current handler the
 * current data.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.CustomerData;

public class ReviewFormBinding extends BaseReviewFormBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatRatingBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    private InverseBindingListener descriptionEtandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in the message field and copies the text into data.msg; an
        // edit made while no data is bound is dropped.
        @Override
        public void onChange() {
            // Inverse of mData.msg
            String msg = TextViewBindingAdapter.getTextString(descriptionEt);
            CustomerData data = mData;
            // Is mData not null?
            boolean dataNotNull = data != null;
            if (dataNotNull) {

                data.setMsg(msg);
            }
        }
    }
    ;
    private InverseBindingListener mboundView1androidRatingAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.rating
            float mboundView1Rating = mboundView1.getRating();
            CustomerData data = mData;
            // Is mData not null?
            boolean dataNotNull = data != null;
            if (dataNotNull) {

                // The float from the rating bar is cast to int, which truncates, so a half-star
                // value of 3.5 is stored as 3.
                data.setRating(((int) (mboundView1Rating)));
            }
        }
    }
    ;
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.ratingText
            String ratingText = TextViewBindingAdapter.getTextString(mboundView2);
            // A TextWatcher also fires when executeBindings itself sets the label's text, so each
            // ratingText pushed to the label is written back to the data.
            CustomerData data = mData;
            // Is mData not null?
            boolean dataNotNull = data != null;
            if (dataNotNull) {

                data.setRatingText(ratingText);
            }
        }
    }
    ;
    private InverseBindingListener titleEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mData.title
            String title = TextViewBindingAdapter.getTextString(titleEt);
            // Copies the title field's text into data.title on each change, and does nothing while
            // no data is bound.
            CustomerData data = mData;
            // Is mData not null?
            boolean dataNotNull = data != null;
            if (dataNotNull) {

                data.setTitle(title);
            }
        }
    }
    ;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback76;

    public ReviewFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the eight tagged views of the layout into an array; indexes 4 and 6 are the two
        // edit texts handed to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ReviewFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, used only by the data object.
        super(bindingComponent, root, 1, (TextInputEditText) bindings[6], (TextInputEditText) bindings[4]);
        this.descriptionEt.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatRatingBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.titleEt.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which runs with bit 0x200
        // set, can attach it to the button.
        mCallback76 = new ClickListener(this, 1);
        invalidateAll();
    }

    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.lorvilia.mobikul.odoo.handler.review.ReviewHandler handler = mHandler;
        // data
        com.lorvilia.mobikul.odoo.model.customer.CustomerData data = mData;



        // sourceId is not checked, because the button is the only callback source. A null handler
        // makes the click do nothing, while null data is passed on as it is.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.addNewReview(data);
        }
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.review.ReviewHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 lies outside the 0x3fd mask in executeBindings, so a new handler rebinds no
            // view; the handler is only read when the button is clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.customer.CustomerData Data) {
        // Registers the data as observable slot 0, so its property notices reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 21 is the handler variable id and 16 the data id; an unknown id returns false.
        if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.handler.review.ReviewHandler) variable);
        }
        else if (16 == variableId) {
            setData((com.lorvilia.mobikul.odoo.model.customer.CustomerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every view mask, so it refreshes every view, and it is the
                // only bit that attaches the listeners. Assigning it replaces any bits still
                // pending.
                mDirtyFlags = 0x200L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.lorvilia.mobikul.odoo.model.customer.CustomerData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.odoo.model.customer.CustomerData Data, int fieldId) {
        // Each property id maps to the bits of the views that depend on it. Field id 0, a
        // whole-object change, sets 0x1, which every view mask includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    // 0xb0 is 0x80 | 0x20 | 0x10, so this one notice refreshes the message error,
                    // the error-enabled state of both layouts and the title error.
                    mDirtyFlags |= 0xb0L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized(this) {
                    // 0x50 sets the title bit 0x40 and the title-error bit 0x10.
                    mDirtyFlags |= 0x50L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    // 0x180 sets the message bit 0x100 and the message-error bit 0x80.
                    mDirtyFlags |= 0x180L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Unlisted ids are ignored and schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // data.rating
        int androidIntMboundView1Rating = 0;
        // data.msg
        java.lang.String dataMsg = null;
        // data.ratingText
        java.lang.String dataRatingText = null;
        // data.msg
        java.lang.String dataMsgToString = null;
        // data.ratingTextColor
        int dataRatingTextColor = 0;
        // data.msgError
        java.lang.String dataMsgError = null;
        // data.title
        java.lang.String dataTitle = null;
        // data.title
        java.lang.String dataTitleToString = null;
        // data.ratingText
        java.lang.String dataRatingTextToString = null;
        // data.rating
        int dataRating = 0;
        // data.titleError
        java.lang.String dataTitleError = null;
        // data.isDisplayError
        boolean dataDisplayError = false;
        // data
        com.lorvilia.mobikul.odoo.model.customer.CustomerData data = mData;

        // 0x3fd is every bit except the handler bit 0x2, so a change to the handler alone reads
        // nothing from the data.
        if ((dirtyFlags & 0x3fdL) != 0) {


            // Each mask is 0x200 | 0x1 plus one property bit; 0x241 means invalidate, new data or
            // the title bit 0x40. With null data every read keeps its default, so the texts become
            // null, the rating 0 and the errors disabled.
            if (((dirtyFlags & 0x241L) != 0)) {
                    if (data != null) {
                        // read data.title
                        dataTitle = data.getTitle();
                    }


                    // read data.title.toString()
                    dataTitleToString = ((dataTitle) != null) ? (dataTitle).toString() : null;
            }
            if (((dirtyFlags & 0x281L) != 0)) {
                    if (data != null) {
                        // read data.msgError
                        dataMsgError = data.getMsgError();
                    }
            }
            if (((dirtyFlags & 0x301L) != 0)) {
                    if (data != null) {
                        // read data.msg
                        dataMsg = data.getMsg();
                    }


                    // read data.msg.toString()
                    dataMsgToString = ((dataMsg) != null) ? (dataMsg).toString() : null;
            }
            if (((dirtyFlags & 0x201L) != 0)) {
                    if (data != null) {
                        // read data.rating
                        dataRating = data.getRating();
                    }


                    // Kept as a separate int only to feed setRating below; the value is the same
                    // as dataRating.
                    androidIntMboundView1Rating = dataRating;
            }
            if (((dirtyFlags & 0x221L) != 0)) {
                    if (data != null) {
                        // read data.isDisplayError
                        dataDisplayError = data.isDisplayError();
                    }
            }
            if (((dirtyFlags & 0x209L) != 0)) {
                    if (data != null) {
                        // read data.ratingTextColor
                        dataRatingTextColor = data.getRatingTextColor();
                    }
            }
            if (((dirtyFlags & 0x205L) != 0)) {
                    if (data != null) {
                        // read data.ratingText
                        dataRatingText = data.getRatingText();
                    }


                    // read data.ratingText.toString()
                    dataRatingTextToString = ((dataRatingText) != null) ? (dataRatingText).toString() : null;
            }
            if (((dirtyFlags & 0x211L) != 0)) {
                    if (data != null) {
                        // read data.titleError
                        dataTitleError = data.getTitleError();
                    }
            }
        }




        if ((dirtyFlags & 0x301L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionEt, dataMsgToString);
        }
        // Listeners and the click callback are attached only on a full invalidation, not on each
        // data change.
        if ((dirtyFlags & 0x200L) != 0) {


                TextViewBindingAdapter.setTextWatcher(this.descriptionEt, null, null, null, descriptionEtandroidTextAttrChanged);
                RatingBarBindingAdapter.setListeners(this.mboundView1, null, mboundView1androidRatingAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
                this.mboundView7.setOnClickListener(mCallback76);
                TextViewBindingAdapter.setTextWatcher(this.titleEt, null, null, null, titleEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x201L) != 0) {

            // The int rating widens to the rating bar's float, so 4 becomes 4.0 stars.
            RatingBarBindingAdapter.setRating(this.mboundView1, androidIntMboundView1Rating);
        }
        if ((dirtyFlags & 0x205L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, dataRatingTextToString);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            this.mboundView2.setTextColor(dataRatingTextColor);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView3, dataTitleError);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // Both layouts share the single isDisplayError flag, so title and message errors are
            // turned on or off together.
            this.mboundView3.setErrorEnabled(dataDisplayError);
            this.mboundView5.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The message layout gets msgError; with null data it receives null.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView5, dataMsgError);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.titleEt, dataTitleToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
