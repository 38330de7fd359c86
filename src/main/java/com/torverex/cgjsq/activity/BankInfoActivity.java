/*
 * Shows a static bank information layout: onCreate sets the view, colors the navigation and status
 * bars and sizes the custom top bar through StatusBarUtil, with no click handling or data loading.
 */
package com.torverex.cgjsq.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torverex.cgjsq.R;
import com.torverex.cgjsq.base.system.StatusBarUtil;

public class BankInfoActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_info);
        StatusBarUtil.setNavbarColor(this);
        StatusBarUtil.setStatusBar(this, R.color.color_FFFFFF);
        StatusBarUtil.setMyBarHeight(findViewById(R.id.my_topbar), this);

    }
}
