/*
 * Contract for a settings row: its title and subtitle resources plus its list index.
 */
package com.lanretro.rover.settings;

import android.support.annotation.StringRes;

public interface SettingCategoryEnum  {

    @StringRes int getTitleStringRes();

    @StringRes int getSubtitleStringRes();

    int getIndex();
}
