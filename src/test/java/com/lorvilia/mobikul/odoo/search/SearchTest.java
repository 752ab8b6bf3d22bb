/*
 * Drives the start screen's search view against the server's catalogue. Typed text, submitted
 * queries, tapped history entries and recognised speech must all lead to matching product
 * suggestions, and the bar's camera and back buttons must behave. Setup signs a customer in before
 * building the activity, opens search from the menu, and keeps the search view and its text field
 * for every test. Suggestions and history fill in later, so awaitItems blocks until a list's
 * adapter and its laid-out rows both reach the expected count. The bar's buttons are found by
 * their content descriptions.
 */
package com.lorvilia.mobikul.odoo.search;

import static com.lorvilia.mobikul.odoo.TestSupport.await;
import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.ProductActivity;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.fragment.CameraSearchChoiceDialog;
import com.petsegypt.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

import odoo.shop.ShopServer;

/** The search view of the start screen, against the shop server stand-in's catalogue. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ShopServer server;
    private CustomerBaseActivity activity;
    private MaterialSearchView searchView;
    private EditText etSearch;

    @Before
    public void openSearch() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(server, "Mona", "mona@example.com");
        activity = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_search));
        searchView = activity.mBinding.searchView;
        etSearch = searchView.findViewById(R.id.et_search);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Words match in any order; tapping a suggestion keeps the query and opens the product's page. */
    @Test
    public void typingSuggestsProductsAndTappingOneOpensItsPage() {
        assertEquals(View.VISIBLE, searchView.getVisibility());
        etSearch.setText("food dog");
        // Both words must match whatever their order, and only one product qualifies, so exactly
        // one row is expected.
        RecyclerView suggestions = awaitItems(searchView.findViewById(R.id.suggestion_products_rv), 1);
        assertNotNull(findText(suggestions, "Dog Food 2 kg"));

        suggestions.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), intent.getComponent().getClassName());
        // The id arrives as the String "1", the same form openProduct in ProductTestBase sends.
        // The search view must have closed after the tap.
        assertEquals("1", intent.getStringExtra("PRODUCT_ID"));
        assertEquals(View.GONE, searchView.getVisibility());

        // Reopening search with an empty field shows the history, where the tapped query must
        // appear exactly as it was typed.
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_search));
        assertNotNull(findText(awaitItems(searchView.findViewById(R.id.seach_history_rv), 1), "food dog"));
    }

    /** History: newest first, each query once; tapping one searches it again; clear and back. */
    @Test
    public void historyListsEarlierQueriesAndSearchesOneAgain() {
        // "cat" is submitted twice to test de-duplication. The history must hold two entries, with
        // "cat" first because it is the most recent.
        for (String query : new String[]{"cat", "leash", "cat"}) {
            etSearch.setText(query);
            etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        // The clear button must empty the field, after which the history list is the one shown.
        button(R.string.search_clear).performClick();
        assertEquals("", etSearch.getText().toString());
        RecyclerView history = awaitItems(searchView.findViewById(R.id.seach_history_rv), 2);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertNotNull(findText(history.getChildAt(0), "cat"));
        assertNotNull(findText(history.getChildAt(1), "leash"));

        // Row 1 holds "leash". Tapping it puts the word back in the field and searches again, so
        // "Dog Leash" must be suggested.
        history.getChildAt(1).performClick();
        assertEquals("leash", etSearch.getText().toString());
        assertNotNull(findText(awaitItems(searchView.findViewById(R.id.suggestion_products_rv), 1), "Dog Leash"));

        button(R.string.search_back).performClick();
        assertEquals(View.GONE, searchView.getVisibility());
    }

    @Test
    public void voiceSearchSearchesTheRecognisedWords() {
        button(R.string.search_voice).performClick();
        // The voice button must start speech recognition for a result. The test then hands back a
        // result the way the recogniser would.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.getAction());

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Collections.singletonList("cat food")));
        // The recognised phrase must become the query and bring up its suggestions.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        assertEquals("cat food", etSearch.getText().toString());
        assertNotNull(findText(awaitItems(searchView.findViewById(R.id.suggestion_products_rv), 1), "Cat Food 1 kg"));
    }

    @Test
    public void cameraChoiceClosesAndTakesAPhoto() {
        button(R.string.search_camera).performClick();
        // Idle so the choice dialog's fragment transaction is committed before the lookup below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(CameraSearchChoiceDialog.class.getSimpleName());

        findText(dialog.getView(), activity.getString(R.string.camera_search_text)).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Choosing the camera option must dismiss the choice dialog and start image capture with
        // request code 101.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(CameraSearchChoiceDialog.class.getSimpleName()));
        ShadowActivity.IntentForResult photo = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, photo.intent.getAction());
        assertEquals(101, photo.requestCode);
    }

    /** The search bar's button with this description. */
    private View button(int description) {
        ArrayList<View> found = new ArrayList<>();
        searchView.findViewsWithText(found, activity.getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // get(0) throws when no view carries that description, which fails the test at once.
        return found.get(0);
    }

    private static RecyclerView awaitItems(RecyclerView list, int count) {
        // The wait checks the adapter count and the child count together, because the adapter can
        // report items before layout has created the rows that getChildAt reads.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count);
        assertEquals(count, list.getChildCount());
        return list;
    }
}
