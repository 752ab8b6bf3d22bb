/*
 * Declares the views and variables shared by every binding of the account info layout. The ten
 * views with ids become public final fields, and the data and handler variables live in protected
 * fields that the generated subclass fills through its setData and setHandler overrides. The
 * static inflate and bind methods go through DataBindingUtil, which picks that subclass from the
 * layout id, so callers receive this base type and never name the concrete class. Each getter
 * returns whatever the last setter stored, or null before any call.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.handler.account.AccountInfoHandler;
import com.lorvilia.mobikul.odoo.model.customer.account.AccountInfoData;

/**
 * Base binding for layout fragment_account_info: the customer's name, password change, e-mail
 * verification, data download and deactivation. Variables: data, handler.
 */
public abstract class BaseAccountInfoBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat changePassword;
    @NonNull
    public final TextInputEditText confirmpasswordEt;
    @NonNull
    public final TextView download;
    @NonNull
    public final TextView downloadRequest;
    @NonNull
    public final TextView downloadStatus;
    @NonNull
    public final LinearLayoutCompat emailVerificationLayout;
    @NonNull
    public final TextInputEditText nameEt;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final TextInputEditText newPasswordEt;
    @NonNull
    public final CardView saveButtonCard;

    @Nullable
    protected AccountInfoData mData;
    @Nullable
    protected AccountInfoHandler mHandler;

    protected BaseAccountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SwitchCompat changePassword
        , TextInputEditText confirmpasswordEt
        , TextView download
        , TextView downloadRequest
        , TextView downloadStatus
        , LinearLayoutCompat emailVerificationLayout
        , TextInputEditText nameEt
        , NestedScrollView nestedScrollView
        , TextInputEditText newPasswordEt
        , CardView saveButtonCard
    ) {
        // _localFieldCount is passed on unchanged; ViewDataBinding uses it to size the slots it
        // keeps for the subclass's observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.changePassword = changePassword;
        this.confirmpasswordEt = confirmpasswordEt;
        this.download = download;
        this.downloadRequest = downloadRequest;
        this.downloadStatus = downloadStatus;
        this.emailVerificationLayout = emailVerificationLayout;
        this.nameEt = nameEt;
        this.nestedScrollView = nestedScrollView;
        this.newPasswordEt = newPasswordEt;
        this.saveButtonCard = saveButtonCard;
    }

    /**
     * The subclass implements this to store into mData and schedule a rebind; getData below only
     * reads that field, so it sees nothing until this has been called.
     */
    public abstract void setData(@Nullable AccountInfoData data);

    @Nullable
    public AccountInfoData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable AccountInfoHandler handler);

    @Nullable
    public AccountInfoHandler getHandler() {
        return mHandler;
    }

    /**
     * root only supplies layout parameters unless attachToRoot is true, and it may be null when
     * there is no parent.
     */
    @NonNull
    public static BaseAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_account_info, root, attachToRoot);
    }

    @NonNull
    public static BaseAccountInfoBinding bind(@NonNull View view) {
        return (BaseAccountInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_account_info);
    }
}
