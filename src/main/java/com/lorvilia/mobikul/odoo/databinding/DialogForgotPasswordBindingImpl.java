/*
 * Connects the forgot-password dialog's views to its handler and data in both directions. The two
 * text views forward clicks to the handler, the data's username is shown in the email field, and
 * edits to that field are written back into the data. Setters record which variable changed as
 * bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those bits
 * under the lock and updates only the affected views. Click listeners and the text watcher are
 * attached on passes that follow invalidateAll, starting with the pass the constructor triggers.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogForgotPasswordBindingImpl extends DialogForgotPasswordBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public DialogForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns four slots in the order the casts below expect: root 0, email field
        // 1, and the two text views 2 and 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no variable is observed for field changes, which is
        // why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that was used to find each bound view once that view has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.userEmail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 2);
        mCallback13 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        // Marks bindings pending, so the first executeBindings attaches the listeners and copies
        // the username into the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in: 0x4 alone is enough, because both
                // masks tested in executeBindings (0x6 and 0x4) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the ids the setters pass to notifyPropertyChanged; a wrong object type for a
        // known id throws ClassCastException, and an unknown id returns false without changing
        // anything.
        if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.address.dialog.ForgotPasswordHandler) variable);
        }
        else if (16 == variableId) {
            setData((com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.address.dialog.ForgotPasswordHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // The handler is read only when a click arrives, so its bit 0x1 is not part of any
            // mask that executeBindings tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 falls inside mask 0x6, so the next pass reads the username again and puts it
            // into the email field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData data = mData;
        java.lang.String dataUsername = null;

        // Example: after setData alone, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the username
        // is read, while 0x2 & 0x4 is zero, so the listeners are not attached again.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data, dataUsername stays null and the setText below applies that null
                // to the field.
                if (data != null) {
                    // read data.username
                    dataUsername = data.getUsername();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback13);
            this.mboundView3.setOnClickListener(mCallback14);
            // The before, on and after hooks are null; only the inverse-binding listener is
            // passed, so each text change calls its onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEmail, null, null, null, userEmailandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter skips the update when the text has not changed, which keeps this write
            // and the listener that copies edits back into data from feeding each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, dataUsername);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler
        com.lorvilia.mobikul.odoo.address.dialog.ForgotPasswordHandler Handler = mHandler;



        // The handler is read once per click; if it is null, the click does nothing for either
        // source id.
        switch(sourceId) {
            case 1: {
                // Handler != null
                boolean HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.forgetPassword();
                }
                break;
            }
            case 2: {
                // Handler != null
                boolean HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.dismissDialog();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Runs the username binding in reverse: it reads the field's current text and stores it as the
     * data's username; with no data set, typed text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener userEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            //         is data
            com.lorvilia.mobikul.odoo.model.customer.account.ForgotPasswordData data = mData;
            //         is the text of userEmail
            java.lang.String userEmailText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEmail);
            // data != null
            boolean dataJavaLangObjectNull = (data) != (null);



            if (dataJavaLangObjectNull) {




                data.setUsername(userEmailText);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
