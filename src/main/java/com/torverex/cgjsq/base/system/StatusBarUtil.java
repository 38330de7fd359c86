/*
 * Helpers for an activity window's system bars. They can make the status bar transparent with
 * content drawn beneath it, make the navigation bar white, colour the status bar and use dark
 * icons on it, or grow a custom top bar so its content clears the status bar. setMyBarHeight only
 * acts once the layout-fullscreen flag is set, so transparencyBar has to run before it.
 */
package com.torverex.cgjsq.base.system;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.torverex.cgjsq.R;

/**
 * Colours of the system bars. The screens draw their own top bar (my_topbar); where the window is
 * laid out behind the status bar, setMyBarHeight gives that bar room for it.
 */
public class StatusBarUtil {

    /**
     * 透明状态栏，内容延伸到状态栏下
     */
    public static void transparencyBar(Activity activity) {
        Window window = activity.getWindow();
        // The new flags are ORed onto the current ones, so flags set earlier, such as the light
        // status bar, are kept.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 导航栏白色
     */
    public static void setNavbarColor(Activity activity) {
        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.white));
    }

    /**
     * 状态栏颜色，浅色背景上用深色图标
     */
    public static void setStatusBar(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 顶部栏加上状态栏高度
     */
    public static void setMyBarHeight(View topBar, Context context) {
        // Without the layout-fullscreen flag, content already starts below the status bar, so
        // adding the bar's height here would leave a gap.
        if (topBar == null || (topBar.getRootView().getSystemUiVisibility()
                & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == 0) {
            return;
        }
        // Looks up the platform's own status_bar_height dimension. If it is not found, the height
        // is 0 and the bar's size and padding stay as they were.
        int resId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resId > 0 ? context.getResources().getDimensionPixelSize(resId) : 0;
        ViewGroup.LayoutParams params = topBar.getLayoutParams();
        // Only a fixed height is grown. wrap_content and match_parent are negative constants, so
        // they are left alone and rely on the padding alone. For example, a 48px bar with a 72px
        // status bar becomes 120px tall, with 72px added to its top padding.
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            topBar.setLayoutParams(params);
        }
        topBar.setPadding(topBar.getPaddingLeft(), topBar.getPaddingTop() + statusBarHeight,
                topBar.getPaddingRight(), topBar.getPaddingBottom());
    }
}
