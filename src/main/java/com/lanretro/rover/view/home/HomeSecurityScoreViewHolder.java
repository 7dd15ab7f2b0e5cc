/*
 * Shows the security score tile: the score widget, a threats-blocked counter, a traffic-scanned
 * value and unit, and a renew button shown only for expired levels. The adapter calls the three
 * update methods on bind and when new data arrives; taps on the score and on the threats counter
 * go to the shared click handler, and the renew button goes to RenewButtonHelper.
 */
package com.lanretro.rover.view.home;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.cloud.model.DataScannedList;
import com.lanretro.rover.databinding.ViewHolderHomeSecurityScoreBinding;
import com.lanretro.rover.utils.BytesFormatter;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.rover.view.SecurityLevelEnum;
import com.lanretro.roverrouter.model.SecurityScore;
import com.lanretro.roverrouter.model.ThreatCount;

import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View holder for home screen's security score component.
 */

class HomeSecurityScoreViewHolder extends HomeViewHolder {
    private final View.OnClickListener mSecurityOnClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Reports SECURITY_SCORE so the handler knows which tile was tapped.
            getHandler().onClicked(getType());
        }
    };
    private final View.OnClickListener mNetworkStatusClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // One listener serves both counters, told apart by view id; only the threats counter
            // triggers an action.
            switch (view.getId()) {
                case R.id.traffic_scanned_wrapper:
                    // no action for traffic scanned
                    break;
                case R.id.threats_blocked_wrapper:
                    getHandler().showThreatsBlocked();
                    break;
            }
        }
    };
    // data binding
    private ViewHolderHomeSecurityScoreBinding mBinding;

    HomeSecurityScoreViewHolder(
            @NonNull final ViewGroup parent,
            @NonNull final HomeViewHolderOnClickHandler handler) {

        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_home_security_score, parent, false), handler);

        mBinding = ViewHolderHomeSecurityScoreBinding.bind(itemView);
        mBinding.securityScoreView.setSecurityOnClick(mSecurityOnClicked);
        mBinding.trafficScannedWrapper.setOnClickListener(mNetworkStatusClickListener);
        mBinding.threatsBlockedWrapper.setOnClickListener(mNetworkStatusClickListener);

        mBinding.subscriptionRenewNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the item view's context to Activity, so the holder must be inflated from
                // an Activity context.
                RenewButtonHelper.shared.renewButtonClicked((Activity) getContext());
            }
        });
    }

    @Override
    HomeViewType getType() {
        return HomeViewType.SECURITY_SCORE;
    }

    void updateSecurityScore(final SecurityScore model) {
        mBinding.securityScoreView.setSecurityScore(model);

        // Shown only when the score maps to one of the two expired levels, so a later valid score
        // hides the renew button again.
        if(SecurityLevelEnum.fromScore(model) == SecurityLevelEnum.EXPIRED || SecurityLevelEnum.fromScore(model) == SecurityLevelEnum.EXPIRED_RECENTLY) {
            mBinding.renewButtonLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.renewButtonLayout.setVisibility(View.GONE);
        }
    }

    void updateThreatsCount(final ThreatCount model) {
        // A null model shows 0; otherwise the count is grouped for the default locale, e.g. 12345
        // as 12,345 in an English locale.
        final String value = model != null ? NumberFormat.getIntegerInstance().format(model.getCount()) : "0";
        mBinding.threatCountValue.setText(value);
    }

    void updateDataScanned(final DataScannedList model) {
        String formattedValue = "0";
        String formattedUnit = "KB";
        if (model != null) {
            // The formatted size is split by the pattern below into number and unit, so a result
            // of 1.5 MB gives 1.5 and MB; a null model or text the pattern does not fully match
            // keeps the 0 KB defaults.
            final String bytes = BytesFormatter.format(model.getTotalDataScanned().longValue(), 1);
            final Pattern pattern = Pattern.compile("([0-9.]+)\\s*([a-zA-Z]+)");
            final Matcher matcher = pattern.matcher(bytes);
            if (matcher.matches()) {
                formattedValue = matcher.group(1);
                formattedUnit = matcher.group(2);
            }
        }
        mBinding.trafficScannedValue.setText(formattedValue);
        mBinding.trafficScannedUnit.setText(formattedUnit);
    }
}
