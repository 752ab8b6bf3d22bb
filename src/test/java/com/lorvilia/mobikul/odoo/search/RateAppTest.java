/*
 * Exercises the rate-app dialog opened from the start screen's menu. The rate button must start a
 * view intent for the store app, or for the store's web page when only a browser can handle it.
 * The later button must close the dialog without starting anything. Setup starts the server, signs
 * a customer in, builds the start screen and selects the menu item. It then idles the main looper
 * so the dialog fragment is committed and can be found by its class-name tag.
 */
package com.lorvilia.mobikul.odoo.search;

import static com.lorvilia.mobikul.odoo.TestSupport.findText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.dialog.RateAppDialog;
import com.petsegypt.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import odoo.shop.ShopServer;

/** The rate-app dialog: rate now opens the store page, later closes it. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    /**
     * Tag the dialog fragment is found under: the simple name of its class.
     */
    private static final String RATE_APP = RateAppDialog.class.getSimpleName();
    private static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=com.petsegypt.android";
    private ShopServer server;
    private AppCompatActivity activity;

    /** The start screen's menu item "Rate app" shows the dialog. */
    @Before
    public void showDialog() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(server, "Mona Adel", "mona@example.com");
        activity = Robolectric.buildActivity(CustomerBaseActivity.class).setup().get();
        activity.onOptionsItemSelected(new RoboMenuItem(R.id.menu_item_rate_app));
        // Fragment transactions run on the main looper. Without idling, findFragmentByTag in click
        // would return null.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void rateNowOpensTheStorePage() {
        click(R.string.rate_now);
        // Activity checks are off here, so the first started intent is recorded as it is and must
        // carry the market URI. The dialog fragment must be gone afterwards.
        assertEquals(Uri.parse("market://details?id=com.petsegypt.android"), shadowOf(activity).getNextStartedActivity().getData());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(RATE_APP));
    }

    @Test
    public void rateNowOpensTheWebPageWhenNoStoreAppAnswers() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the browser resolves the web URL. checkActivities(true) makes starting an
        // unresolved intent fail, so the market intent cannot start and the page URL must be the
        // one that gets through.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        click(R.string.rate_now);
        assertEquals(Uri.parse(WEB_PAGE), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void laterClosesTheDialog() {
        click(R.string.later);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(RATE_APP));
        // A null here means no intent was started at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void click(int text) {
        RateAppDialog dialog = (RateAppDialog) activity.getSupportFragmentManager().findFragmentByTag(RATE_APP);
        // The button is found by its localized label. The looper is then idled so the dismissal
        // and any started intent have taken effect before the asserts run.
        findText(dialog.getView(), activity.getString(text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
