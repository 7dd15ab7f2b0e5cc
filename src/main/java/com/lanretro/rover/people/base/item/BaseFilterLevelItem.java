/*
 * Carries a parental-control content filter level for a list row. Its second method turns that
 * level into display text. It looks up the level's string resource in the filter-level mapping and
 * resolves it with the context the caller passes in.
 */
package com.lanretro.rover.people.base.item;

import android.content.Context;
import android.support.annotation.NonNull;

import com.lanretro.rover.people.base.ViewType;
import com.lanretro.rover.people.filterlevel.FilterLevels;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.roverrouter.ParentalControl;

public abstract class BaseFilterLevelItem<T extends ViewType> extends BaseItem<T> {

    private final ParentalControl.ContentFilterLevel filterLevel;

    /**
     * A null level is replaced with AGE_UNDER_8, so getFilterLevel never returns null.
     */
    public BaseFilterLevelItem(@NonNull ParentalControl.ContentFilterLevel filterLevel) {
        this.filterLevel = (filterLevel != null ? filterLevel : ParentalControl.ContentFilterLevel.AGE_UNDER_8);
    }

    public ParentalControl.ContentFilterLevel getFilterLevel() {
        return filterLevel;
    }

    @NonNull
    public String getUserFriendlyFilterLevel(@NonNull Context applicationContext) {
        AssertUtil.assertNotNull(applicationContext);

        // The mapping gives a string resource id, which the context then turns into the text shown
        // to the user.
        final int stringRes = FilterLevels.CONTENT_FILTER_LEVEL_MAPPING.get(filterLevel);
        return applicationContext.getString(stringRes);
    }
}
