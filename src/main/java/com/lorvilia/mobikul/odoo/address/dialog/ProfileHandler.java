package com.lorvilia.mobikul.odoo.address.dialog;

/**
 * Handler variable of the profile picture dialog's binding (fragment_profile_picture_dialog); the
 * binding calls none of its members.
 */
public class ProfileHandler {
}
