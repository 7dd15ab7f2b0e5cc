/*
 * Top-level settings screen that acts as its own data provider and its own row click handler.
 * onCreate registers the fragment as the provider before SettingsCategoryFragment.onCreateView
 * asks for the adapter. The adapter shows one row per SettingCategory, bound by position. A row
 * tap arrives as a SettingCategoryEnum, is turned back into a SettingCategory through its index,
 * and pushes the screen for that category.
 */
package com.lanretro.rover.settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.about.AboutFragment;
import com.lanretro.rover.settings.application.ApplicationFragment;
import com.lanretro.rover.settings.corewifi.RouterInfoFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkFragment;
import com.lanretro.rover.settings.network.SettingsNetworkFragment;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;

public class SettingsFragment extends SettingsCategoryFragment
        implements SettingsCategoryFragment.SettingsCategoryDataProvider, SettingsCategoryViewHolder.SettingsViewOnClickHandler {


    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before onCreateView, which reads the provider. Doing it here also covers
        // instances built by this class's newInstance, which sets no provider.
        setDataProvider(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset on each resume, since screens pushed from here, such as AboutFragment, set their
        // own title.
        getActivity().setTitle(R.string.settings_toolbar_title);
    }

    @Override
    public void onCheckedToggled(SettingCategoryEnum category, boolean isChecked) {

    }

    @Override
    public void onClicked(SettingCategoryEnum settings) {
        // Index round trip: getIndex is the ordinal, so a SettingCategory maps back to itself. An
        // implementation returning an out-of-range index makes fromInt throw.
        SettingCategory category = SettingCategory.fromInt(settings.getIndex());

        switch (category) {
            case CORE_WIFI:
                pushFragment(RouterInfoFragment.newInstance());
                break;
            case HOME_WIFI:
                pushFragment(HomeWiFiFragment.newInstance());
                break;
            case GUEST_WIFI:
                pushFragment(GuestNetworkFragment.newInstance(false));
                break;
            case MOBILE_APP:
                pushFragment(ApplicationFragment.newInstance());
                break;
            case SECURITY:
                pushFragment(SettingsSecurityFragment.newInstance());
                break;
            case ADVANCED:
                pushFragment(SettingsNetworkFragment.newInstance());
                break;
            case LEGAL:
                pushFragment(AboutFragment.newInstance());
                break;
            // Unreachable while every constant has a case. A constant added without a case throws
            // here when its row is tapped.
            default:
                throw new IllegalArgumentException("Illegal category: " + category.name());
        }
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return new RecyclerView.Adapter() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new SettingsCategoryViewHolder(parent);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Adapter position equals the ordinal, so rows appear in declaration order,
                // HOME_WIFI at 0 through LEGAL at 6. setHasSwitcher is not called, so every row
                // stays in row-tap mode.
                final SettingCategory settingsSingle = SettingCategory.fromInt(position);
                ((SettingsCategoryViewHolder) holder).setType(settingsSingle, SettingsFragment.this);
            }

            @Override
            public int getItemCount() {
                return SettingCategory.getCount();
            }
        };
    }

    @Override
    public boolean isRootOnHomeScreen() {
        // Marks this screen as the root; the base class returns false.
        return true;
    }
}
