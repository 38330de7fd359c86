/*
 * Empty activity: onCreate only calls the superclass and sets no layout, so it shows a blank
 * window.
 */
package com.torverex.cgjsq.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class MortgageRateActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



}
