/*
 * Lets the customer pick a quantity and hands it to an OnQtyChangedListener. One instance lists
 * the rows 1 to LISTED_QTY_MAX, checks the current quantity, and ends with a "more" row. Picking
 * that row shows a second instance with mEnterQty set, then closes the first. In the second
 * instance the quantity is typed, and only a value of 1 or more is accepted. Either way, select
 * closes the dialog and then reports the number. The listener and the quantity live in fields that
 * newInstance sets, not in the arguments.
 */
package com.lorvilia.mobikul.odoo.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.DialogFragmentChangeQtyBinding;
import com.lorvilia.mobikul.odoo.databinding.DialogFragmentEnterQtyBinding;
import com.lorvilia.mobikul.odoo.databinding.QtyItemBinding;
import com.lorvilia.mobikul.odoo.handler.navigation.ItemHandler;

/**
 * The quantity dialog (of a bag line or of the product page): a list of the quantities 1 to 10
 * (item_qty rows, the current one checked) and a "10+" row that opens the same dialog with a field
 * to type a larger quantity in. The chosen quantity goes to the listener.
 * <p>
 * It extends DialogFragment, not BaseDialogFragment: it makes no request of its own, and clearing
 * the host's subscriptions when it closes would cancel the request the listener has just started.
 */
public class ChangeQtyDialogFragment extends DialogFragment {
    public static final String TAG = "ChangeQtyDialogFragment";
    /** The list shows the quantities 1 to this; a larger one is typed in. */
    private static final int LISTED_QTY_MAX = 10;

    /**
     * Receives the chosen quantity, always 1 or more, from either the listed rows or the typed
     * field.
     */
    public interface OnQtyChangedListener {
        void onQtyChanged(int qty);
    }

    /**
     * Used twice: it decides which listed row is checked, and it pre-fills the typed-quantity
     * field.
     */
    private int mQty;
    /**
     * Picks the layout in onCreateDialog. It is false for every newInstance; enterQty sets it to
     * true on the new instance before showing it.
     */
    private boolean mEnterQty;
    private OnQtyChangedListener mListener;

    /** The dialog listing the quantities, qty (the current quantity) checked. */
    public static ChangeQtyDialogFragment newInstance(int qty, OnQtyChangedListener listener) {
        ChangeQtyDialogFragment dialog = new ChangeQtyDialogFragment();
        dialog.mQty = qty;
        dialog.mListener = listener;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        // Typed-quantity mode: the field starts with the current quantity, and Done checks it
        // before reporting.
        if (mEnterQty) {
            DialogFragmentEnterQtyBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_enter_qty, null, false);
            binding.qtyEt.setText(String.valueOf(mQty));
            binding.qtyDoneBtn.setOnClickListener(view -> {
                String text = binding.qtyEt.getText().toString().trim();
                // An empty field counts as 0, so it fails the check below just as "0" does; the
                // dialog stays open and shows the error.
                int qty = text.isEmpty() ? 0 : Integer.parseInt(text);
                if (qty < 1) {
                    binding.qtyEt.setError(getString(R.string.qty_error_invalid));
                } else {
                    select(qty);
                }
            });
            return builder.setTitle(R.string.qty_enter_quantity).setView(binding.getRoot()).create();
        }
        DialogFragmentChangeQtyBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_change_qty, null, false);
        // Example: with mQty 3 the row "3" is checked; with mQty 12 none of rows 1–10 is checked
        // and the "more" row below is.
        for (int qty = 1; qty <= LISTED_QTY_MAX; qty++) {
            // The lambda needs an effectively final copy, because the loop variable keeps
            // changing.
            final int rowQty = qty;
            addRow(inflater, binding.qtyContainer, String.valueOf(qty), qty == mQty, () -> select(rowQty));
        }
        addRow(inflater, binding.qtyContainer, getString(R.string.qty_more), mQty > LISTED_QTY_MAX, this::enterQty);
        return builder.setTitle(R.string.qty_select_quantity).setView(binding.getRoot()).create();
    }

    private void addRow(LayoutInflater inflater, ViewGroup container, String value, boolean checked, ItemHandler handler) {
        // attachToRoot is true, so each row is appended to the container in loop order, 1 first
        // and "more" last.
        QtyItemBinding row = DataBindingUtil.inflate(inflater, R.layout.item_qty, container, true);
        row.setValue(value);
        row.setHandler(handler);
        row.qtyTv.setChecked(checked);
        // Applies the value and the handler right away, so the rows are complete before the dialog
        // is shown.
        row.executePendingBindings();
    }

    private void select(int qty) {
        // The dialog is closed first, and then the listener gets the quantity.
        dismiss();
        mListener.onQtyChanged(qty);
    }

    /** Replaces the list with the dialog a quantity is typed in. */
    private void enterQty() {
        // The new instance carries the same quantity and listener, so the typed field is
        // pre-filled and its result reaches the same caller.
        ChangeQtyDialogFragment enterQtyDialog = newInstance(mQty, mListener);
        enterQtyDialog.mEnterQty = true;
        enterQtyDialog.show(requireFragmentManager(), TAG);
        // The list dialog closes only after the typed-quantity dialog has been shown in its place.
        dismiss();
    }
}
