/*
 * TabLayout that builds its tabs from MaliciousTab instead of the pager adapter's titles, then
 * links tab taps and page swipes in both directions.
 */
package com.lanretro.rover.settings.security.malicious;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class MaliciousTabLayout extends TabLayout {

    public MaliciousTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MaliciousTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setupWithViewPager(@Nullable final ViewPager viewPager) {
        // Clearing first means that calling setup again does not double the tabs.
        removeAllTabs();

        for (int i = 0, count = MaliciousTab.getCount(); i < count; i++) {
            addTab(createTabAtPosition(i));
        }

        // Selecting a tab moves the pager, and the page change listener moves the tab indicator
        // when the user swipes.
        addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
        viewPager.addOnPageChangeListener(new TabLayoutOnPageChangeListener(this));
    }

    private TabLayout.Tab createTabAtPosition(int index) {
        MaliciousTab tab = MaliciousTab.fromInt(index);
        return newTab().setText(tab.getTitleRes());
    }
}
