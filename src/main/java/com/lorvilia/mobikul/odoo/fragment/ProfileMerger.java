package com.lorvilia.mobikul.odoo.fragment;

import com.lorvilia.mobikul.odoo.model.customer.ProfileDetails;
import com.lorvilia.mobikul.odoo.model.response.profile.ProfileResponse;

import k.a.z.c;

/**
 * Two-argument combiner. It passes the response and details to ProfileFragment.access$2900, then
 * returns that same response object.
 */
public final class ProfileMerger
  implements c
{
  public static final ProfileMerger INSTANCE = new ProfileMerger();

  private ProfileMerger() {}

  @Override
  public final Object apply(Object response, Object details)
    throws Exception
  {
    ProfileResponse profileResponse = (ProfileResponse)response;
    ProfileFragment.access$2900(profileResponse, (ProfileDetails)details);
    return profileResponse;
  }
}
