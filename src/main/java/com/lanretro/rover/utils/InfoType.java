/*
 * Lists three info screens: privacy policy, open licenses and terms. Each one ties together four
 * string resource ids: toolbar title, header title, text above the header, and body content.
 * headerTitle and textAboveHeaderTitle are public ids that callers resolve themselves, while the
 * body text is resolved through getContent.
 */
package com.lanretro.rover.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.lanretro.rover.R;

/**
 * This enum represents available info types that can be displayed
 */

public enum InfoType {
    PRIVACY_POLICY(R.string.info_privacy_policy_toolbar_title,
            R.string.info_privacy_policy_header_title,
            R.string.info_privacy_policy_text_above_header_title,
            R.string.info_privacy_policy_content),
    OPEN_LICENSES_AGREEMENT(R.string.info_open_licenses_agreement_toolbar_title,
            R.string.info_open_licenses_agreement_header_title,
            R.string.info_open_licenses_agreement_text_above_header_title,
            R.string.info_open_licenses_agreement_content),
    TERMS_AND_CONDITIONS(R.string.info_terms_and_conditions_toolbar_title,
            R.string.info_terms_and_conditions_header_title,
            R.string.info_terms_and_conditions_text_above_header_title,
            R.string.info_terms_and_conditions_content);

    @StringRes
    private final int toolbarTitle;
    @StringRes
    public final int headerTitle;
    @StringRes
    public final int textAboveHeaderTitle;
    @StringRes
    private final int content;

    /**
     * Argument order must match each constant's list: toolbar, header, text above header, content.
     */
    InfoType(int toolbarTitle, int headerTitle, int textAboveHeaderTitle, int content) {
        this.toolbarTitle = toolbarTitle;
        this.headerTitle = headerTitle;
        this.textAboveHeaderTitle = textAboveHeaderTitle;
        this.content = content;
    }

    @NonNull
    public String getContent(@NonNull Context context) {
        return context.getString(content);
    }
}
