/*
 * Gives typed access to the save button, cancel icon and toolbar in the fragment_map_bottom_sheet
 * layout. Unlike the other bindings, it declares no layout variables, so it has no setters or
 * getters to implement. The static bind and inflate overloads fill in the default binding
 * component and defer to ViewDataBinding for this layout.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public abstract class MapBottomSheetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton buttonSave;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cancelButton;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    /**
     * The three views come from the subclass's lookup in the inflated tree, and localFieldCount is
     * forwarded to the superclass for observable field tracking.
     */
    protected MapBottomSheetBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageButton buttonSave
            , androidx.appcompat.widget.AppCompatImageView cancelButton
            , androidx.appcompat.widget.Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonSave = buttonSave;
        this.cancelButton = cancelButton;
        this.toolbar = toolbar;
    }

    public static MapBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casting the result requires the layout's binder to return a MapBottomSheetBinding
        // subclass.
        return (MapBottomSheetBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_map_bottom_sheet);
    }

    public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The root parents the view only if attachToRoot is true; otherwise it just informs the
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_bottom_sheet, root, attachToRoot, bindingComponent);
    }

    public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the caller must attach the sheet's view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_map_bottom_sheet, null, false, bindingComponent);
    }

}
