/*
 * Builds the tabs from the SecurityTab constants instead of from the pager's adapter, giving each
 * tab a custom view with a title and a font-icon glyph. setupWithViewPager then links tab
 * selection and page swipes in both directions, so tab position i and page i must match.
 */
package com.lanretro.rover.view.security;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.SecurityTabLayoutBinding;

/**
 * In charge of composing the tab layout for the norton security device screen:
 * 1st tab is SecurityTab.SETTINGS
 * 2nd tab is SecurityTab.ACTIVITIES
 * 3rd tab is SecurityTab.NORTON_SECURITY
 */

public class IconTextTabLayout extends TabLayout {

    public IconTextTabLayout(Context context) {
        this(context, null);
    }

    public IconTextTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconTextTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        // Clearing first keeps a repeated setup call from appending a second set of tabs.
        removeAllTabs();
        for(int i = 0; i < SecurityTab.getCount(); i++) {
            Tab tab = createTabAtPosition(i);
            addTab(tab);
        }
        // Selecting a tab moves the pager, and the page-change listener on the next line moves the
        // tab indicator when the user swipes.
        addOnTabSelectedListener(new ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
    }

    /**
     * Throws IllegalArgumentException through SecurityTab.fromInt when position is outside the
     * enum's range.
     */
    private Tab createTabAtPosition(int position) {
        SecurityTab tab = SecurityTab.fromInt(position);
        Tab tabView = newTab().setCustomView(R.layout.security_tab_layout).setText(tab.getTitleRes());
        // The inflated custom view is bound again so that its icon field can take the glyph string
        // for this tab.
        SecurityTabLayoutBinding viewBinding = SecurityTabLayoutBinding.bind(tabView.getCustomView());
        viewBinding.icon.setText(tab.getFontIconRes());
        return tabView;
    }
}
