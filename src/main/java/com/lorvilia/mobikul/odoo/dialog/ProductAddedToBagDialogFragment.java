/*
 * Shows a confirmation with the added product's name and two actions. The layout calls back into
 * this fragment, which is its bound handler. continueShopping only closes the dialog. viewBag
 * closes the dialog and opens BagActivity.
 */
package com.lorvilia.mobikul.odoo.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.databinding.DialogFragmentProductAddedToBagBinding;

/**
 * Tells the customer the product was added to the bag: continue shopping (close) or view the bag.
 */
public class ProductAddedToBagDialogFragment extends DialogFragment {
    public static final String TAG = "ProductAddedToBagDialogFragment";
    /**
     * The name travels in the arguments, so it is still there when the dialog is recreated after a
     * configuration change.
     */
    private static final String KEY_PRODUCT_NAME = "KEY_PRODUCT_NAME";

    public static ProductAddedToBagDialogFragment newInstance(String productName) {
        ProductAddedToBagDialogFragment dialog = new ProductAddedToBagDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PRODUCT_NAME, productName);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogFragmentProductAddedToBagBinding binding = DataBindingUtil.inflate(LayoutInflater.from(requireContext()),
                R.layout.dialog_fragment_product_added_to_bag, null, false);
        binding.setProductName(getArguments().getString(KEY_PRODUCT_NAME));
        // The layout's buttons call continueShopping and viewBag on this instance.
        binding.setHandler(this);
        // Applies the name and the handler before the view goes into the AlertDialog.
        binding.executePendingBindings();
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.product_added_to_bag)
                .setView(binding.getRoot())
                .create();
    }

    public void continueShopping() {
        dismiss();
    }

    public void viewBag() {
        dismiss();
        // dismiss commits its transaction asynchronously, so the fragment is still attached and
        // requireContext works here.
        startActivity(new Intent(requireContext(), BagActivity.class));
    }
}
