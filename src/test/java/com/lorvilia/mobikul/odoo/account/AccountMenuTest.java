/*
 * Tests the account menu on the start screen for a signed-in customer. Each row opens its fragment
 * and Back returns to the menu, and the wishlist row follows the shop's wishlist setting. Sign Out
 * closes the server session and opens sign-in. The profile picture opens a dialog with a
 * placeholder image and the customer's name.
 */
package com.lorvilia.mobikul.odoo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.TestSupport;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.dialog.ProfilePictureDialog;
import com.lorvilia.mobikul.odoo.fragment.AccountFragment;
import com.lorvilia.mobikul.odoo.fragment.AccountInfoFragment;
import com.lorvilia.mobikul.odoo.fragment.AddressBookFragment;
import com.lorvilia.mobikul.odoo.fragment.DashboardFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderListFragment;
import com.lorvilia.mobikul.odoo.fragment.WishlistFragment;
import com.lorvilia.mobikul.odoo.helper.CustomerDataHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AccountMenuTest extends AccountTestBase {

    @Test
    public void rowsOpenTheirScreens() {
        signIn(true);
        CustomerBaseActivity activity = start();
        // Each pair holds a row's text and the fragment class it must put in the container.
        Object[][] rows = {{"Dashboard", DashboardFragment.class}, {"Account Information", AccountInfoFragment.class},
                {"Address Book", AddressBookFragment.class}, {"My Orders", OrderListFragment.class}, {"Wishlist", WishlistFragment.class}};
        for (Object[] row : rows) {
            click(shown(activity).getView(), (String) row[0]);
            assertEquals(row[1], shown(activity).getClass());
            // Popping at once and then idling returns to the menu, so every row is clicked from
            // the same screen.
            activity.getSupportFragmentManager().popBackStackImmediate();
            idle();
            assertTrue(shown(activity) instanceof AccountFragment);
        }
        // Seller rows stay hidden: this build is not a marketplace.
        assertEquals(View.GONE, TestSupport.findText(shown(activity).getView(), "Seller Profile").getVisibility());
    }

    @Test
    public void wishlistRowIsHiddenWhenTheShopHasNoWishlist() {
        // Set before signIn, because signIn copies it into the allowWishlist field of the stored
        // login reply.
        wishlistEnabled = false;
        signIn(true);
        CustomerBaseActivity activity = start();
        assertEquals(View.GONE, TestSupport.findText(shown(activity).getView(), "Wishlist").getVisibility());
    }

    @Test
    public void signOutTellsTheServerThenOpensSignIn() {
        signIn(true);
        CustomerBaseActivity activity = start();
        click(shown(activity).getView(), "Sign Out");
        TestSupport.await(() -> !CustomerDataHelper.isLoggedIn(activity));
        // A null session shows that the server closed the session, not only that the device forgot
        // it.
        assertNull(customer.session);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignInSignUpActivity.class.getName(), next.getComponent().getClassName());
        // The menu's activity finishes, so Back cannot return to a signed-out screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void profilePictureShowsThePlaceholderAndName() {
        signIn(true);
        CustomerBaseActivity activity = start();
        ((AccountFragment) shown(activity)).mBinding.profileImageContainer.getChildAt(3).performClick();
        idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(ProfilePictureDialog.class.getSimpleName());
        ImageView picture = (ImageView) ((android.view.ViewGroup) dialog.getView()).getChildAt(0);
        // A drawable is set even though no picture was ever uploaded, and the dialog title carries
        // the customer's name.
        assertFalse(picture.getDrawable() == null);
        assertEquals("Mona", shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString());
    }
}
