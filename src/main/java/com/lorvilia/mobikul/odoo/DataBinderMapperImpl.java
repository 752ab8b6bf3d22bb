/*
 * Maps layout resources to the binding classes that wrap inflated views, and maps tags and
 * binding-variable ids back to names. A call to getDataBinder first turns an R.layout id into a
 * small internal id through INTERNAL_LAYOUT_ID_LOOKUP. Next it picks one of two switch methods by
 * dividing that id into blocks of 50, and that method checks the view's tag before building the
 * binding. getLayoutId goes the other way, from a tag string to a resource id, using
 * LayoutTagKeys, and convertBrIdToString reads names from BrKeys. The three tables and the two
 * switch methods must list the same layouts with the same tag strings, or lookups fall through to
 * null or 0.
 */
package com.lorvilia.mobikul.odoo;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.petsegypt.android.R;
import com.lorvilia.mobikul.odoo.databinding.AccountBinding;
import com.lorvilia.mobikul.odoo.databinding.AccountInfoBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentAccountInfoBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.ActivityBagBinding;
import com.lorvilia.mobikul.odoo.databinding.ActivityCheckoutBinding;
import com.lorvilia.mobikul.odoo.databinding.ActivityCustomerBaseBinding;
import com.lorvilia.mobikul.odoo.databinding.ActivityHomeBinding;
import com.lorvilia.mobikul.odoo.databinding.ActivityProductCatalogBinding;
import com.lorvilia.mobikul.odoo.databinding.ActivitySettingsBinding;
import com.lorvilia.mobikul.odoo.databinding.ActivitySplashScreenBinding;
import com.lorvilia.mobikul.odoo.databinding.ActivitySubCategoryBinding;
import com.lorvilia.mobikul.odoo.databinding.CartItemBinding;
import com.lorvilia.mobikul.odoo.databinding.DialogFragmentChangeDefaultShippingBinding;
import com.lorvilia.mobikul.odoo.databinding.DialogFragmentChangeQtyBinding;
import com.lorvilia.mobikul.odoo.databinding.DialogFragmentEnterQtyBinding;
import com.lorvilia.mobikul.odoo.databinding.DialogForgotPasswordBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.DialogFragmentProductAddedToBagBinding;
import com.lorvilia.mobikul.odoo.databinding.DialogFragmentRateAppBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentAddressBookBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentBillingShippingBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentCameraSearchChoiceDialogBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.FragmentEmptyBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentFingerprintAuthenticationDialogBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentFullScreenImageBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.FragmentHomeBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentNewAddressBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentOrderBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentOrderListBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentPaymentMethodBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentShippingMethodBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.FragmentSignUpBinding;
import com.lorvilia.mobikul.odoo.databinding.FragmentWishlistBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.ItemAdditionalAddressBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemButtonBackToTopBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemDrawerStartCategoryBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemDrawerStartSubcategoryBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemFeaturedCategoryBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemOrderDetailTransactionsBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemOrderDetailsDeliveryOrderBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemOrderProductInfoBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemOrderReviewProductBinding;
import com.lorvilia.mobikul.odoo.databinding.ReviewItemBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemProductSliderDefaultStyleBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemProductSliderFixedStyleBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemSearchHistoryBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemSearchSuggestionProductBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemViewPagerHomeBannerBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemWishlistProductInfoBinding;
import com.lorvilia.mobikul.odoo.databinding.ToolbarSaveBinding;
import com.lorvilia.mobikul.odoo.databinding.NotificationItemBinding;
import com.lorvilia.mobikul.odoo.databinding.NotificationListBinding;
import com.lorvilia.mobikul.odoo.databinding.OrderItemBinding;
import com.lorvilia.mobikul.odoo.databinding.OrderSuccessBinding;
import com.lorvilia.mobikul.odoo.databinding.OrderSummaryBinding;
import com.lorvilia.mobikul.odoo.databinding.PaymentWebBinding;
import com.lorvilia.mobikul.odoo.databinding.ProductDetailBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.ProductImageBinding;
import com.lorvilia.mobikul.odoo.databinding.ItemProductGridBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.ItemCatalogProductListBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.ProductItemBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.ProfilePictureBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.QtyItemBinding;
import com.lorvilia.mobikul.odoo.databinding.ReviewFormBinding;
import com.lorvilia.mobikul.odoo.databinding.ReviewSectionBinding;
import com.lorvilia.mobikul.odoo.databinding.SearchBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.SignInBindingImpl;
import com.lorvilia.mobikul.odoo.databinding.SignInSignUpBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves bindings only for the layouts listed in its own tables and hands back null or 0 for any
 * other layout, tag or id. All state lives in static tables that are filled once, when each class
 * is initialized, and are only read after that. Adding a layout means adding an internal id
 * constant, a lookup entry, a switch case with its tag string and a LayoutTagKeys entry, and all
 * four must agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of ours". Giving any layout id 0 would make it impossible to
   * bind.
   */
  private static final int LAYOUT_ACTIVITYBAG = 1;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERBASE = 3;

  private static final int LAYOUT_ACTIVITYHOME = 4;

  private static final int LAYOUT_ACTIVITYORDERPLACED = 5;

  private static final int LAYOUT_ACTIVITYPAYMENTWEBVIEW = 6;

  private static final int LAYOUT_ACTIVITYPRODUCT = 7;

  private static final int LAYOUT_ACTIVITYPRODUCTCATALOG = 8;

  private static final int LAYOUT_ACTIVITYSETTINGS = 9;

  private static final int LAYOUT_ACTIVITYSIGNINSIGNUP = 10;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 11;

  private static final int LAYOUT_ACTIVITYSUBCATEGORY = 12;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING = 13;

  private static final int LAYOUT_DIALOGFRAGMENTCHANGEQTY = 14;

  private static final int LAYOUT_DIALOGFRAGMENTENTERQTY = 15;

  private static final int LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD = 16;

  private static final int LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG = 17;

  private static final int LAYOUT_DIALOGFRAGMENTRATEAPP = 18;

  private static final int LAYOUT_FRAGMENTACCOUNT = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTINFO = 20;

  private static final int LAYOUT_FRAGMENTADDPRODUCTREVIEW = 21;

  private static final int LAYOUT_FRAGMENTADDRESSBOOK = 22;

  private static final int LAYOUT_FRAGMENTBILLINGSHIPPING = 23;

  private static final int LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG = 24;

  private static final int LAYOUT_FRAGMENTCHECKOUTORDERREVIEW = 25;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 26;

  private static final int LAYOUT_FRAGMENTEMPTY = 27;

  private static final int LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG = 28;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTLOGIN = 31;

  private static final int LAYOUT_FRAGMENTMAPBOTTOMSHEET = 32;

  private static final int LAYOUT_FRAGMENTNEWADDRESS = 33;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 34;

  private static final int LAYOUT_FRAGMENTORDER = 35;

  private static final int LAYOUT_FRAGMENTORDERLIST = 36;

  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 37;

  private static final int LAYOUT_FRAGMENTPRODUCTREVIEW = 38;

  private static final int LAYOUT_FRAGMENTPROFILEPICTUREDIALOG = 39;

  private static final int LAYOUT_FRAGMENTSHIPPINGMETHOD = 40;

  private static final int LAYOUT_FRAGMENTSIGNUP = 41;

  private static final int LAYOUT_FRAGMENTWISHLIST = 42;

  private static final int LAYOUT_ITEMADDITIONALADDRESS = 43;

  private static final int LAYOUT_ITEMALTERNATIVEPRODUCT = 44;

  private static final int LAYOUT_ITEMBAG = 45;

  private static final int LAYOUT_ITEMBUTTONBACKTOTOP = 46;

  private static final int LAYOUT_ITEMCATALOGPRODUCTLIST = 47;

  private static final int LAYOUT_ITEMDRAWERSTARTCATEGORY = 48;

  private static final int LAYOUT_ITEMDRAWERSTARTSUBCATEGORY = 49;

  /**
   * 50 is the highest id handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 sends it
   * to the first switch method.
   */
  private static final int LAYOUT_ITEMFEATUREDCATEGORY = 50;

  /**
   * 51 is the first id handled by internalGetViewDataBinding1, since (51 - 1) / 50 = 1 sends it to
   * the second switch method.
   */
  private static final int LAYOUT_ITEMNOTIFICATIONMESSAGE = 51;

  private static final int LAYOUT_ITEMORDER = 52;

  /**
   * This constant is declared before the one holding 53, so declaration order and value order
   * differ here. Only uniqueness and the 1 to 50 and 51 to 67 split matter, because the lookup and
   * the switch cases use the constants by name.
   */
  private static final int LAYOUT_ITEMORDERDETAILSDELIVERYORDER = 54;

  private static final int LAYOUT_ITEMORDERDETAILTRANSACTIONS = 53;

  private static final int LAYOUT_ITEMORDERPRODUCTINFO = 55;

  private static final int LAYOUT_ITEMORDERREVIEWPRODUCT = 56;

  private static final int LAYOUT_ITEMPRODUCTGRID = 57;

  private static final int LAYOUT_ITEMPRODUCTREVIEWINFO = 58;

  private static final int LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE = 59;

  private static final int LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE = 60;

  private static final int LAYOUT_ITEMQTY = 61;

  private static final int LAYOUT_ITEMSEARCHHISTORY = 62;

  private static final int LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT = 63;

  private static final int LAYOUT_ITEMVIEWPAGERHOMEBANNER = 64;

  private static final int LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE = 65;

  private static final int LAYOUT_ITEMWISHLISTPRODUCTINFO = 66;

  /**
   * 67 is the highest internal id. A new layout given 68 would still compute offset (68 - 1) / 50
   * = 1, so its case belongs in internalGetViewDataBinding1, and ids from 101 up would need a
   * third switch method and a new case in getDataBinder.
   */
  private static final int LAYOUT_MATERIALSEARCHVIEW = 67;

  /**
   * Keys are R.layout resource ids and values are the internal ids 1 to 67. The initial capacity
   * of 67 matches the number of puts in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put ties one resource id to one internal id. A layout left out of this block makes
    // getDataBinder return null for it, even if a switch case for it exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bag, LAYOUT_ACTIVITYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_base, LAYOUT_ACTIVITYCUSTOMERBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_placed, LAYOUT_ACTIVITYORDERPLACED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_web_view, LAYOUT_ACTIVITYPAYMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product, LAYOUT_ACTIVITYPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_catalog, LAYOUT_ACTIVITYPRODUCTCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_sign_up, LAYOUT_ACTIVITYSIGNINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_category, LAYOUT_ACTIVITYSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_default_shipping, LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_change_qty, LAYOUT_DIALOGFRAGMENTCHANGEQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_enter_qty, LAYOUT_DIALOGFRAGMENTENTERQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_forgot_password, LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_product_added_to_bag, LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_rate_app, LAYOUT_DIALOGFRAGMENTRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_info, LAYOUT_FRAGMENTACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_product_review, LAYOUT_FRAGMENTADDPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_book, LAYOUT_FRAGMENTADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_billing_shipping, LAYOUT_FRAGMENTBILLINGSHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_camera_search_choice_dialog, LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_checkout_order_review, LAYOUT_FRAGMENTCHECKOUTORDERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fingerprint_authentication_dialog, LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image_scroll, LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_bottom_sheet, LAYOUT_FRAGMENTMAPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_address, LAYOUT_FRAGMENTNEWADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_list, LAYOUT_FRAGMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_review, LAYOUT_FRAGMENTPRODUCTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_picture_dialog, LAYOUT_FRAGMENTPROFILEPICTUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shipping_method, LAYOUT_FRAGMENTSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wishlist, LAYOUT_FRAGMENTWISHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_additional_address, LAYOUT_ITEMADDITIONALADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alternative_product, LAYOUT_ITEMALTERNATIVEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bag, LAYOUT_ITEMBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_button_back_to_top, LAYOUT_ITEMBUTTONBACKTOTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog_product_list, LAYOUT_ITEMCATALOGPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_start_category, LAYOUT_ITEMDRAWERSTARTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_drawer_start_subcategory, LAYOUT_ITEMDRAWERSTARTSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_category, LAYOUT_ITEMFEATUREDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_message, LAYOUT_ITEMNOTIFICATIONMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_detail_transactions, LAYOUT_ITEMORDERDETAILTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_details_delivery_order, LAYOUT_ITEMORDERDETAILSDELIVERYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_product_info, LAYOUT_ITEMORDERPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_review_product, LAYOUT_ITEMORDERREVIEWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_grid, LAYOUT_ITEMPRODUCTGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_review_info, LAYOUT_ITEMPRODUCTREVIEWINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_slider_default_style, LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_slider_fixed_style, LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_qty, LAYOUT_ITEMQTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_history, LAYOUT_ITEMSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_suggestion_product, LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_home_banner, LAYOUT_ITEMVIEWPAGERHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_pager_product_image, LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wishlist_product_info, LAYOUT_ITEMWISHLISTPRODUCTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_search_view, LAYOUT_MATERIALSEARCHVIEW);
  }

  /**
   * Returns the other mappers this one depends on, here only the data-binding library's base
   * adapters mapper. This lets the data-binding runtime consult that mapper as well as this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new mapper instance is created on each call; nothing here caches the list or its entry.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case compares the view's tag with the
   * expected "layout/<name>_0" string. On a match it constructs the binding over the given view
   * with the given component; on a mismatch it throws IllegalArgumentException. The only caller is
   * getDataBinder, which has already rejected a null tag and chosen this method from the id range.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBAG: {
        // The literal's equals is called with the tag as argument, so a null or non-String tag
        // compares false instead of throwing. A tag with a different suffix, such as
        // "layout/activity_bag_1", also fails and goes on to the throw.
        if ("layout/activity_bag_0".equals(tag)) {
          return new ActivityBagBinding(component, view);
        }
        // The message names the expected layout and shows the tag actually found. For example, a
        // view tagged "layout/item_bag_0" that reaches this case produces "The tag for
        // activity_bag is invalid. Received: layout/item_bag_0".
        throw new IllegalArgumentException("The tag for activity_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCUSTOMERBASE: {
        if ("layout/activity_customer_base_0".equals(tag)) {
          return new ActivityCustomerBaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_customer_base is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // For activity_order_placed the class created is OrderSuccessBinding, whose name does not
      // follow the layout name. Read the layout-to-class pairing from this case rather than from
      // the layout name.
      case  LAYOUT_ACTIVITYORDERPLACED: {
        if ("layout/activity_order_placed_0".equals(tag)) {
          return new OrderSuccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_placed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTWEBVIEW: {
        if ("layout/activity_payment_web_view_0".equals(tag)) {
          return new PaymentWebBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_web_view is invalid. Received: " + tag);
      }
      // activity_product is bound by ProductDetailBindingImpl. Some cases build a class ending in
      // Impl and others do not, so copy the class from the case when adding or moving a layout.
      case  LAYOUT_ACTIVITYPRODUCT: {
        if ("layout/activity_product_0".equals(tag)) {
          return new ProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTCATALOG: {
        if ("layout/activity_product_catalog_0".equals(tag)) {
          return new ActivityProductCatalogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINSIGNUP: {
        if ("layout/activity_sign_in_sign_up_0".equals(tag)) {
          return new SignInSignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHSCREEN: {
        if ("layout/activity_splash_screen_0".equals(tag)) {
          return new ActivitySplashScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBCATEGORY: {
        if ("layout/activity_sub_category_0".equals(tag)) {
          return new ActivitySubCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_category is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHANGEDEFAULTSHIPPING: {
        if ("layout/dialog_fragment_change_default_shipping_0".equals(tag)) {
          return new DialogFragmentChangeDefaultShippingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_change_default_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTCHANGEQTY: {
        if ("layout/dialog_fragment_change_qty_0".equals(tag)) {
          return new DialogFragmentChangeQtyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_change_qty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTENTERQTY: {
        if ("layout/dialog_fragment_enter_qty_0".equals(tag)) {
          return new DialogFragmentEnterQtyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_enter_qty is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTFORGOTPASSWORD: {
        if ("layout/dialog_fragment_forgot_password_0".equals(tag)) {
          return new DialogForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTPRODUCTADDEDTOBAG: {
        if ("layout/dialog_fragment_product_added_to_bag_0".equals(tag)) {
          return new DialogFragmentProductAddedToBagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_product_added_to_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFRAGMENTRATEAPP: {
        if ("layout/dialog_fragment_rate_app_0".equals(tag)) {
          return new DialogFragmentRateAppBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_rate_app is invalid. Received: " + tag);
      }
      // fragment_account builds AccountInfoBinding, while the next case, fragment_account_info,
      // builds FragmentAccountInfoBindingImpl. The two similar names go to different layouts.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new AccountInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTINFO: {
        if ("layout/fragment_account_info_0".equals(tag)) {
          return new FragmentAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_info is invalid. Received: " + tag);
      }
      // fragment_add_product_review is bound by ReviewFormBinding, a class name that differs from
      // the layout name.
      case  LAYOUT_FRAGMENTADDPRODUCTREVIEW: {
        if ("layout/fragment_add_product_review_0".equals(tag)) {
          return new ReviewFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSBOOK: {
        if ("layout/fragment_address_book_0".equals(tag)) {
          return new FragmentAddressBookBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_book is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILLINGSHIPPING: {
        if ("layout/fragment_billing_shipping_0".equals(tag)) {
          return new FragmentBillingShippingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_billing_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCAMERASEARCHCHOICEDIALOG: {
        if ("layout/fragment_camera_search_choice_dialog_0".equals(tag)) {
          return new FragmentCameraSearchChoiceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_camera_search_choice_dialog is invalid. Received: " + tag);
      }
      // fragment_checkout_order_review is bound by OrderSummaryBinding.
      case  LAYOUT_FRAGMENTCHECKOUTORDERREVIEW: {
        if ("layout/fragment_checkout_order_review_0".equals(tag)) {
          return new OrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout_order_review is invalid. Received: " + tag);
      }
      // fragment_dashboard builds AccountBinding, which is a different class from the
      // AccountInfoBinding built for fragment_account.
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new AccountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEMPTY: {
        if ("layout/fragment_empty_0".equals(tag)) {
          return new FragmentEmptyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINGERPRINTAUTHENTICATIONDIALOG: {
        if ("layout/fragment_fingerprint_authentication_dialog_0".equals(tag)) {
          return new FragmentFingerprintAuthenticationDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fingerprint_authentication_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFULLSCREENIMAGESCROLL: {
        if ("layout/fragment_full_screen_image_scroll_0".equals(tag)) {
          return new FragmentFullScreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_full_screen_image_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // fragment_login is bound by SignInBindingImpl, and the activity_sign_in_sign_up case
      // further up uses SignInSignUpBindingImpl.
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      // fragment_map_bottom_sheet builds ToolbarSaveBinding. The class name says nothing of the
      // layout, so use this case as the reference for the pairing.
      case  LAYOUT_FRAGMENTMAPBOTTOMSHEET: {
        if ("layout/fragment_map_bottom_sheet_0".equals(tag)) {
          return new ToolbarSaveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_map_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWADDRESS: {
        if ("layout/fragment_new_address_0".equals(tag)) {
          return new FragmentNewAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_address is invalid. Received: " + tag);
      }
      // fragment_notification builds NotificationListBinding, and item_notification_message in the
      // second switch method builds NotificationItemBinding.
      case  LAYOUT_FRAGMENTNOTIFICATION: {
        if ("layout/fragment_notification_0".equals(tag)) {
          return new NotificationListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERLIST: {
        if ("layout/fragment_order_list_0".equals(tag)) {
          return new FragmentOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTMETHOD: {
        if ("layout/fragment_payment_method_0".equals(tag)) {
          return new FragmentPaymentMethodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
      }
      // fragment_product_review builds ReviewSectionBinding, while item_product_review_info in the
      // second method builds ReviewItemBinding.
      case  LAYOUT_FRAGMENTPRODUCTREVIEW: {
        if ("layout/fragment_product_review_0".equals(tag)) {
          return new ReviewSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_review is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILEPICTUREDIALOG: {
        if ("layout/fragment_profile_picture_dialog_0".equals(tag)) {
          return new ProfilePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_picture_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPPINGMETHOD: {
        if ("layout/fragment_shipping_method_0".equals(tag)) {
          return new FragmentShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shipping_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIGNUP: {
        if ("layout/fragment_sign_up_0".equals(tag)) {
          return new FragmentSignUpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWISHLIST: {
        if ("layout/fragment_wishlist_0".equals(tag)) {
          return new FragmentWishlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wishlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDITIONALADDRESS: {
        if ("layout/item_additional_address_0".equals(tag)) {
          return new ItemAdditionalAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_additional_address is invalid. Received: " + tag);
      }
      // item_alternative_product is bound by ProductItemBindingImpl.
      case  LAYOUT_ITEMALTERNATIVEPRODUCT: {
        if ("layout/item_alternative_product_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alternative_product is invalid. Received: " + tag);
      }
      // item_bag is bound by CartItemBinding.
      case  LAYOUT_ITEMBAG: {
        if ("layout/item_bag_0".equals(tag)) {
          return new CartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBUTTONBACKTOTOP: {
        if ("layout/item_button_back_to_top_0".equals(tag)) {
          return new ItemButtonBackToTopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_button_back_to_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCATALOGPRODUCTLIST: {
        if ("layout/item_catalog_product_list_0".equals(tag)) {
          return new ItemCatalogProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_catalog_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERSTARTCATEGORY: {
        if ("layout/item_drawer_start_category_0".equals(tag)) {
          return new ItemDrawerStartCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_start_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDRAWERSTARTSUBCATEGORY: {
        if ("layout/item_drawer_start_subcategory_0".equals(tag)) {
          return new ItemDrawerStartSubcategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_drawer_start_subcategory is invalid. Received: " + tag);
      }
      // This is the last case of the first group, internal id 50. Any layout with an id above 50
      // must go into internalGetViewDataBinding1 instead.
      case  LAYOUT_ITEMFEATUREDCATEGORY: {
        if ("layout/item_featured_category_0".equals(tag)) {
          return new ItemFeaturedCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_featured_category is invalid. Received: " + tag);
      }
    }
    // Every id from 1 to 50 has a case above and each case returns or throws. This line is reached
    // only for an id that has no case here.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 67, in the same way as internalGetViewDataBinding0:
   * the tag must equal the layout's "layout/<name>_0" string, a mismatch throws
   * IllegalArgumentException, and an id without a case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // 51 is the first id in this group. getDataBinder computes (51 - 1) / 50 = 1 for it and so
      // calls this method.
      case  LAYOUT_ITEMNOTIFICATIONMESSAGE: {
        if ("layout/item_notification_message_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new OrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILTRANSACTIONS: {
        if ("layout/item_order_detail_transactions_0".equals(tag)) {
          return new ItemOrderDetailTransactionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_detail_transactions is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERDETAILSDELIVERYORDER: {
        if ("layout/item_order_details_delivery_order_0".equals(tag)) {
          return new ItemOrderDetailsDeliveryOrderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_details_delivery_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERPRODUCTINFO: {
        if ("layout/item_order_product_info_0".equals(tag)) {
          return new ItemOrderProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERREVIEWPRODUCT: {
        if ("layout/item_order_review_product_0".equals(tag)) {
          return new ItemOrderReviewProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_review_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTGRID: {
        if ("layout/item_product_grid_0".equals(tag)) {
          return new ItemProductGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_grid is invalid. Received: " + tag);
      }
      // item_product_review_info is bound by ReviewItemBinding.
      case  LAYOUT_ITEMPRODUCTREVIEWINFO: {
        if ("layout/item_product_review_info_0".equals(tag)) {
          return new ReviewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_review_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSLIDERDEFAULTSTYLE: {
        if ("layout/item_product_slider_default_style_0".equals(tag)) {
          return new ItemProductSliderDefaultStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_slider_default_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTSLIDERFIXEDSTYLE: {
        if ("layout/item_product_slider_fixed_style_0".equals(tag)) {
          return new ItemProductSliderFixedStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_slider_fixed_style is invalid. Received: " + tag);
      }
      // item_qty builds QtyItemBinding, while dialog_fragment_change_qty and
      // dialog_fragment_enter_qty use their own dialog binding classes.
      case  LAYOUT_ITEMQTY: {
        if ("layout/item_qty_0".equals(tag)) {
          return new QtyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_qty is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHHISTORY: {
        if ("layout/item_search_history_0".equals(tag)) {
          return new ItemSearchHistoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSUGGESTIONPRODUCT: {
        if ("layout/item_search_suggestion_product_0".equals(tag)) {
          return new ItemSearchSuggestionProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_suggestion_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWPAGERHOMEBANNER: {
        if ("layout/item_view_pager_home_banner_0".equals(tag)) {
          return new ItemViewPagerHomeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_home_banner is invalid. Received: " + tag);
      }
      // item_view_pager_product_image is bound by ProductImageBinding.
      case  LAYOUT_ITEMVIEWPAGERPRODUCTIMAGE: {
        if ("layout/item_view_pager_product_image_0".equals(tag)) {
          return new ProductImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_pager_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWISHLISTPRODUCTINFO: {
        if ("layout/item_wishlist_product_info_0".equals(tag)) {
          return new ItemWishlistProductInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wishlist_product_info is invalid. Received: " + tag);
      }
      // material_search_view, internal id 67, is the highest id and is bound by SearchBindingImpl.
      case  LAYOUT_MATERIALSEARCHVIEW: {
        if ("layout/material_search_view_0".equals(tag)) {
          return new SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_search_view is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 67 has a case above, so this is reached only for an id without a case in
    // this method.
    return null;
  }

  /**
   * Returns the binding for a single-root view inflated from layoutId. It returns null when the
   * layout is not in INTERNAL_LAYOUT_ID_LOOKUP, throws RuntimeException when the view has no tag,
   * and otherwise hands off to the switch method for the id's block of 50, which may throw
   * IllegalArgumentException on a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id with no entry returns 0, the value the next check treats as "not handled
    // here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids from 1 up go on; for any other layout the method skips the tag check and returns
    // null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be in the table, so views from unlisted
      // layouts are never checked for a tag.
      final Object tag = view.getTag();
      // A missing tag is rejected here with a plain RuntimeException, before the switch methods
      // run; a tag that is present but wrong is rejected later with IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      int offset = (localizedLayoutId - 1) / 50;
      // With integer division, ids 1 to 50 give offset 0 and ids 51 to 67 give offset 1. For
      // example, id 50 gives 49 / 50 = 0 and id 67 gives 66 / 50 = 1, so each id reaches the
      // method that holds its case.
      switch(offset) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in the lookup table, and for an offset with no case here, which no
    // current id produces.
    return null;
  }

  /**
   * Array form of getDataBinder, for a layout inflated into several root views. For the layouts in
   * the lookup table, the first view's tag is still required to be non-null, but no binding is
   * built for any input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks run first, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for every input that gets this far, whether or not the layout is in the table.
    return null;
  }

  /**
   * Turns a layout tag string such as "layout/item_qty_0" into its R.layout resource id. It
   * returns 0 for a null tag or one not in LayoutTagKeys.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first call here initializes the nested LayoutTagKeys class and fills its map, so the map
    // costs nothing until a tag lookup is made.
    Integer tmpVal = LayoutTagKeys.sKeys.get(tag);
    // The Integer is unboxed only when present. For example, "layout/item_qty_0" yields
    // R.layout.item_qty, while "layout/item_qty_1" is not a key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name stored for a binding-variable id, such as "title" for 61. An id
   * without an entry makes SparseArray.get return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return BrKeys.sKeys.get(localId);
  }

  /**
   * Maps each layout tag string to its R.layout resource id. The keys must be exactly the strings
   * the switch cases compare against, so a tag accepted there can also be resolved by getLayoutId.
   */
  private static class LayoutTagKeys {
    /**
     * The 67 entries match the 67 layouts in INTERNAL_LAYOUT_ID_LOOKUP. A key added twice would
     * keep only the last value put.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Each tag ends in "_0", the same suffix the switch cases require, so a layout's tag and its
      // resource id resolve to each other through this map and getDataBinder.
      sKeys.put("layout/activity_bag_0", R.layout.activity_bag);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_customer_base_0", R.layout.activity_customer_base);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_order_placed_0", R.layout.activity_order_placed);
      sKeys.put("layout/activity_payment_web_view_0", R.layout.activity_payment_web_view);
      sKeys.put("layout/activity_product_0", R.layout.activity_product);
      sKeys.put("layout/activity_product_catalog_0", R.layout.activity_product_catalog);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_sign_in_sign_up_0", R.layout.activity_sign_in_sign_up);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_sub_category_0", R.layout.activity_sub_category);
      sKeys.put("layout/dialog_fragment_change_default_shipping_0", R.layout.dialog_fragment_change_default_shipping);
      sKeys.put("layout/dialog_fragment_change_qty_0", R.layout.dialog_fragment_change_qty);
      sKeys.put("layout/dialog_fragment_enter_qty_0", R.layout.dialog_fragment_enter_qty);
      sKeys.put("layout/dialog_fragment_forgot_password_0", R.layout.dialog_fragment_forgot_password);
      sKeys.put("layout/dialog_fragment_product_added_to_bag_0", R.layout.dialog_fragment_product_added_to_bag);
      sKeys.put("layout/dialog_fragment_rate_app_0", R.layout.dialog_fragment_rate_app);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_account_info_0", R.layout.fragment_account_info);
      sKeys.put("layout/fragment_add_product_review_0", R.layout.fragment_add_product_review);
      sKeys.put("layout/fragment_address_book_0", R.layout.fragment_address_book);
      sKeys.put("layout/fragment_billing_shipping_0", R.layout.fragment_billing_shipping);
      sKeys.put("layout/fragment_camera_search_choice_dialog_0", R.layout.fragment_camera_search_choice_dialog);
      sKeys.put("layout/fragment_checkout_order_review_0", R.layout.fragment_checkout_order_review);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_empty_0", R.layout.fragment_empty);
      sKeys.put("layout/fragment_fingerprint_authentication_dialog_0", R.layout.fragment_fingerprint_authentication_dialog);
      sKeys.put("layout/fragment_full_screen_image_scroll_0", R.layout.fragment_full_screen_image_scroll);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_map_bottom_sheet_0", R.layout.fragment_map_bottom_sheet);
      sKeys.put("layout/fragment_new_address_0", R.layout.fragment_new_address);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_order_list_0", R.layout.fragment_order_list);
      sKeys.put("layout/fragment_payment_method_0", R.layout.fragment_payment_method);
      sKeys.put("layout/fragment_product_review_0", R.layout.fragment_product_review);
      sKeys.put("layout/fragment_profile_picture_dialog_0", R.layout.fragment_profile_picture_dialog);
      sKeys.put("layout/fragment_shipping_method_0", R.layout.fragment_shipping_method);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_wishlist_0", R.layout.fragment_wishlist);
      sKeys.put("layout/item_additional_address_0", R.layout.item_additional_address);
      sKeys.put("layout/item_alternative_product_0", R.layout.item_alternative_product);
      sKeys.put("layout/item_bag_0", R.layout.item_bag);
      sKeys.put("layout/item_button_back_to_top_0", R.layout.item_button_back_to_top);
      sKeys.put("layout/item_catalog_product_list_0", R.layout.item_catalog_product_list);
      sKeys.put("layout/item_drawer_start_category_0", R.layout.item_drawer_start_category);
      sKeys.put("layout/item_drawer_start_subcategory_0", R.layout.item_drawer_start_subcategory);
      sKeys.put("layout/item_featured_category_0", R.layout.item_featured_category);
      sKeys.put("layout/item_notification_message_0", R.layout.item_notification_message);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_order_detail_transactions_0", R.layout.item_order_detail_transactions);
      sKeys.put("layout/item_order_details_delivery_order_0", R.layout.item_order_details_delivery_order);
      sKeys.put("layout/item_order_product_info_0", R.layout.item_order_product_info);
      sKeys.put("layout/item_order_review_product_0", R.layout.item_order_review_product);
      sKeys.put("layout/item_product_grid_0", R.layout.item_product_grid);
      sKeys.put("layout/item_product_review_info_0", R.layout.item_product_review_info);
      sKeys.put("layout/item_product_slider_default_style_0", R.layout.item_product_slider_default_style);
      sKeys.put("layout/item_product_slider_fixed_style_0", R.layout.item_product_slider_fixed_style);
      sKeys.put("layout/item_qty_0", R.layout.item_qty);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_search_suggestion_product_0", R.layout.item_search_suggestion_product);
      sKeys.put("layout/item_view_pager_home_banner_0", R.layout.item_view_pager_home_banner);
      sKeys.put("layout/item_view_pager_product_image_0", R.layout.item_view_pager_product_image);
      sKeys.put("layout/item_wishlist_product_info_0", R.layout.item_wishlist_product_info);
      sKeys.put("layout/material_search_view_0", R.layout.material_search_view);
    }
  }

  /**
   * Maps binding-variable ids to their names for convertBrIdToString. The ids run 0 to 69 with no
   * gaps, and the names are in alphabetical order after "_all".
   */
  private static class BrKeys {
    /**
     * Capacity 70 matches the ids 0 to 69 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(70);

    static {
      // Id 0 holds "_all", an entry set apart from the named variables that follow from id 1 on.
      sKeys.put(0, "_all");
      sKeys.put(1, "activityHandler");
      sKeys.put(2, "addedToWishlist");
      sKeys.put(3, "addressType");
      sKeys.put(4, "androidArUrl");
      sKeys.put(5, "changePassword");
      sKeys.put(6, "city");
      sKeys.put(7, "cityError");
      sKeys.put(8, "confirmNewPassword");
      sKeys.put(9, "confirmNewPasswordError");
      sKeys.put(10, "confirmPassword");
      sKeys.put(11, "confirmPasswordError");
      sKeys.put(12, "context");
      sKeys.put(13, "customer");
      sKeys.put(14, "customerEmail");
      sKeys.put(15, "customerName");
      sKeys.put(16, "data");
      sKeys.put(17, "displayError");
      sKeys.put(18, "email");
      sKeys.put(19, "emailError");
      sKeys.put(20, "emptyImage");
      sKeys.put(21, "handler");
      sKeys.put(22, "hideContinueShoppingBtn");
      sKeys.put(23, "imageUrl");
      sKeys.put(24, "isEmailVerified");
      sKeys.put(25, "isLoggedIn");
      sKeys.put(26, "isRequestForProfileImage");
      sKeys.put(27, "languageData");
      sKeys.put(28, "lazyLoading");
      sKeys.put(29, "message");
      sKeys.put(30, "msg");
      sKeys.put(31, "msgError");
      sKeys.put(32, "name");
      sKeys.put(33, "nameError");
      sKeys.put(34, "newPassword");
      sKeys.put(35, "newPasswordError");
      sKeys.put(36, "orderName");
      sKeys.put(37, "orderReviewClickable");
      sKeys.put(38, "password");
      sKeys.put(39, "passwordError");
      sKeys.put(40, "paymentMethodClickable");
      sKeys.put(41, "phone");
      sKeys.put(42, "phoneError");
      sKeys.put(43, "position");
      sKeys.put(44, "productName");
      sKeys.put(45, "profileURL");
      sKeys.put(46, "profileURLError");
      sKeys.put(47, "qty");
      sKeys.put(48, "qtyError");
      sKeys.put(49, "quantity");
      sKeys.put(50, "query");
      sKeys.put(51, "ratingText");
      sKeys.put(52, "ratingTextColor");
      sKeys.put(53, "reviewHandler");
      sKeys.put(54, "searchSuggestionData");
      sKeys.put(55, "shippingMethodClickable");
      sKeys.put(56, "show_ar_icon");
      sKeys.put(57, "sliderMode");
      sKeys.put(58, "street");
      sKeys.put(59, "streetError");
      sKeys.put(60, "subtitle");
      sKeys.put(61, "title");
      sKeys.put(62, "titleError");
      sKeys.put(63, "updateAvailable");
      sKeys.put(64, "username");
      sKeys.put(65, "usernameError");
      sKeys.put(66, "value");
      sKeys.put(67, "wishlistEnabled");
      sKeys.put(68, "zip");
      // 69 is the last id; convertBrIdToString returns null for 70 or above and for negative ids.
      sKeys.put(69, "zipCodeError");
    }
  }
}
