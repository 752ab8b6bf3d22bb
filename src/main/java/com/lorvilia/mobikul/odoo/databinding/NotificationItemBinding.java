/*
 * Binds one NotificationData to a notification row: an icon button, title, body, banner image,
 * period text and a toggle checked from the read state. setData stores the item, marks it dirty
 * and queues a rebind. executeBindings later takes and clears the dirty bits under the object
 * lock, reads each field once, then writes all views in one pass. Data is the only bound variable
 * and no observable fields are registered, so a change inside an already set NotificationData
 * shows only after setData or invalidateAll is called again.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.model.notification.NotificationData;

public class NotificationItemBinding extends BaseNotificationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // card_view has no binding expression but is still looked up, at slot 7 of the 8-slot
        // array that mapBindings fills, so the constructor can hand it to the base class.
        sViewsWithIds.put(R.id.card_view, 7);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    // pending rebind bits, see the flag mapping below
    private long mDirtyFlags = -1L;

    public NotificationItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated layout once and returns the views by index, 0 through 7;
        // the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to handle; slots 7 and 3 become the base class's card view and
        // notificationBellToggle.
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[7]
                , (android.widget.ToggleButton) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, so no view keeps the layout's binding
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.notificationBellToggle.setTag(null);
        setRootTag(root);

        // Schedules the first bind; without it the row would keep its layout defaults until
        // setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the flags rather than ORing them, but the 0x3 mask in
            // executeBindings covers both this bit and the data bit, so a pending data change is
            // still bound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // mDirtyFlags starts at -1 with every bit set, so this reports true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id used for data; any other id returns false so the caller knows the variable
        // is not part of this layout, and an object of the wrong type fails at the cast.
        if (16 == variableId) {
            setData((NotificationData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field is observed, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    public void setData(@Nullable NotificationData Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding itself are told before the rebind is queued; requestRebind
        // schedules the bind instead of running it at once.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the bits are cleared inside the lock, a setData that races with this pass
            // sets a fresh bit and gets its own later rebind instead of being lost.
            mDirtyFlags = 0;
        }

        boolean dataRead = false;
        NotificationData data = mData;
        int iconVisibility = 0;
        String dataIcon = null;
        boolean dataBannerEmpty = false;
        boolean showBanner = false;
        String dataTitle = null;
        boolean dataIconEmpty = false;
        String dataBody = null;
        String dataBanner = null;
        String dataPeriod = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                // With data null every string stays null and dataRead stays false, so the texts
                // are cleared and the toggle ends up unchecked.
                if (data != null) {
                    // read data.isRead
                    dataRead = data.isRead();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.period
                    dataPeriod = data.getPeriod();
                    // read data.body
                    dataBody = data.getBody();
                    // read data.banner
                    dataBanner = data.getBanner();
                }

                // A null banner does not count as empty, so showBanner is true for it; only an
                // actual empty string makes showBanner false.
                dataBannerEmpty = (dataBanner) != (null) ? dataBanner.isEmpty() : false;
                // Same rule for the icon. Example: icon "" gives dataIconEmpty true and
                // iconVisibility GONE, while icon null gives false and VISIBLE.
                dataIconEmpty = (dataIcon) != (null) ? dataIcon.equals("") : false;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (dataIconEmpty) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read !data.banner.empty
                showBanner = !dataBannerEmpty;
                // read data.icon.equals("") ? View.GONE : View.VISIBLE
                iconVisibility = (dataIconEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
            }
        }
        // batch finished

        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(iconVisibility);
            // The icon URL is passed to the button even in the case where the button was just set
            // GONE.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.mboundView1, dataIcon, null, null, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataBody);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setImageUrl(this.mboundView5, dataBanner, null, null, false, com.lorvilia.mobikul.odoo.helper.ImageTypes.ImageSize.BANNER_SIZE_GENERIC);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView5, showBanner, View.VISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataPeriod);
            // The toggle is set from isRead on every rebind; this binding installs no listener on
            // it, so a tap is not written back into data.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationBellToggle, dataRead);
        }
    }

    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): all bindings
        flag 2 (0x4L): data.icon is not ""
        flag 3 (0x8L): data.icon equals ""
    flag mapping end*/
}
