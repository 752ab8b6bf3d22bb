/*
 * Holds the profile reply's values as read from the server, plus one mutable slot, profileDetails,
 * filled in afterwards through setProfileDetails. Until then, getProfileDetails returns whatever
 * the reply held, which may be null.
 */
package com.lorvilia.mobikul.odoo.model.response.profile;

import com.lorvilia.mobikul.odoo.model.ApiResponse;
import com.lorvilia.mobikul.odoo.model.customer.ProfileDetails;

/**
 * The seller's profile as the shop server sends it: name, e-mail and pictures; the details of the
 * profile (ProfileDetails, from their own request) are merged into it.
 */
public class ProfileResponse extends ApiResponse {
    private String name;
    private String email;
    private String profileImage;
    private String bannerImage;
    private ProfileDetails profileDetails;

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public ProfileDetails getProfileDetails() {
        return profileDetails;
    }

    /**
     * Replaces the details outright without notifying anything; passing null clears them.
     */
    public void setProfileDetails(ProfileDetails profileDetails) {
        this.profileDetails = profileDetails;
    }
}
