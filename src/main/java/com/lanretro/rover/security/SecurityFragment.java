/*
 * Shows the security screen: a score bar with a positioned indicator, plus three tabs for
 * contributors, activities and devices, each able to show a red badge. onResume calls
 * fetchAllData, which registers this fragment with SecurityDataFetcher. The fetcher then calls
 * showOverrideCount, showKeys, showBad, showLicense, setIndicator or cloudError as each request
 * ends. These methods store values in the static adapterData and record badge counts. When the
 * fetcher's latch finishes, the tabs are linked to the pager and the badges are drawn. adapterData
 * is saved to the instance state as JSON and read back when the view is rebuilt.
 */
package com.lanretro.rover.security;

import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanretro.rover.R;
import com.lanretro.rover.databinding.FragmentSecurityBinding;
import com.lanretro.rover.help.HelpMessageUtil;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.utils.DynamicViewPagerAdapter;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.rover.utils.RoverCountDownLatch;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.utils.WirelessSettings;
import com.lanretro.rover.view.SecurityLevelEnum;
import com.lanretro.rover.view.security.NortonSecurityTabFragment;
import com.lanretro.rover.view.security.SecurityTab;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.Setting;
import com.lanretro.roverrouter.UserService;
import com.lanretro.roverrouter.model.SecurityScore;

import java.util.ArrayList;

import javax.inject.Inject;

public class SecurityFragment extends HomeBaseFragment
{
    private static final String TAG = "SecurityFragment";
    /**
     * The top of the scale used to place the score indicator.
     */
    private static final int MAX_SCORE = 500;
    private static final String SECURITY_ADAPTER_DATA = "security_adapter_data";
    /**
     * Static, so it is shared by every instance; the show methods write to it without a null
     * check, so fetchAllData must create it first.
     */
    static SecurityAdapterData adapterData;

    private FragmentSecurityBinding mBinding;

    private NortonSecurityTabFragment mSecurityFragment;
    private ContributorFragment mContributorFragment;
    private ActivitiesFragment mActivityFragment;

    @Inject
    WirelessSettings mWirelessSettings;
    @Inject
    Setting mSetting;
    @Inject
    DeviceManager mDeviceManager;
    @Inject
    UserService mUserService;

    /**
     * Holds the same kind of value as mDeviceManager; this one is passed to the fetcher.
     */
    @Inject
    /* package */ DeviceManager mManager;
    @Inject
    PreferenceManager mPreferenceManager;
    @Inject
    Setting setting;

    /**
     * Links the tabs to the pager and then draws the badges, because getTabAt needs the tabs to be
     * populated; nothing is done if the fragment is detached or being removed.
     */
    public RoverCountDownLatch.OnCountDownFinished mOnCountDownFinished = new RoverCountDownLatch.OnCountDownFinished()
    {
        @Override
        public void onCountDownFinished()
        {
            if (uiActive())
            {
                mBinding.tabs.setupWithViewPager(mBinding.pager);
                for (int i = 0; i < badgeNumbers.length; i++)
                {
                    showRedBadgeNumber(i);
                }
                hideLoadingIndicator();
            }
        }
    };

    /**
     * Badge counts by tab index: 0 for contributors (showKeys), 1 for activities
     * (showOverrideCount), 2 for devices (showBad).
     */
    private int[] badgeNumbers = new int[]{0, 0, 0};

