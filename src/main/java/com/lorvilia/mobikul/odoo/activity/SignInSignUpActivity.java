package com.lorvilia.mobikul.odoo.activity;

public class SignInSignUpActivity extends BaseActivity {
}
