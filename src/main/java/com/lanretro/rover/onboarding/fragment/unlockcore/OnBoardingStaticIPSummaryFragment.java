/*
 * Shows the static IP settings entered on the setup screen and, when the user confirms, asks the
 * onboarding activity to apply them through a callback. Both the done button and the done menu
 * item start that save. A success reply makes the fragment wait for the base class's success
 * signal, while a failure reply or a signal timeout records the failure on the core config and
 * goes back, so the setup screen can show its error state.
 */
package com.lanretro.rover.onboarding.fragment.unlockcore;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentOnBoardingStaticIpSummaryBinding;
import com.lanretro.rover.onboarding.util.OnBoardingError;
import com.lanretro.rover.onboarding.util.OnBoardingFlow;
import com.lanretro.rover.onboarding.util.StaticIpInfo;
import com.lanretro.rover.service.NortonCoreBleService;

import org.jetbrains.annotations.NotNull;

public class OnBoardingStaticIPSummaryFragment extends OnBoardingAlternativeBaseFragment {
    private static final String TAG = OnBoardingStaticIPSummaryFragment.class.getSimpleName();

    private FragmentOnBoardingStaticIpSummaryBinding mBinding;
    private Handler mTimeOutHandler = new Handler();
    private boolean mIgnoreSignal = false;
    private final View.OnClickListener mOnDoneClicked = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            onDone();
        }
    };

    /**
     * A success reply here only starts waiting for the success signal; completion is handled
     * there, and failure goes through onSaveStaticIPFailed.
     */
    private final NortonCoreBleService.StaticIPCallback mOnSetStaticIPCallback = new NortonCoreBleService.StaticIPCallback() {

        @Override
        public void onSetStaticIPSuccess() {
            waitForSuccessSignal();
        }

        @Override
        public void onSetStaticIPFailed() {
            onSaveStaticIPFailed();
        }
    };

    public static OnBoardingStaticIPSummaryFragment newInstance() {
        return new OnBoardingStaticIPSummaryFragment();
    }

    @Override
    public OnBoardingFlow getFlowType() {
        return OnBoardingFlow.STATIC_IP_SUMMARY;
    }

    @Override
    public Toolbar getToolbar() {
        return mBinding.toolbar.onboardingToolbar;
    }

    @Override
    protected String getTitle() {
        return getContext().getString(R.string.static_ip_navigation_title);
    }

    private StaticIpInfo getStaticIpInfo() {
        return getOnBoardingActivity().getCoreConfig().getStaticIpInfo();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so onCreateOptionsMenu is called and the done menu item appears.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentOnBoardingStaticIpSummaryBinding.inflate(inflater, container, false);

        mBinding.doneButton.setOnClickListener(mOnDoneClicked);

        return mBinding.getRoot();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_static_ip_summary, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items other than done go to the superclass, and done starts the same save as the done
        // button.
        if (item.getItemId() != R.id.static_ip_settings_menu_done) {
            return super.onOptionsItemSelected(item);
        } else {
            onDone();
            return true;
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // The info set by the setup screen is read from the core config each time the screen
        // becomes visible.
        final StaticIpInfo staticIpInfo = getStaticIpInfo();
        mBinding.ipAddress.setText(staticIpInfo.getValue(StaticIpInfo.StaticIPField.IP));
        mBinding.subnetMask.setText(staticIpInfo.getValue(StaticIpInfo.StaticIPField.NETWORK_MASK));
        mBinding.gateway.setText(staticIpInfo.getValue(StaticIpInfo.StaticIPField.GATEWAY));

        if (!TextUtils.isEmpty(staticIpInfo.getValue(StaticIpInfo.StaticIPField.DNS_LIST))) {
            String[] dnsList = staticIpInfo.getValue(StaticIpInfo.StaticIPField.DNS_LIST).split(" ");

            if (dnsList.length > 0) {
                mBinding.dns1Wrap.setVisibility(View.VISIBLE);
                mBinding.dns1.setText(dnsList[0]);
            }

            if (dnsList.length > 1) {
                mBinding.dns2Wrap.setVisibility(View.VISIBLE);
                mBinding.dns2.setText(dnsList[1]);
            }
        }
    }

    private void onDone() {
        // The loading indicator is shown before the request so it covers the wait for the
        // callback.
        showLoadingIndicator();

        getOnBoardingActivity().onSaveStaticIpSettingsClick(mOnSetStaticIPCallback);
    }

    private void onSaveStaticIPFailed() {
        // Setting this flag makes the setup screen mark all of its fields as errors when it
        // becomes visible again.
        getOnBoardingActivity().getCoreConfig().setStaticIpSetupFailed(true);
        goBack();
    }

    @NotNull
    @Override
    public String getFragmentTagName() {
        return TAG;
    }

    @Override
    public void onSuccessSignalTimeout() {
        // A timeout is handled the same way as an explicit failure reply.
        onSaveStaticIPFailed();
    }

    @Override
    public OnBoardingError getTimeoutErrorType() {
        return null;
    }
}