    private final View.OnClickListener mOnInfoButtonClickedListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            HelpMessageUtil.showHelpMessage(getActivity(), HelpType.SECURITY_SCORE);
        }
    };

    private final View.OnClickListener mRenewNowListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RenewButtonHelper.shared.renewButtonClicked(getActivity());
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState){
       // Stores adapterData as a JSON string so it can be rebuilt from the Bundle.
       Gson gson = new GsonBuilder().create();
       String jsonData = gson.toJson(adapterData);
       outState.putString(SECURITY_ADAPTER_DATA, jsonData);
    }

    private void restoreState(Bundle savedInstanceState){
        Gson gson = new GsonBuilder().create();
        // If the key is missing, Gson gets a null string and returns null, and fetchAllData then
        // creates a fresh adapterData.
        adapterData = gson.fromJson(savedInstanceState.getString(SECURITY_ADAPTER_DATA), SecurityAdapterData.class);
    }

    private boolean uiActive(){
        return getActivity() != null && !isRemoving();
    }

    public void fetchAllData()
    {
        // The indicator stays visible until the latch callback or cloudError hides it.
        showLoadingIndicator();
        if(adapterData == null) {
            adapterData = new SecurityAdapterData();
        }
        // The order matters: the fragment is registered, then the managers are set, which also
        // empties the fetcher's cache, and only then are the requests started.
        SecurityDataFetcher.setSecurityFragment(this);
        SecurityDataFetcher.getShared().setManagers(mSetting, mWirelessSettings, mUserService, mManager);
        SecurityDataFetcher.getShared().fetchAllData(this.getContext(), mOnCountDownFinished);
    }

    public static SecurityFragment newInstance(boolean isRootFragment){
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_root", isRootFragment);
        SecurityFragment securityFragment = new SecurityFragment();
        securityFragment.setArguments(bundle);
        return securityFragment;
    }

    @Override
    public boolean isRootOnHomeScreen(){
        // Reads the flag stored by newInstance; this throws if the fragment was created without
        // those arguments.
        return getArguments().getBoolean("is_root");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills the @Inject fields, which fetchAllData in onResume hands to the fetcher.
        getAppComponent().inject(this);
    }

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                      @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_security, container, false);

        mBinding.rainbowBar.setBackground(ViewUtil.getRainbowDrawable(getContext()));
        mBinding.renewButton.setOnClickListener(mRenewNowListner);

        // The pager gets its adapter here, but the tabs are linked to it only when all fetches
        // finish.
        mBinding.pager.setAdapter(new TabsPagerAdapter(getChildFragmentManager()));
        if(savedInstanceState != null){
            restoreState(savedInstanceState);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        getActivity().setTitle(R.string.security_toolbar_title);

        // An expired license swaps the pager for the expired layout, but the data is still
        // fetched.
        if(LicenseManager.shared.isLicenseExpired()){
            onLicenseExpiry();
        }

        fetchAllData();
    }


    private void setRedBadgeNumber(int tab, int number)
    {
        badgeNumbers[tab] = number;
    }

    private void showRedBadgeNumber(int tab)
    {
        int count = badgeNumbers[tab];

        TabLayout.Tab selectedTab = mBinding.tabs.getTabAt(tab);
        // Expects each tab to have a custom view containing the issueCount view; only visibility
        // is set, so any count above zero looks the same.
        TextView tv = selectedTab.getCustomView().findViewById(R.id.issueCount);
        tv.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    public void showOverrideCount(int overrideCount){
        adapterData.overrideCount = overrideCount;
        // The badge is 1 or 0, not the count itself; for example, 7 overrides gives a badge of 1.
        setRedBadgeNumber(1, adapterData.overrideCount > 0 ? 1 : 0);
        getActivitiesFragment().setOverrideCount(adapterData.overrideCount);
    }

    public void showKeys(ArrayList<ContributorKey> keys){
        adapterData.keys = keys;
        getContributorFragment().setContributors(getContext(), adapterData.keys);

        int numberOfIssues = adapterData.keys.size();

        // For DoubleNat feature, don't show contributor when user has read it.
        if (adapterData.keys.contains(ContributorKey.doubleNat) && mPreferenceManager.wasDoubleNatViewed())
        {
            numberOfIssues--;
        }
        setRedBadgeNumber(0, numberOfIssues);
    }

    public void showLicense(){
        getContributorFragment().setLicense();
    }

    public void showBad(int badCount){
        adapterData.bad = badCount;
        // The count is stored even when the badge is not updated, so it is still saved with the
        // state.
        if(isUiActive()) {
            setRedBadgeNumber(2, badCount);
        }
    }

    /**
     * Set the indicator view to the appropriate position and color based on the security score.
     * The indicator moves within the range of 1/12 to 11/12 of the screen width
     * for scores from 0 to MAX_SCORE; negative scores are treated as 0.
     */
    public void setIndicator(SecurityScore securityScore)
    {
        // Returns before storing the score, so a score that arrives while the fragment is inactive
        // is not kept in adapterData.
        if(!isUiActive()) return;

        adapterData.securityScore = securityScore;
        mBinding.securityScoreView.setSecurityScore(securityScore);
        mBinding.securityScoreView.setInfoButtonVisible(mOnInfoButtonClickedListener);

        int xPos;
        int score = securityScore.getScore() < 0 ? 0 : securityScore.getScore();

        // Get screen width from the default display
        Display display = getActivity().getWindowManager().getDefaultDisplay();

        Point size = new Point();
        int screenWidth = 0;

        display.getSize(size);
        screenWidth = size.x;

        // For a 1200 px wide screen, the interval is 1000 px and the start is 100 px.
        int indicatorViewWidthInterval = screenWidth * 5 / 6;
        int indicatorViewXInitialPos = screenWidth / 12;

        // Multiplying before dividing keeps integer precision; a score of 250 gives 100 + 1000 *
        // 250 / 500 = 600 px, the middle of the screen.
        xPos = indicatorViewXInitialPos + indicatorViewWidthInterval * score / MAX_SCORE;

        mBinding.linearIndicator.setX(xPos);

        // The text color comes from the security level that matches the score.
        SecurityLevelEnum sle = SecurityLevelEnum.fromScore(securityScore);
        mBinding.linearIndicator.setTextColor(ContextCompat.getColor(getContext(), sle.getColorRes()));
    }

    /**
     * Each child fragment is created lazily once and reused, so the pager and the show methods
     * work on the same instance.
     */
    private NortonSecurityTabFragment getSecurityFragment()
    {
        if (mSecurityFragment == null)
        {
            mSecurityFragment = NortonSecurityTabFragment.newInstance();
        }
        return mSecurityFragment;
    }

    private ContributorFragment getContributorFragment()
    {
        if (mContributorFragment == null)
        {
            mContributorFragment = ContributorFragment.newInstance();
        }
        return mContributorFragment;
    }

    private ActivitiesFragment getActivitiesFragment()
    {
        if (mActivityFragment == null)
        {
            mActivityFragment = ActivitiesFragment.newInstance();
        }
        return mActivityFragment;
    }

    /**
     * Maps pager positions to child fragments through SecurityTab; the tab count and titles come
     * from the same enum.
     */
    private class TabsPagerAdapter extends DynamicViewPagerAdapter {

        private TabsPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            SecurityTab tab = SecurityTab.fromInt(position);

            switch(tab) {
                case NORTON_SECURITY:
                    return getSecurityFragment();
                case SETTINGS:
                    return getContributorFragment();
                // Any tab other than the two named ones, including the activities tab, gets the
                // activities fragment.
                default:
                    return getActivitiesFragment();
            }
        }

        @Override
        public int getCount() {
            return SecurityTab.getCount();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            SecurityTab tab = SecurityTab.fromInt(position);

            return getResources().getString(tab.getTitleRes());
        }
    }

    /**
     * May be called once for each failed request; it is ignored while the fragment is detached or
     * being removed.
     */
    @Override
    public void cloudError() {
        if(uiActive()) {
            hideLoadingIndicator();
            ViewUtil.showSnackBar(getActivity(), R.string.security_settings_error, Snackbar.LENGTH_LONG);
        }
    }

    private void onLicenseExpiry() {
        // For an SOS license, the default expired text is replaced with the cancelled text.
        if(LicenseManager.shared.isSOSLicense()){
            mBinding.securityExpiredLabel.setText(getContext().getString(R.string.security_cancelled_text));
        }

        mBinding.pager.setVisibility(View.GONE);
        mBinding.securityExpiredLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A plain holder that Gson turns to and from JSON; a null field means that value has not
     * arrived yet.
     */
    private static class SecurityAdapterData{
        SecurityScore securityScore;
        ArrayList<ContributorKey> keys;
        Integer bad;
        Integer overrideCount;
    }
}
