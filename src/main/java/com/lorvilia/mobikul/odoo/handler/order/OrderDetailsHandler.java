/*
 * Downloads a delivery-order report as bytes and writes them to a PDF in the public Downloads
 * directory. onClickDownloadDeliveryOrder first checks WRITE_EXTERNAL_STORAGE. If the permission
 * is missing, it hands the request to the order details fragment and stops. If it is granted, it
 * subscribes to AddressBookApi with a progress dialog. On the main thread it then writes the file
 * and shows the file's path in a snackbar, or shows an error dialog when writing fails.
 */
package com.lorvilia.mobikul.odoo.handler.order;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.fragment.OrderDetailsFragment;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The order details' actions: downloading a delivery order's report into the public Downloads
 * folder, named after the order. Without the storage permission the order details fragment asks
 * for it first, keeping the tapped report's URL in its arguments (its onRequestPermissionsResult
 * then downloads that report).
 */
public class OrderDetailsHandler {
    /**
     * The request code passed to requestPermissions; the fragment's permission-result handling
     * must compare against this value.
     */
    public static final int REQUEST_CODE_STORAGE_PERMISSION = 1;

    private final Context mContext;

    public OrderDetailsHandler(Context context) {
        mContext = context;
    }

    public void onClickDownloadDeliveryOrder(String reportUrl, String orderName) {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Precondition: a fragment tagged with OrderDetailsFragment's simple name must be
            // attached, and it must have an arguments bundle to hold the URL.
            Fragment fragment = ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(OrderDetailsFragment.class.getSimpleName());
            fragment.getArguments().putString("REPORT_URL", reportUrl);
            // Nothing more happens in this call; the download does not start until the permission
            // result comes back.
            fragment.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE_PERMISSION);
            return;
        }
        AddressBookApi.downloadDeliveryOrder(mContext, reportUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<byte[]>(mContext) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        DialogHelper.showDefaultProgressDialog(mContext);
                    }

                    @Override
                    public void onNext(byte[] report) {
                        super.onNext(report);
                        DialogHelper.dismiss(mContext);
                        // Example: orderName "SO042" gives Downloads/SO042.pdf. Downloading the
                        // same order again overwrites that file, because FileOutputStream
                        // truncates an existing file.
                        File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                        File file = new File(directory, orderName + ".pdf");
                        try {
                            // The result of mkdirs is not checked. If the directory is missing,
                            // the FileOutputStream constructor throws and the catch below shows
                            // the error.
                            directory.mkdirs();
                            // try-with-resources closes the stream even when write throws.
                            try (FileOutputStream outputStream = new FileOutputStream(file)) {
                                outputStream.write(report);
                            }
                        } catch (IOException e) {
                            // The exception's message becomes the dialog text, and return skips
                            // the success snackbar.
                            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error_request_failed), e.getMessage());
                            return;
                        }
                        // LENGTH_LONG gives time to read the full absolute path.
                        SnackbarHelper.getSnackbar((BaseActivity) mContext, mContext.getString(R.string.order_delivery_order_saved_at_x, file.getAbsolutePath()), Snackbar.LENGTH_LONG).show();
                    }

                    // onNext has closed the progress dialog; an error dialog it shows stays.
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
