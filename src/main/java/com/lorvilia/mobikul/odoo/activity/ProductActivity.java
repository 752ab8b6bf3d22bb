package com.lorvilia.mobikul.odoo.activity;

public class ProductActivity extends BaseActivity {
}
