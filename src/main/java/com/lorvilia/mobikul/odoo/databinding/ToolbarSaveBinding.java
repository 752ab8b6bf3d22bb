/*
 * Binds the toolbar layout that has save and cancel buttons, handing its toolbar, cancel button
 * and save button to the MapBottomSheetBinding base class. The layout has no variables or
 * expressions, so executeBindings only clears the dirty flag. setVariable stores nothing.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public class ToolbarSaveBinding extends MapBottomSheetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1, 2 and 3 hold the toolbar, the cancel button and the save button; slot 0 is the
        // root. This is why mapBindings is given a 4-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cancel_button, 2);
        sViewsWithIds.put(R.id.button_save, 3);
    }

    private long mDirtyFlags;

    @NonNull
    private final ConstraintLayout mboundView0;

    public ToolbarSaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarSaveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the base class as the ImageButton, slot 2 as the AppCompatImageView and
        // slot 1 as the Toolbar.
        super(bindingComponent, root, 0, (ImageButton) bindings[3], (AppCompatImageView) bindings[2], (Toolbar) bindings[1]);
        // Starts at -1, with every bit set. invalidateAll below then replaces it with the single
        // bit 0x1.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * There is nothing to bind; zeroing the flags makes hasPendingBindings return false
     * afterwards.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    /**
     * 0x1 is the only bit this binding uses, and requestRebind then schedules executeBindings to
     * clear it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any id and any value, stores nothing, and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
