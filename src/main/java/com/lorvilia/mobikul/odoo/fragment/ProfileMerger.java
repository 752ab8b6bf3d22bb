package com.lorvilia.mobikul.odoo.fragment;

import com.lorvilia.mobikul.odoo.model.customer.ProfileDetails;
import com.lorvilia.mobikul.odoo.model.response.profile.ProfileResponse;

import io.reactivex.functions.BiFunction;

/**
 * Two-argument combiner. It passes the response and details to ProfileFragment.mergeProfileDetails, then
 * returns that same response object.
 */
public final class ProfileMerger
  implements BiFunction<Object, Object, Object>
{
  public static final ProfileMerger INSTANCE = new ProfileMerger();

  private ProfileMerger() {}

  @Override
  public final Object apply(Object response, Object details)
    throws Exception
  {
    ProfileResponse profileResponse = (ProfileResponse)response;
    ProfileFragment.mergeProfileDetails(profileResponse, (ProfileDetails)details);
    return profileResponse;
  }
}
