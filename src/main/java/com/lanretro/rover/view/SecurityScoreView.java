/*
 * Shows a security level as a colored icon, a score number and a title line. setSecurityScore maps
 * the score to a SecurityLevelEnum and then calls updateUI, which colors the icon and number and
 * writes the title. Until a score is set, the level defaults to NO_DATA. An expired license of the
 * SOS type overrides the title whatever the level is.
 */
package com.lanretro.rover.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.SecurityScoreBinding;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.roverrouter.model.SecurityScore;

public class SecurityScoreView extends LinearLayout {

    private static final String SCORE_BOLD_TYPE_FACE = "sans-serif-medium";
    /**
     * Null until a score is set; updateUI replaces null with NO_DATA.
     */
    private SecurityLevelEnum mLevel;
    private SecurityScoreBinding mBinding;

    public SecurityScoreView(Context context) {
        this(context, null);
    }

    public SecurityScoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecurityScoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // In the layout editor, nothing is inflated and mBinding stays null.
        if (!isInEditMode()) {
            mBinding = SecurityScoreBinding.inflate(LayoutInflater.from(context), this, true);
            updateUI();
        }
    }

    public void setSecurityScore(SecurityScore score) {
        Integer scoreValue = score.getScore();
        mLevel = SecurityLevelEnum.fromScore(score);

        // The expiry levels use negative sentinel scores, so a plain 0 is shown instead of the raw
        // value.
        if (mLevel == SecurityLevelEnum.EXPIRED || mLevel == SecurityLevelEnum.EXPIRED_RECENTLY) {
            mBinding.securityScoreScoreText.setText("0");
        } else {
            mBinding.securityScoreScoreText.setText(scoreValue.toString());
        }
        updateUI();
    }

    private void updateUI() {
        if (mLevel == null) {
            mLevel = SecurityLevelEnum.NO_DATA;
        }

        updateSecurityScoreText();

        int color = ContextCompat.getColor(getContext(), mLevel.getColorRes());
        mBinding.securityScoreImage.setColorFilter(color);
        mBinding.securityScoreScoreText.setTextColor(color);
    }

    private void updateSecurityScoreText() {
        // The license check comes first, so it wins over every level-based title.
        if (LicenseManager.shared.isLicenseExpired() && LicenseManager.shared.isSOSLicense()) {
            mBinding.securityScoreTitle.setText(getContext().getString(R.string.security_score_cancelled));
        } else if (mLevel == SecurityLevelEnum.EXPIRED_RECENTLY) {
            mBinding.securityScoreTitle.setText(getContext().getString(R.string.security_score_expired_recently));
        } else if ( mLevel == SecurityLevelEnum.EXPIRED) {
            mBinding.securityScoreTitle.setText(getContext().getString(R.string.security_score_expired));
        } else if (mLevel == SecurityLevelEnum.NO_DATA) {
            // NO_DATA has no label string, so the format is filled with an empty string instead.
            mBinding.securityScoreTitle.setText(getContext().getString(R.string.security_score_text, ""));
        } else {
            mBinding.securityScoreTitle.setText(createScoreString(mLevel));
        }
    }

    /**
     * Bolds and colors the level name inside the formatted title. It relies on the format placing
     * the level text at the very end; for example, a 12-character result ending in a 4-character
     * level gets both spans over characters 8 to 12.
     */
    private SpannableStringBuilder createScoreString(SecurityLevelEnum level) {
        String levelString = getContext().getString(level.getStringRes());
        String fullScoreString = getContext().getString(R.string.security_score_text, levelString);
        SpannableStringBuilder span = new SpannableStringBuilder(fullScoreString);

        int scoreStringStart = fullScoreString.length() - levelString.length();

        span.setSpan(new TypefaceSpan(SCORE_BOLD_TYPE_FACE),
                scoreStringStart,
                fullScoreString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        span.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), level.getColorRes())),
                scoreStringStart,
                fullScoreString.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return span;
    }

    public void setSecurityOnClick(OnClickListener l) {
        mBinding.securityScoreButton.setOnClickListener(l);
    }

    /**
     * Swaps the score button for the info button; the listener goes to the info button only.
     */
    public void setInfoButtonVisible(OnClickListener l) {
        mBinding.securityScoreButton.setVisibility(GONE);
        mBinding.infoButton.setVisibility(VISIBLE);
        mBinding.infoButton.setOnClickListener(l);

    }
}
