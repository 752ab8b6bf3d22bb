package com.lorvilia.mobikul.odoo.activity;

public class BagActivity extends BaseActivity {
}
