/*
 * Two paths run through the view. Typing reaches onQueryChanged through the text watcher, which
 * either lists the stored history or asks AddressBookApi for suggestions, cancelling the previous
 * request first. The search key, voice input and setQuery with submit go through saveQuery into
 * SharedPreferences. Voice input uses a fragment without a view, because only an activity or a
 * fragment receives activity results; voice search therefore needs a FragmentActivity as the
 * context.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.adapter.search.SearchHistoryAdapter;
import com.lorvilia.mobikul.odoo.adapter.search.SearchSuggestionAdapter;
import com.lorvilia.mobikul.odoo.connection.AddressBookApi;
import com.lorvilia.mobikul.odoo.connection.ApiObserver;
import com.lorvilia.mobikul.odoo.databinding.SearchBinding;
import com.lorvilia.mobikul.odoo.handler.activity.search.SearchHandler;
import com.lorvilia.mobikul.odoo.model.search.SearchSuggestionData;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The search view over a screen: closed until openSearch. While it is open, the words typed are
 * sent to the shop and the matching products are suggested; with no words, the earlier queries
 * kept on the device are listed. A query joins that history when it is submitted, spoken, picked
 * again from the history or when one of its suggestions is opened.
 */
public class MaterialSearchView extends FrameLayout {
    /**
     * The history is one JSON array of strings, stored under KEY_QUERIES in this private
     * preferences file.
     */
    private static final String SEARCH_HISTORY_PREFS = "SearchHistory";
    private static final String KEY_QUERIES = "queries";
    /**
     * This request code ties the recogniser's result to this view in
     * VoiceSearchFragment.onActivityResult.
     */
    private static final int REQUEST_CODE_VOICE_SEARCH = 1;

