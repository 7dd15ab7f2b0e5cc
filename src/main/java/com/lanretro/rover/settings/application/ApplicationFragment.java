/*
 * Runs the application settings screen as a list of ApplicationCategory rows. The fragment
 * registers itself as the data provider in onCreate, and the base fragment then gets the adapter
 * through getAdapter. Each bound row gets the shared click handler. A click maps the row back to
 * its category by index, and only NOTIFICATION leads anywhere, opening the notification settings
 * fragment. The app version row only shows the installed version.
 */
package com.lanretro.rover.settings.application;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.settings.SettingCategoryEnum;
import com.lanretro.rover.settings.SettingsCategoryFragment;
import com.lanretro.rover.settings.SettingsCategoryViewHolder;
import com.lanretro.rover.settings.notifications.NotificationSettingsFragment;
import com.lanretro.rover.utils.AppConfigurationHelper;

import java.util.Locale;

public class ApplicationFragment extends SettingsCategoryFragment implements
        SettingsCategoryFragment.SettingsCategoryDataProvider {
    /**
     * One row per category, with the position used directly as the category index.
     */
    private final RecyclerView.Adapter<SettingsCategoryViewHolder> mAdapter =
            new RecyclerView.Adapter<SettingsCategoryViewHolder>() {

                @Override
                public SettingsCategoryViewHolder onCreateViewHolder(ViewGroup parent,
                                                                     int viewType) {
                    return new SettingsCategoryViewHolder(parent);
                }

                @Override
                public void onBindViewHolder(SettingsCategoryViewHolder holder, int position) {

                    // mOnClickListener is declared later but is read only at bind time, after
                    // construction has finished.
                    holder.setType(ApplicationCategory.fromInt(position), mOnClickListener);
                    // The app version row shows the installed version as its subtitle
                    if (position == 0) {
                        holder.setSubtitle(AppConfigurationHelper.getAppVersion(getContext()));
                    }
                }

                @Override
                public int getItemCount() {
                    return ApplicationCategory.getCount();
                }
            };

    private final SettingsCategoryViewHolder.SettingsViewOnClickHandler mOnClickListener
            = new SettingsCategoryViewHolder.SettingsViewOnClickHandler() {
        @Override
        public void onClicked(SettingCategoryEnum settingCategory) {
            // The category comes back through getIndex and fromInt, so the switch works on
            // ApplicationCategory values.
            final ApplicationCategory category = ApplicationCategory.fromInt(settingCategory
                    .getIndex());

            switch (category) {
                // The app version row is informational, so a click does nothing.
                case APPVERSION:{
                    break;
                }
                case NOTIFICATION: {
                    pushFragment(NotificationSettingsFragment.newInstance());
                    break;
                }
                // Not reached with the current two constants. A new constant with no case here
                // throws on click.
                default:
                    throw new IllegalArgumentException("Illegal category: " +
                            category.name());
            }


        }

        // No row here has a toggle, so this callback is left empty.
        @Override
        public void onCheckedToggled(SettingCategoryEnum category, boolean isChecked) {

        }
    };

    public ApplicationFragment() {
    }

    public static ApplicationFragment newInstance() {
        return new ApplicationFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the base class needs the data, so that getAdapter can supply this list.
        setDataProvider(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is upper-cased in the device's default locale and reset on every resume.
        getActivity().setTitle(getContext().getString(R.string.mobile_app_title).toUpperCase
                (Locale.getDefault()));
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
}
