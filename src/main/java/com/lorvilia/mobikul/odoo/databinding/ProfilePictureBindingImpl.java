/*
 * Implements the profile picture binding with dirty flags. The constructor maps the two views,
 * clears their tags and calls invalidateAll, which asks for a rebind. executeBindings then takes
 * and clears the flags under the object lock and loads the customer's stored profile image into
 * the picture through BindingAdapters. setVariable sends variable ids 21 and 15 to the two setters
 * and rejects any other id.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.address.dialog.ProfileHandler;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;

/**
 * it uses base binding class
 */
public class ProfilePictureBindingImpl extends ProfilePictureBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds = null;

	@NonNull
	private final FrameLayout mboundView0;
	/**
	 * The flags start at -1, with every bit set, so hasPendingBindings reports true even before
	 * the constructor's invalidateAll replaces the value with 0x4.
	 */
	private long mDirtyFlags = -1L;

	/**
	 * Two views: the root frame at 0 and the profile image at 1, which the base class holds.
	 */
	public ProfilePictureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	
	private ProfilePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observed objects, so onFieldChange never reports a change.
		super(bindingComponent, root, 0
				, (ImageView) bindings[1]
		);
		this.mboundView0 = (FrameLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.profilePicture.setTag(null);
		// This stores the binding on the root view, so a later lookup of the binding from that
		// view finds this object.
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any nonzero value counts as pending, including the starting value of -1.
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Any id other than 21 or 15 returns false, which tells the caller this layout has no such
		// variable. A value of the wrong type for a matched id throws ClassCastException at the
		// cast.
		if (21 == variableId) {
			this.setHandler((ProfileHandler) variable);
		} else if (15 == variableId) {
			this.setCustomerName((String) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Neither setter marks a dirty bit or requests a rebind, and executeBindings reads neither
	 * value, so setting them leaves the views unchanged.
	 */
	@Override
	public void setHandler(ProfileHandler handler) {
		this.mHandler = handler;
	}

	@Override
	public void setCustomerName(String customerName) {
		this.mCustomerName = customerName;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;

		synchronized (this) {
			dirtyFlags = this.mDirtyFlags;
			// The flags are cleared inside the lock before any view work. An invalidateAll that
			// arrives during binding therefore sets a new bit and triggers another pass instead of
			// being lost.
			this.mDirtyFlags = 0;
		}

		// Bit 0x4 is set only by invalidateAll, so the picture loads on the first binding or an
		// explicit full invalidation. It comes from stored customer data via the context, with the
		// avatar drawable as placeholder.
		if ((dirtyFlags & 0x4L) != 0) {

			BindingAdapters.setImageUrl(this.profilePicture, CustomerDataHelper.getCustomerProfileImage(getRoot().getContext()),
					AppCompatResources.getDrawable(profilePicture.getContext(), R.drawable.ic_men_avatar), com.bumptech.glide.load.engine.DiskCacheStrategy.ALL
					, true, null);

		}
	}
}
