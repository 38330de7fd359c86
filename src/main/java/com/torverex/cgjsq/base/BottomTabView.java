/*
 * Bottom navigation bar built from a list of TabItemView children, laid out in equal-width
 * columns. The index of the selected tab is kept in current. A tap or a ViewPager page change
 * selects a tab: every tab's look is updated, then the listener is told, and selecting the tab
 * that is already current does nothing. setTabItemViews must run before any selection, because
 * updatePosition reads the list. It also resets the bar to tab 0 without telling the listener.
 */
package com.torverex.cgjsq.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * 底部导航栏：a row of tabs; the selected one shows its selected icon and colour. Tapping a tab
 * or turning the page selects it, and the listener hears of each new selection.
 */
public class BottomTabView extends LinearLayout {

    private List<TabItemView> tabItemViews;
    private OnTabItemSelectListener onTabItemSelectListener;
    /**
     * -1 means nothing is selected yet, so the first select call passes for any index, 0 included.
     */
    private int current = -1;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnTabItemSelectListener(OnTabItemSelectListener listener) {
        onTabItemSelectListener = listener;
    }

    public void setTabItemViews(List<TabItemView> tabItemViews) {
        this.tabItemViews = tabItemViews;
        removeAllViews();
        for (int i = 0; i < tabItemViews.size(); i++) {
            // This per-iteration local lets each click lambda capture its own tab's index.
            int index = i;
            TabItemView item = tabItemViews.get(i);
            // Width 0 with weight 1 splits the row evenly; with four tabs, each one gets a
            // quarter.
            addView(item, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            item.setOnClickListener(v -> select(index));
        }
        // Resetting to -1 first means a replaced list starts from a known state. updatePosition(0)
        // then marks tab 0 directly, bypassing select, so the listener is not called.
        current = -1;
        updatePosition(0);
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        // Page changes go through select as well. If the listener moves the pager to a tab just
        // tapped, onPageSelected finds that index already current and returns early, so there is
        // no second notification.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
    }

    private void select(int index) {
        // Stops repeat notifications, for example a tap on tab 2 followed by the page change to 2
        // that the tap caused.
        if (index == current) {
            return;
        }
        updatePosition(index);
        if (onTabItemSelectListener != null) {
            onTabItemSelectListener.onTabItemSelect(index);
        }
    }

    private void updatePosition(int index) {
        current = index;
        for (int i = 0; i < tabItemViews.size(); i++) {
            // Every tab is reset on each call, so exactly one tab looks selected when index is in
            // range. An out-of-range index leaves all tabs unselected.
            tabItemViews.get(i).setStatus(i == index);
        }
    }

    public interface OnTabItemSelectListener {
        void onTabItemSelect(int index);
    }

    /**
     * 一个标签：图标在上，标题在下
     */
    public static class TabItemView extends LinearLayout {

        private final int colorDefault;
        private final int colorSelected;
        private final int iconDefault;
        private final int iconSelected;
        private final ImageView icon;
        private final TextView title;

        public TabItemView(Context context, String title, int colorDefaultId, int colorSelectedId, int iconDefaultId, int iconSelectedId) {
            super(context);
            // Colour resources are resolved to colour values once, here. Icons are kept as
            // resource ids because setImageResource takes an id.
            colorDefault = ContextCompat.getColor(context, colorDefaultId);
            colorSelected = ContextCompat.getColor(context, colorSelectedId);
            iconDefault = iconDefaultId;
            iconSelected = iconSelectedId;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            // 24dp converted to pixels, for example 72px on a screen with 3x density.
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
            icon = new ImageView(context);
            addView(icon, new LayoutParams(size, size));
            this.title = new TextView(context);
            this.title.setText(title);
            this.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(this.title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // Each tab starts unselected; the bar marks the chosen tab afterwards.
            setStatus(false);
        }

        void setStatus(boolean selected) {
            icon.setImageResource(selected ? iconSelected : iconDefault);
            title.setTextColor(selected ? colorSelected : colorDefault);
        }
    }
}
