/*
 * Security settings menu that lists SecurityCategoryEnum entries and opens each category's screen
 * when tapped. onCreate injects the PreferenceManager, registers this fragment as the parent's
 * data provider, and reads whether the IoT Insight feature is available. The adapter maps row
 * positions straight to enum ordinals and hides the last entry when the feature is off. Clicks
 * come back through onClicked, which pushes the matching fragment.
 */
package com.lanretro.rover.settings.security;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.SettingCategoryEnum;
import com.lanretro.rover.settings.SettingsCategoryFragment;
import com.lanretro.rover.settings.SettingsCategoryViewHolder;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityIoTInsightFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityManageFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityNetworkFragment;
import com.lanretro.rover.utils.PreferenceManager;

import javax.inject.Inject;

public class SettingsSecurityFragment extends SettingsCategoryFragment implements
        SettingsCategoryFragment.SettingsCategoryDataProvider,
        SettingsCategoryViewHolder.SettingsViewOnClickHandler {

    public static SettingsSecurityFragment newInstance() {
        return new SettingsSecurityFragment();
    }

    @Inject
    PreferenceManager mPreferenceManager;
    /**
     * Set in onCreate from the stored feature flag; getItemCount reads it, so the row count
     * reflects the flag as it was at creation.
     */
    public boolean isBetaRouter = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the feature check below reads mPreferenceManager.
        getAppComponent().inject(this);
        setDataProvider(this);
        isBetaRouter = mPreferenceManager.isfeatureAvailable(PreferenceManager.FeatureKey.IOTINSIGHT_FEATURE_AVAILABLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        getActivity().setTitle(R.string.security_title);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // A new adapter on each call; row positions equal enum ordinals, and since the count never
        // exceeds getCount, fromInt always gets an index in range.
        return new RecyclerView.Adapter() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SettingsCategoryViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                SecurityCategoryEnum category = SecurityCategoryEnum.fromInt(position);
                ((SettingsCategoryViewHolder)holder).setType(category, SettingsSecurityFragment.this);
            }

            @Override
            public int getItemCount() {
                int size = SecurityCategoryEnum.getCount();
                // The last category (IoT Insight) is only listed when the feature is available
                if (!isBetaRouter) {
                    // Dropping one row from the end hides IOT_INSIGHT only because it is the last
                    // constant; with three constants the list then shows two rows, MANAGE and
                    // NETWORK.
                    size = size - 1;
                }
                return size;
            }

        };
    }

    @Override
    public void onCheckedToggled(SettingCategoryEnum category, boolean isChecked) {

    }

    @Override
    public void onClicked(SettingCategoryEnum category) {
        // Turns the generic category back into a security constant through its index, which is its
        // ordinal, so the switch can match it.
        SecurityCategoryEnum securityCategory = SecurityCategoryEnum.fromInt(category.getIndex());
        switch (securityCategory) {
            case MANAGE:
                pushFragment(SettingsSecurityManageFragment.newInstance());
                break;

            case NETWORK:
                pushFragment(SettingsSecurityNetworkFragment.newInstance());
                break;

            case IOT_INSIGHT:
                pushFragment(SettingsSecurityIoTInsightFragment.newInstance());
                break;

            default:
                throw new IllegalArgumentException("Illegal category: " + securityCategory.name());
        }
    }
}
