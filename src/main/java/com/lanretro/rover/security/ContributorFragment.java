/*
 * Lists the items lowering a security score, one tappable row per ContributorKey, and opens the
 * matching settings screen or web page on tap. Keys arrive through setContributors, and
 * updateListView rebuilds every row from them, using ContributorText for the three string ids.
 * updateListView is also called from onCreateView and setLicense, so the list is drawn whichever
 * of these comes first. Each row has its own listener, which maps the row's key to a fragment to
 * push. The injected PreferenceManager records that the double NAT page was viewed.
 */
package com.lanretro.rover.security;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.databinding.FragmentPageSecurityContributorsBinding;
import com.lanretro.rover.databinding.RowContributorBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.settings.guestaccess.GuestNetworkFragment;
import com.lanretro.rover.settings.network.dns.DNSFragment;
import com.lanretro.rover.settings.network.portForwarding.PortForwardingRulesFragment;
import com.lanretro.rover.settings.network.upnp.UPnPFragment;
import com.lanretro.rover.settings.security.malicious.SettingsSecurityNetworkFragment;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.roverrouter.Setting;

import java.util.List;

import javax.inject.Inject;

public class ContributorFragment extends RoverFragment {
    private static final String TAG = "ContributorFragment";
    @Inject
    Setting mSetting;
    @Inject
    PreferenceManager mPreferenceManager;

    public static ContributorFragment newInstance() {
        return new ContributorFragment();
    }

    private FragmentPageSecurityContributorsBinding mBinding;
    private List<ContributorKey> mKeys = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPageSecurityContributorsBinding.inflate(inflater, container, false);
        // Draws rows for keys set before the view existed, and does nothing if none are stored
        // yet.
        updateListView(getContext());

        return mBinding.getRoot();
    }

    /**
     * Keys may be set before the view exists. They are kept in mKeys and drawn once the checks in
     * updateListView pass.
     */
    public void setContributors(@NonNull Context context, List<ContributorKey> keys) {
        mKeys = keys;
        updateListView(context);
    }

    /**
     * Redraws the list, so the unprotected-devices row is refilled from the current license state
     * in LicenseManager.
     */
    public void setLicense() {
        updateListView(getContext());
    }

    private void updateListView(@NonNull Context context) {
        if (!isUiActive() ||
                mBinding == null ||
                mKeys == null ||
                mKeys.size() < 1) {
            // The fragment was null or the fragment was not active or the list was not
            // non null or non empty
            return;
        }

        // Rows are cleared first, so repeated calls replace the list instead of appending
        // duplicates.
        if (mBinding.listView.getChildCount() > 0) {
            mBinding.listView.removeAllViews();
        }
        ContributorText contributorText;
        for (final ContributorKey key : mKeys) {
            contributorText = new ContributorText(key);
            final RowContributorBinding row = RowContributorBinding.inflate(LayoutInflater.from(context), mBinding.listView, false);
            row.title.setText(contributorText.titleId);
            row.redText.setText(contributorText.redTextId);
            // Resolves the body text so it can be formatted or converted to HTML below.
            String bodyText = row.body.getContext().getString(contributorText.bodyId);
            switch (key) {
                case nortonEndpointUnprotectedDevices:
                    // The body is set only when a license exists, with its install limit filling
                    // the string's format placeholder.
                    if (!LicenseManager.shared.isLicenseNull()) {
                        bodyText = String.format(bodyText, LicenseManager.shared.getInstallLimit());
                        row.body.setText(bodyText);
                    }
                    break;
                case doubleNat:
                    // Newlines become <br /> because Html.fromHtml treats raw newlines as plain
                    // whitespace, which would join the lines.
                    row.body.setText(Html.fromHtml(bodyText.replace("\n","<br />")));
                    break;
                default:
                    row.body.setText(contributorText.bodyId);
                    break;
            }

            mBinding.listView.addView(row.getRoot());
            // Each listener keeps its own key, so a tap acts on that row's key.
            row.contributorLayout.setOnClickListener(new ContributorClickListener(key));
        }
    }

    private class ContributorClickListener implements View.OnClickListener {
        ContributorKey key;
        ContributorKey mkey;
        ContributorClickListener(ContributorKey key) {
            this.key = key;
        }

        @Override
        public void onClick(View v) {
            // A null result means there is nothing to push. The double NAT case opens a web page
            // itself, and unhandled keys such as UNKNOWN or the unprotected-devices key only log
            // an error.
            RoverFragment roverFragment = actionFragment(key);
            if (roverFragment != null) {
                pushFragment(roverFragment);
            }
        }

        private RoverFragment actionFragment(ContributorKey key) {
            mkey = key;
            RoverFragment roverFragment = null;
            switch(key) {
                case wifiMainNetworkEncryptionType:
                    roverFragment = HomeWiFiFragment.newInstance();
                    break;
                case dns:
                    roverFragment =  DNSFragment.newInstance();
                    break;
                case upnp:
                    roverFragment = UPnPFragment.newInstance();
                    break;
                case portForwardingRule:
                    roverFragment = PortForwardingRulesFragment.newInstance();
                    break;
                case wifiMainNetworkPasswordStrength:
                case wifiMain5ghzNetworkPasswordStrength:
                case wifiMain24ghzNetworkPasswordStrength:
                    // All main-network password keys, like the encryption key, open the home Wi-Fi
                    // screen.
                    roverFragment = HomeWiFiFragment.newInstance();
                    break;
                case wifiGuestNetworkPasswordStrength:
                case wifiGuest24ghzNetworkPasswordStrength:
                case wifiGuest5ghzNetworkPasswordStrength:
                    // All guest password keys share the guest network screen, created with false.
                    roverFragment = GuestNetworkFragment.newInstance(false);
                    break;
                case securityLevel:
                    roverFragment = SettingsSecurityNetworkFragment.newInstance();
                    break;
                case doubleNat:
                    // The viewed flag is recorded before the page opens.
                    mPreferenceManager.setDoubleNatViewed();
                    WebViewActivity.openDoubleNatInfo(getContext());
                    break;
                default:
                    RoverLog.e(TAG, "did not handle contributor click " + key);
            }
            return roverFragment;
        }
    }
}
