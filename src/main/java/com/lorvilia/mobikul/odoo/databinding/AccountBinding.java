/*
 * Binds an account screen of seventeen views to an AccountData object, a customer name, a customer
 * email and an AccountHandler. Each setter stores its value, sets one bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the object's lock, and
 * updates only the views whose inputs changed. Seven ClickListener callbacks, each built with its
 * own source id, route taps back into _internalCallbackOnClick, which reads the current handler at
 * click time. Listeners and underlines are attached only on a full pass, marked by bit 0x10, which
 * the constructor triggers through invalidateAll.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.AccountHandler;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.listener.ClickListener;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountData;
import com.lorvilia.mobikul.odoo.model.customer.order.OrderData;

import java.util.List;

public class AccountBinding extends AccountBindingBase implements ClickListener.ClickCallback
{
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression. The recent orders list takes slot 16 of the
     * bindings array, so the constructor can pass it to the base class as a RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.recent_order_rv, 16);
    }
    
    private final FrameLayout mboundView0;
    private final NestedScrollView mboundView1;
    private final AppCompatTextView mboundView10;
    private final LinearLayout mboundView11;
    private final AppCompatTextView mboundView12;
    private final AppCompatTextView mboundView13;
    private final AppCompatTextView mboundView14;
    private final ProgressBar mboundView15;
    private final LinearLayoutCompat mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;
    private final AppCompatTextView mboundView7;
    private final AppCompatTextView mboundView8;
    private final AppCompatTextView mboundView9;
    /**
     * The number given to each ClickListener is the source id that _internalCallbackOnClick
     * switches on. For example, mCallback59 carries 1 and is attached to mboundView3, so a tap
     * there calls viewAllOrder.
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback61;
    /**
     * Bit layout: 0x1 data, 0x2 customer name, 0x4 handler, 0x8 customer email, 0x10 full rebind.
     * The field starts as all ones, and the constructor's invalidateAll then replaces it with
     * 0x10.
     */
    private long mDirtyFlags = -1L;
    
    public AccountBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated view tree and fills an array of 17 slots: one for each
        // tagged view, plus the id-only RecyclerView at slot 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    
    private AccountBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, matching the single
        // registration slot 0 that setData uses.
        super(bindingComponent, root, 1, (RecyclerView)bindings[16]);
        this.mboundView0 = (FrameLayout)bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view. The same is done
        // for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView)bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView)bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout)bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView)bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView)bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView)bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ProgressBar)bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayoutCompat)bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView)bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView)bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView)bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView)bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView)bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView)bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView)bindings[9];
        this.mboundView9.setTag(null);
        this.setRootTag(root);
        this.mCallback59 = new ClickListener(this, 1);
        this.mCallback65 = new ClickListener(this, 7);
        this.mCallback64 = new ClickListener(this, 6);
        this.mCallback62 = new ClickListener(this, 4);
        this.mCallback60 = new ClickListener(this, 2);
        this.mCallback63 = new ClickListener(this, 5);
        this.mCallback61 = new ClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the listeners and fills
        // every view.
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while a setter or an invalidation has marked work that executeBindings
            // has not yet consumed.
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough, because every mask tested in executeBindings (0x11,
            // 0x10, 0x12, 0x18) includes 0x10, so every block runs.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Dispatches on the variable id. An id not listed here returns false, telling the caller
        // this layout has no such variable, and the value is dropped.
        boolean variableSet = true;
        if (15 == variableId) {
            this.setCustomerName((String)variable);
        } else if (16 == variableId) {
            this.setData((AccountData)variable);
        } else if (21 == variableId) {
            this.setHandler((AccountHandler)variable);
        } else if (14 == variableId) {
            this.setCustomerEmail((String)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setData(final AccountData data) {
        // Registers a change listener on data at local slot 0, replacing any earlier registration,
        // so later change notifications reach onFieldChange with localFieldId 0.
        this.updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only registered observable, so a change from any other slot is not
        // handled.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeData((AccountData)object, fieldId);
    }
    
    private boolean onChangeData(final AccountData data, final int fieldId) {
        // Only field id 0 marks the data dirty. A notification for any other field id returns
        // false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void setCustomerName(final String customerName) {
        this.mCustomerName = customerName;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }
    
    @Override
    public void setCustomerEmail(final String customerEmail) {
        this.mCustomerEmail = customerEmail;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }
    
    @Override
    public void setHandler(final AccountHandler handler) {
        // No block in executeBindings tests bit 0x4 alone. The handler is read when a click
        // arrives, so a new handler takes effect without any view update.
        this.mHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final String mCustomerName = this.mCustomerName;
        final AccountData mData = this.mData;
        final String mCustomerEmail = this.mCustomerEmail;
        // The email text is refreshed when the email changed (0x8) or on a full rebind (0x10).
        final long emailFlags = 0x18L & dirtyFlags;
        boolean shippingAddressNotEmpty = false;
        int contentVisibility = 0;
        int recentOrdersVisibility = 0;
        int progressVisibility = 0;
        String billingAddress = null;
        String shippingAddress = null;
        // Data-derived values are computed and applied only when the data changed (0x1) or on a
        // full rebind. Otherwise they keep their defaults, and the block at the next test is
        // skipped.
        if ((0x11L & dirtyFlags) != 0x0L) {
            List<OrderData> recentOrders = null;
            if (mData != null) {
                shippingAddress = mData.getShippingAddress();
                billingAddress = mData.getBillingAddress();
                recentOrders = mData.getRecentOrders();
            }
            final boolean dataIsNull = mData == null;
            if (dataIsNull) {
                dirtyFlags = (dirtyFlags | 0x100L | 0x400L);
            }
            else {
                dirtyFlags = (dirtyFlags | 0x80L | 0x200L);
            }
            final boolean shippingAddressEmpty;
            // A null shipping address counts as not empty, so the shipping block receives true.
            // Only an empty string, such as "", makes it receive false.
            if (shippingAddress != null) {
                shippingAddressEmpty = shippingAddress.isEmpty();
            }
            else {
                shippingAddressEmpty = false;
            }
            final boolean recentOrdersEmpty;
            // Likewise, a null order list counts as non-empty and keeps the recent orders section
            // visible. Only a list of size 0 sets that section to GONE.
            if (recentOrders != null) {
                recentOrdersEmpty = recentOrders.isEmpty();
            }
            else {
                recentOrdersEmpty = false;
            }
            if ((dirtyFlags & 0x11L) != 0x0L) {
                if (recentOrdersEmpty) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // With no data the scroll content is hidden and the progress bar shown; once data
            // arrives the two swap.
            contentVisibility = (dataIsNull ? View.GONE : View.VISIBLE);
            shippingAddressNotEmpty = !shippingAddressEmpty;
            recentOrdersVisibility = (recentOrdersEmpty ? View.GONE : View.VISIBLE);
            progressVisibility = (dataIsNull ? View.VISIBLE : View.GONE);
        }
        // Example: after setData(null), both address texts are set to null, the progress bar shows
        // and the scroll content is hidden. The recent orders section still gets VISIBLE and the
        // shipping block still gets true, because null is not treated as empty.
        if ((0x11L & dirtyFlags) != 0x0L) {
            this.mboundView1.setVisibility(contentVisibility);
            BindingAdapters.setVisibility(this.mboundView11, shippingAddressNotEmpty, View.VISIBLE);
            TextViewBindingAdapter.setText(this.mboundView12, shippingAddress);
            this.mboundView15.setVisibility(progressVisibility);
            this.mboundView2.setVisibility(recentOrdersVisibility);
            TextViewBindingAdapter.setText(this.mboundView9, billingAddress);
        }
        // Listeners and underlines are fixed for the life of the binding. They are set only on a
        // full rebind: the first pass after construction, or any pass after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            this.mboundView10.setOnClickListener(this.mCallback63);
            BindingAdapters.setUnderline(this.mboundView10, true);
            this.mboundView13.setOnClickListener(this.mCallback64);
            BindingAdapters.setUnderline(this.mboundView13, true);
            this.mboundView14.setOnClickListener(this.mCallback65);
            BindingAdapters.setUnderline(this.mboundView14, true);
            this.mboundView3.setOnClickListener(this.mCallback59);
            this.mboundView4.setOnClickListener(this.mCallback60);
            this.mboundView7.setOnClickListener(this.mCallback61);
            BindingAdapters.setUnderline(this.mboundView7, true);
            this.mboundView8.setOnClickListener(this.mCallback62);
        }
        // The name text runs when the name changed (0x2) or on a full rebind.
        if ((dirtyFlags & 0x12L) != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView5, mCustomerName);
        }
        if (emailFlags != 0x0L) {
            TextViewBindingAdapter.setText(this.mboundView6, mCustomerEmail);
        }
    }
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // Each case reads mHandler at click time and does nothing when no handler is set. Source
        // ids 2 and 3 both call editAccountInfo, from mboundView4 and mboundView7 respectively.
        AccountHandler accountHandler = null;
        switch (sourceId) {
            default: {
                break;
            }
            case 4: {
                accountHandler = this.mHandler;
                if (accountHandler != null) {
                    accountHandler.viewAddressBook();
                    return;
                }
                break;
            }
            case 3: {
                accountHandler = this.mHandler;
                if (accountHandler != null) {
                    accountHandler.editAccountInfo();
                    return;
                }
                break;
            }
            case 2: {
                accountHandler = this.mHandler;
                if (accountHandler != null) {
                    accountHandler.editAccountInfo();
                    return;
                }
                break;
            }
            case 1: {
                accountHandler = this.mHandler;
                if (accountHandler != null) {
                    accountHandler.viewAllOrder();
                    return;
                }
                break;
            }
            case 7: {
                accountHandler = this.mHandler;
                if (accountHandler != null) {
                    accountHandler.changeShippingAddress();
                    return;
                }
                break;
            }
            case 6: {
                accountHandler = this.mHandler;
                if (accountHandler != null) {
                    accountHandler.editShippingAddress();
                    return;
                }
                break;
            }
            case 5: {
                accountHandler = this.mHandler;
                if (accountHandler != null) {
                    accountHandler.editBillingAddress();
                    return;
                }
                break;
            }
        }
    }
}
