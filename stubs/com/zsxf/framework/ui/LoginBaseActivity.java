// Stands in for the maker's sign-in screen: no sign-in platform is reachable here, so it closes with no token.
package com.zsxf.framework.ui;

import android.app.Activity;
import android.os.Bundle;

public class LoginBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
