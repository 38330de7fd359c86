// Stands in for the maker's web pay screen: no payment can be made here, so it closes unpaid.
package com.zsxf.framework.ui;

import android.app.Activity;
import android.os.Bundle;

public class PayWebBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
