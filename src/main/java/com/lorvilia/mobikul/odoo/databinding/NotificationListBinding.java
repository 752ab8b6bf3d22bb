/*
 * Shows either a progress bar or the notification RecyclerView inside a FrameLayout, depending on
 * whether the bound NotificationListData holds any messages. setData registers the object as
 * observable slot 0, stores it and sets dirty bit 0x1. A whole-object change notice from that
 * object sets the same bit through onFieldChange, while invalidateAll uses bit 0x2.
 * executeBindings takes and clears the bits under the lock, and either bit makes it re-read the
 * message list and update both views' visibility.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import java.util.List;

public class NotificationListBinding extends BaseNotificationListBinding  {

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
    private final FrameLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView2;

    public NotificationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the three tagged views of the layout into an array: index 0 is the root
        // FrameLayout, 1 the RecyclerView and 2 the ProgressBar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NotificationListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and only slot 0, the data object, uses it.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.notificationListRv.setTag(null);
        setRootTag(root);
        // Forces a first bind, so visibility is set even if setData is never called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the variable id this layout uses for data; any other id returns false, so the
        // caller knows the value was not taken.
        if (16 == variableId) {
            setData((com.lorvilia.mobikul.odoo.model.notification.NotificationListData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorvilia.mobikul.odoo.model.notification.NotificationListData Data) {
        // Moves the change listener from the previous object to this one, so later notices from it
        // arrive in onFieldChange as slot 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, and 0x2 still falls inside the 0x3 mask that
                // executeBindings checks, so both views are rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with every bit set, so this reports true until the first
            // executeBindings clears it.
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
                return onChangeData((com.lorvilia.mobikul.odoo.model.notification.NotificationListData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.lorvilia.mobikul.odoo.model.notification.NotificationListData Data, int fieldId) {
        // Field id 0 means the whole object changed; notices for single properties return false
        // and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the same lock the setters use, a change that
            // lands during binding sets a fresh bit and gets its own pass.
            mDirtyFlags = 0;
        }
        boolean isRecyclerVisible = false;
        // data.allNotificationMessages.isEmpty()
        boolean allNotificationMessagesIsEmpty = false;
        List<com.lorvilia.mobikul.odoo.model.notification.NotificationData> allNotificationMessages = null;
        // data != null
        boolean dataJavaLangObjectNull = false;
        com.lorvilia.mobikul.odoo.model.notification.NotificationListData data = mData;

        // With an empty list the progress bar gets true and the RecyclerView gets false. Null data
        // or a null list leaves the empty flag false, so the progress bar gets false and the
        // RecyclerView gets true.
        if ((dirtyFlags & 0x3L) != 0) {

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                allNotificationMessages = data.getAllNotificationMessages();
            }
            if (allNotificationMessages != null) {

                allNotificationMessagesIsEmpty = allNotificationMessages.isEmpty();
            }
            isRecyclerVisible = !(allNotificationMessagesIsEmpty);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisibility(this.mboundView2, allNotificationMessagesIsEmpty, View.VISIBLE);
            BindingAdapters.setVisibility(this.notificationListRv, isRecyclerVisible, View.VISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
