package com.torverex.cgjsq.fragment;

import androidx.fragment.app.Fragment;

/**
 * A main-screen tab. MainActivity tells the selected tab that it is shown or hidden.
 */
public class BaseFragment extends Fragment {

    /**
     * 页面显示
     */
    public void onDisplay() {
    }

    /**
     * 页面隐藏
     */
    public void onHide() {
    }
}
