/*
 * Binds the search screen: five clickable views forward to a search handler, and the suggestion
 * data controls the visibility of the suggestion title and the product list. The suggestion data
 * is also observed, so whole-object changes it reports mark it dirty through onFieldChange, just
 * as setSearchSuggestionData does. mDirtyFlags records what changed; executeBindings takes and
 * clears those bits under the lock, derives two booleans from the data, and updates only the views
 * whose masks match. Listeners are attached on passes that follow invalidateAll, starting with the
 * pass the constructor triggers.
 */
package com.lorvilia.mobikul.odoo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;

public class SearchBindingImpl extends SearchBinding implements com.lorvilia.mobikul.odoo.listener.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each id here is assigned a fixed slot from 8 to 13 in the bindings array, and the
        // constructor reads the views back at those indexes; slots 0 to 7 hold views with no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.search_bar, 9);
        sViewsWithIds.put(R.id.et_search, 10);
        sViewsWithIds.put(R.id.search_layout, 11);
        sViewsWithIds.put(R.id.seach_history_rv, 12);
        sViewsWithIds.put(R.id.main_progress_bar, 13);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    public SearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots, 0 to 13, matching the largest index the casts below use.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the suggestion data, which
        // setSearchSuggestionData registers and onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.view.View) bindings[5]
            );
        this.actionBack.setTag(null);
        this.actionCamera.setTag(null);
        this.actionClear.setTag(null);
        this.actionVoice.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.suggestionProductsRv.setTag(null);
        this.transparentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 4);
        mCallback92 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 2);
        mCallback95 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 5);
        mCallback93 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 3);
        mCallback91 = new com.lorvilia.mobikul.odoo.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed: it lies inside mask 0x5, so visibility is recomputed, and it
                // also selects the listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the ids the setters pass to notifyPropertyChanged; any other id returns false
        // and changes nothing.
        if (21 == variableId) {
            setHandler((com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler) variable);
        }
        else if (54 == variableId) {
            setSearchSuggestionData((com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 is not in any mask that executeBindings tests, because the handler is read only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSearchSuggestionData(@Nullable com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData SearchSuggestionData) {
        // Moves observation in slot 0 from the old data object to the new one, so changes the new
        // object reports reach onFieldChange; passing null simply stops observing.
        updateRegistration(0, SearchSuggestionData);
        this.mSearchSuggestionData = SearchSuggestionData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchSuggestionData((com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets 0x1 and returns true, which asks the base for a rebind; a
     * change to any single property returns false and leaves the views untouched.
     */
    private boolean onChangeSearchSuggestionData(com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData SearchSuggestionData, int fieldId) {
        // field id 0 stands for a change of the whole object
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
            // Taking and clearing the bits under the lock lets a change made during this pass
            // schedule a fresh pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.lorvilia.mobikul.odoo.model.product.ProductData> searchSuggestionDataProducts = null;
        com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData searchSuggestionData = mSearchSuggestionData;
        boolean searchSuggestionDataProductsEmpty = false;
        boolean searchSuggestionDataProductsNotEmpty = false;
        boolean searchSuggestionDataNotNull = false;

        // Example: after setSearchSuggestionData, dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so
        // visibility is recomputed, while 0x1 & 0x4 is zero, so the listeners are left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                if (searchSuggestionData != null) {
                    // read searchSuggestionData.products
                    searchSuggestionDataProducts = searchSuggestionData.getProducts();
                }


                // read searchSuggestionData != null
                searchSuggestionDataNotNull = (searchSuggestionData) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(searchSuggestionDataNotNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A null product list counts as not empty: searchSuggestionDataProductsEmpty stays
                // false, so searchSuggestionDataProductsNotEmpty becomes true, and this also holds
                // when the data itself is null.
                if (searchSuggestionDataProducts != null) {
                    // read searchSuggestionData.products.empty
                    searchSuggestionDataProductsEmpty = searchSuggestionDataProducts.isEmpty();
                }


                // read !searchSuggestionData.products.empty
                searchSuggestionDataProductsNotEmpty = !searchSuggestionDataProductsEmpty;
        }
        boolean showSuggestionProductsTitle = false;

        // The title needs both data present and NotEmpty. Example: with null data, NotNull is
        // false and NotEmpty is true, so the title receives false while the list below receives
        // true.
        if ((dirtyFlags & 0x5L) != 0) {

                // val BindingAdapters.setVisibility(mboundView6, searchSuggestionDataNotNull && searchSuggestionDataProductsNotEmpty)
                showSuggestionProductsTitle = (searchSuggestionDataNotNull) && (searchSuggestionDataProductsNotEmpty);
        }

        if ((dirtyFlags & 0x4L) != 0) {

            this.actionBack.setOnClickListener(mCallback91);
            this.actionCamera.setOnClickListener(mCallback92);
            this.actionClear.setOnClickListener(mCallback94);
            this.actionVoice.setOnClickListener(mCallback93);
            this.transparentView.setOnClickListener(mCallback95);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Both views go through the app's setVisibility adapter with View.VISIBLE as the third
            // argument; the list depends on NotEmpty alone.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView6, showSuggestionProductsTitle, View.VISIBLE);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.suggestionProductsRv, searchSuggestionDataProductsNotEmpty, View.VISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handler
        com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        // The handler is read once at click time; if it is null, the click is ignored whichever
        // source id fired.
        switch(sourceId) {
            case 1: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.backPressed();
                }
                break;
            }
            case 2: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.onImageSearchClicked();
                }
                break;
            }
            case 3: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.onVoiceClicked();
                }
                break;
            }
            case 4: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.clearSearch();
                }
                break;
            }
            // The transparent view's source id calls backPressed, the same call as the back
            // button.
            case 5: {
                // Handler != null
                HandlerJavaLangObjectNull = (Handler) != (null);
                if (HandlerJavaLangObjectNull) {
                    Handler.backPressed();
                }
                break;
            }
        }
    }
    // Listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchSuggestionData
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): searchSuggestionData == null
        flag 4 (0x10L): searchSuggestionData != null
    flag mapping end*/
}