    private final SearchBinding mBinding;
    /** The suggestions request of the words typed last; a newer one replaces it. */
    private Disposable mSuggestionRequest;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.material_search_view, this, true);
        // The view's own handler goes into the binding, and the suggestion adapter later reuses it
        // through getHandler.
        mBinding.setHandler(new SearchHandler(context, this));
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change reaches onQueryChanged trimmed, including the setText calls in
                // setQuery and closeSearch, so a field holding only spaces counts as empty.
                onQueryChanged(s.toString().trim());
            }
        });
        mBinding.etSearch.setOnEditorActionListener((textView, actionId, event) -> {
            // Returning true for the search key consumes the action, so the keyboard does nothing
            // more with it; other actions fall through.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                saveQuery();
                return true;
            }
            return false;
        });
        // The view starts hidden, whatever the layout says, until openSearch is called.
        setVisibility(GONE);
    }

    public void openSearch() {
        setVisibility(VISIBLE);
        // The history is reloaded on each opening, so queries saved since the last opening appear.
        showSearchHistory();
        mBinding.etSearch.requestFocus();
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(mBinding.etSearch, 0);
    }

    public void closeSearch() {
        // Emptying the field through setQuery fires the watcher, which cancels any pending
        // suggestion request and shows the history before the view hides.
        setQuery("", false);
        ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
        setVisibility(GONE);
    }

    /** Puts query in the search field (which asks for its suggestions); submit also keeps it in the history. */
    public void setQuery(String query, boolean submit) {
        mBinding.etSearch.setText(query);
        // The cursor goes to the end of the new text. setText has already run the watcher, so the
        // suggestion request is sent before a submit saves the query.
        mBinding.etSearch.setSelection(query.length());
        if (submit) {
            saveQuery();
        }
    }

    /** Keeps the query in the search field at the top of the search history, once. */
    public void saveQuery() {
        String query = mBinding.etSearch.getText().toString().trim();
        if (query.isEmpty()) {
            return;
        }
        List<String> queries = getSearchHistory();
        // Removing the query before inserting it keeps each query only once: with the history
        // [leash, cat food], saving leash gives [leash, cat food] and saving bowl gives [bowl,
        // leash, cat food].
        queries.remove(query);
        queries.add(0, query);
        getContext().getSharedPreferences(SEARCH_HISTORY_PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_QUERIES, new Gson().toJson(queries)).apply();
    }

    /** The earlier queries, newest first. */
    private List<String> getSearchHistory() {
        SharedPreferences prefs = getContext().getSharedPreferences(SEARCH_HISTORY_PREFS, Context.MODE_PRIVATE);
        String json = prefs.getString(KEY_QUERIES, null);
        // Both branches return a modifiable ArrayList, which saveQuery needs for remove and add;
        // the TypeToken gives Gson the element type.
        return json == null ? new ArrayList<>() : new Gson().fromJson(json, new TypeToken<ArrayList<String>>() {}.getType());
    }

    private void showSearchHistory() {
        // History rows get the history SearchHandler, a different class from the one in the
        // binding, built with this view.
        mBinding.seachHistoryRv.setAdapter(new SearchHistoryAdapter(getContext(), getSearchHistory(),
                new com.lorvilia.mobikul.odoo.handler.search.history.SearchHandler(this)));
        mBinding.seachHistoryRv.setVisibility(VISIBLE);
    }

    private void onQueryChanged(String query) {
        if (mSuggestionRequest != null) {
            // Disposing the older request keeps its reply from replacing the suggestions for newer
            // text, such as a slow reply for "ca" arriving after "cat" has been typed.
            mSuggestionRequest.dispose();
        }
        // Old suggestions are cleared at once, so stale products never show while the next request
        // runs or when the field is empty.
        mBinding.setSearchSuggestionData(null);
        mBinding.suggestionProductsRv.setAdapter(null);
        if (query.isEmpty()) {
            mBinding.mainProgressBar.setVisibility(GONE);
            showSearchHistory();
            return;
        }
        mBinding.seachHistoryRv.setVisibility(GONE);
        mBinding.mainProgressBar.setVisibility(VISIBLE);
        AddressBookApi.getSearchSuggestions(getContext(), query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<SearchSuggestionData>(getContext()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is kept here as well as in the activity, so the next
                        // text change can cancel just this request.
                        mSuggestionRequest = d;
                    }

                    @Override
                    public void onNext(@NonNull SearchSuggestionData searchSuggestionData) {
                        super.onNext(searchSuggestionData);
                        mBinding.mainProgressBar.setVisibility(GONE);
                        mBinding.setSearchSuggestionData(searchSuggestionData);
                        mBinding.suggestionProductsRv.setAdapter(new SearchSuggestionAdapter(getContext(),
                                searchSuggestionData.getProducts(), mBinding.getHandler()));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The progress bar is hidden first; the base onError then logs the error
                        // and shows the error dialog.
                        mBinding.mainProgressBar.setVisibility(GONE);
                        super.onError(e);
                    }

                    // No progress dialog was shown for the suggestions, so there is none to close.
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Starts the speech recogniser from a fragment of this view's activity, so that its result
     * comes back here.
     */
    public void startVoiceRecognition(Intent intent) {
        FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
        // The fragment is looked up by tag and reused, so repeated voice searches do not add more
        // fragments.
        VoiceSearchFragment fragment = (VoiceSearchFragment) fragmentManager.findFragmentByTag(VoiceSearchFragment.TAG);
        if (fragment == null) {
            fragment = new VoiceSearchFragment();
            // commitNow attaches the fragment before the next lines run, because a fragment that
            // has not been added cannot start an activity for a result.
            fragmentManager.beginTransaction().add(fragment, VoiceSearchFragment.TAG).commitNow();
        }
        // The view is set on every call, so a reused fragment answers the view that started this
        // search.
        fragment.mSearchView = this;
        fragment.startActivityForResult(intent, REQUEST_CODE_VOICE_SEARCH);
    }

    /** A fragment without a view that receives the speech recogniser's words and searches the first. */
    public static class VoiceSearchFragment extends Fragment {
        static final String TAG = "VoiceSearchFragment";
        MaterialSearchView mSearchView;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            // A cancelled recognition, another request code or missing data does nothing.
            if (requestCode == REQUEST_CODE_VOICE_SEARCH && resultCode == Activity.RESULT_OK && data != null) {
                ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (results != null && !results.isEmpty()) {
                    // Only the first recognised phrase is used; submitting it both fills the field
                    // and saves it to the history.
                    mSearchView.setQuery(results.get(0), true);
                }
            }
        }
    }
}
