/*
 * Turns the search view's buttons into actions: it closes or clears the search, starts speech
 * recognition, opens the camera-search choice dialog, and opens the product page of a tapped
 * suggestion. Every action goes through the MaterialSearchView and the Context given at
 * construction. The image-search path needs that Context to be a FragmentActivity. The suggestion
 * path needs its application context to be the OdooApplication that names the product activity.
 */
package com.lorvilia.mobikul.odoo.handler.activity.search;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.fragment.app.FragmentActivity;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.fragment.CameraSearchChoiceDialog;
import com.lorvilia.mobikul.odoo.helper.OdooApplication;
import com.lorvilia.mobikul.odoo.model.product.ProductData;

/**
 * Handles the search view's buttons and the taps on its product suggestions.
 */
public class SearchHandler {
    private final Context mContext;
    private final MaterialSearchView mSearchView;

    public SearchHandler(Context context, MaterialSearchView searchView) {
        mContext = context;
        mSearchView = searchView;
    }

    public void backPressed() {
        mSearchView.closeSearch();
    }

    public void clearSearch() {
        // This only empties the query text. Unlike backPressed, it does not call closeSearch, so
        // the search stays open.
        mSearchView.setQuery("", false);
    }

    /**
     * Asks the platform's speech recogniser for the words to search; the search view searches the
     * words it returns.
     */
    public void onVoiceClicked() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, mContext.getString(R.string.voice_search_prompt));
        // Only one result is asked for, so the search view gets a single phrase to search instead
        // of a list of alternatives.
        intent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        mSearchView.startVoiceRecognition(intent);
    }

    public void onImageSearchClicked() {
        // The cast needs the handler to have been built with a FragmentActivity. The dialog's
        // simple class name is used as its fragment tag.
        CameraSearchChoiceDialog.newInstance().show(((FragmentActivity) mContext).getSupportFragmentManager(),
                CameraSearchChoiceDialog.class.getSimpleName());
    }

    /**
     * The query that found the product joins the search history; the search closes and the
     * product's page opens.
     */
    public void onProductSuggestionClicked(ProductData product) {
        // saveQuery runs before closeSearch, while the search is still open.
        mSearchView.saveQuery();
        mSearchView.closeSearch();
        // The product screen class comes from the application object. The template id, not the
        // product id, is sent as PRODUCT_ID, the same extras ProductHandler uses.
        Intent intent = new Intent(mContext, ((OdooApplication) mContext.getApplicationContext()).getProductActivity());
        intent.putExtra("PRODUCT_ID", product.getTemplateId());
        intent.putExtra("PRODUCT_NAME", product.getName());
        mContext.startActivity(intent);
    }
}
