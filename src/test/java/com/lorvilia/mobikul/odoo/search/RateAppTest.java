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

import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.dialog.RateAppDialog;
import com.petsegypt.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rate-app dialog: rate now opens the store page, later closes it. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {
    private static final String WEB_PAGE = "https://play.google.com/store/apps/details?id=com.petsegypt.android";
    private AppCompatActivity activity;

    @Before
    public void showDialog() {
        activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RateAppDialog.newInstance().show(activity.getSupportFragmentManager(), "rate");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void rateNowOpensTheStorePage() {
        click(R.string.rate_now);
        assertEquals(Uri.parse("market://details?id=com.petsegypt.android"), shadowOf(activity).getNextStartedActivity().getData());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rate"));
    }

    @Test
    public void rateNowOpensTheWebPageWhenNoStoreAppAnswers() {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_PAGE)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        click(R.string.rate_now);
        assertEquals(Uri.parse(WEB_PAGE), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void laterClosesTheDialog() {
        click(R.string.later);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("rate"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private void click(int text) {
        RateAppDialog dialog = (RateAppDialog) activity.getSupportFragmentManager().findFragmentByTag("rate");
        findText(dialog.getView(), activity.getString(text)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
