package com.lorvilia.mobikul.odoo.activity;

public class CustomerBaseActivity extends BaseActivity {
}
