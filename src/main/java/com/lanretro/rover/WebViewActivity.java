/*
 * In-app browser screen that takes its URL and title resource from intent extras, plus static
 * helpers that choose help, EULA, privacy or support addresses and open them either here or in an
 * external browser. onResume installs the JavaScript bridges and the page client on each resume,
 * but loads the URL only while the WebView has no page yet, so returning to the screen keeps the
 * page the user was on. Back steps through the WebView history before it closes the activity.
 * Page-finish and phone-number events come back from RoverWebViewClient through mCallback.
 */
package com.lanretro.rover;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.annotation.VisibleForTesting;
import android.support.v7.app.ActionBar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lanretro.rover.activity.RoverBaseActivity;
import com.lanretro.rover.databinding.ActivityWebViewBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.help.HelpType;
import com.lanretro.rover.utils.AppConfigurationHelper;
import com.lanretro.rover.utils.AssertUtil;
import com.lanretro.rover.utils.Country;
import com.lanretro.rover.utils.MobileUtil;
import com.lanretro.rover.utils.RoverWebViewClient;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.roverrouter.analytics.Pinpoint;

/**
 * Reusable WebView activity class
 */
public class WebViewActivity extends RoverBaseActivity {
    @VisibleForTesting
    public static final String CONTACT_SUPPORT_URL = "https://support.vendor.example/core";

    /**
     * A help id, not an address; getHelpUrl appends it to the configured help base.
     */
    private static final String DOUBLE_NAT_HELP_PATH = "core_csh_doublenat";
    private static final String DOUBLE_NAT_HELP_PATH_AU = "https://support.vendor.example/solutions/double-nat";

    @VisibleForTesting
    static final String KEY_TITLE = "KEY_TITLE";
    @VisibleForTesting
    public static final String KEY_URL = "KEY_URL";
    public static final String OOKLA_PRIVACY_POLICY = "http://www.speedtest.net/mobile/privacy.php";

    static String muri;

    /**
     * The title is stored as a string resource id and read back with getIntExtra in onCreate.
     */
    public static void startActivity(@NonNull Context context, @NonNull String url, @StringRes int title) {
        context.startActivity(
                new Intent(context, WebViewActivity.class)
                        .putExtra(KEY_TITLE, title)
                        .putExtra(KEY_URL, url));
    }

    private ActivityWebViewBinding mBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RoverApp) getApplication()).getAppComponent().inject(this);

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        setSupportActionBar(mBinding.navBar.onboardingToolbar);
        ActionBar actionBar = AssertUtil.assertNotNull(getSupportActionBar());
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);
        // A title id of 0 is the default when the extra is missing.
        actionBar.setTitle(getIntent().getIntExtra(KEY_TITLE, 0));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onExit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * onBackPressed override
     */
    @Override
    public void onBackPressed() {
        // Walks back through pages loaded in this WebView before leaving the screen.
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack();
        } else {
            onExit();
        }
    }

    @Override
    protected void onDestroy() {
        // Also stops the loading-ring animation started in showProgressDialog.
        hideProgressDialog();
        super.onDestroy();
    }

    private void onExit() {
        finish();
    }

    private void showProgressDialog() {
        mBinding.loadingIndicator.setVisibility(View.VISIBLE);
        ViewUtil.rotateImageView(mBinding.loadingRing);
    }

    private void hideProgressDialog() {
        mBinding.loadingIndicator.setVisibility(View.GONE);
        ViewUtil.stopRotateImageView(mBinding.loadingRing);
    }

    private void callNumber(String phone) {
        // Null or empty numbers are dropped instead of being passed to the dialer.
        if (!TextUtils.isEmpty(phone)) {
            MobileUtil.makePhoneCall(this, phone);
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onResume() {
        super.onResume();
        showProgressDialog();
        WebView webView = mBinding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        WebViewJavaScriptInterface wvJSInterface = new WebViewJavaScriptInterface();
        // The second argument is the global name that page scripts use to call into this object.
        webView.addJavascriptInterface(wvJSInterface, "HTMLOUT");
        MobileAppSupport msInterface = new MobileAppSupport();
        webView.addJavascriptInterface(msInterface, "MobileAppSupport");

        webView.setWebViewClient(new RoverWebViewClient(mCallback));

        // get url
        String urlToLoad = getIntent().getStringExtra(KEY_URL);
        // getUrl is null only before the first load. On later resumes the existing page is kept
        // and the spinner is hidden at once, because no new onPageFinished will arrive to hide it.
        if (webView.getUrl() == null) {
            webView.loadUrl(urlToLoad);
        } else {
            hideProgressDialog();
        }
    }

    /**
     * RoverWebViewClient reports page completion, which hides the spinner, and phone-number
     * requests, which go to callNumber.
     */
    private final RoverWebViewClient.RoverWebViewClientCallback mCallback = new RoverWebViewClient.RoverWebViewClientCallback() {
        @Override
        public void onPageFinished() {
            hideProgressDialog();
        }

        @Override
        public void makePhoneCall(String phoneNumber) {
            callNumber(phoneNumber);
        }
    };

    private class WebViewJavaScriptInterface {

        @JavascriptInterface
        @SuppressWarnings("unused")
        public void processHTML(String html) {
        }

    }

    private class MobileAppSupport {
        @JavascriptInterface
        public void launchURL(String urlLink, String extraStr, String extraStr2) {

            final Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlLink));
            final WebView webView = mBinding.webView;
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (isHttpsUrl(webView.getUrl())
                            && isSameHost(webView.getUrl(), getIntent().getStringExtra(KEY_URL))) {
                        WebViewActivity.this.startActivity(webIntent);
                    }
                }
            });
        }
    }

    private static boolean isHttpsUrl(String url) {
        // Only the scheme is checked, case-insensitively; a null URL gives false.
        return url != null && "https".equalsIgnoreCase(Uri.parse(url).getScheme());
    }

    private static boolean isSameHost(String url, String otherUrl) {
        if (url == null || otherUrl == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        // If the first URL has no host, the result is false even when the second also lacks one.
        return host != null && host.equalsIgnoreCase(Uri.parse(otherUrl).getHost());
    }

    public static void openDoubleNatInfo(@NonNull Context context) {
        // Australia gets a fixed help page; every other country gets the configured help URL with
        // the double-NAT help id.
        switch (Country.getCountryCodeFromString()) {
            case AU:
                WebViewActivity.startActivity(AssertUtil.assertNotNull(context), DOUBLE_NAT_HELP_PATH_AU, R.string.double_nat_info);
                break;

            default:
                WebViewActivity.startActivity(AssertUtil.assertNotNull(context), getHelpUrl(context, DOUBLE_NAT_HELP_PATH), R.string.double_nat_info);
                break;
        }
    }

    public static void openEULA(@NonNull Context context) {
        launchExternalBrowser(context, eulaUrl());
    }

    private static String eulaUrl() {
        // Australia and New Zealand share a regional EULA document; all other countries get the
        // default one.
        if (Country.getCountryCodeFromString() == Country.CountryCode.AU ||
                Country.getCountryCodeFromString() == Country.CountryCode.NZ) {
            return "https://eula.vendor.example/au_prod_eula.pdf";
        } else {
            return "https://www.vendor.example/eula/eula-en.pdf";
        }
    }

    public static void openPrivacy(@NonNull Context context) {
        launchExternalBrowser(context, "https://www.vendor.example/privacy");
    }

    public static void openContactSupport(@NonNull Context context) {
        startActivity(AssertUtil.assertNotNull(context), CONTACT_SUPPORT_URL, R.string.onboarding_webpage_contact_support_title);
    }

    private static String getHelpUrl(Context context, String helpID) {
        // Produces the configured base followed by "&helpid=" and the id, for example the base
        // plus "&helpid=core_csh_doublenat". A null or empty id returns the base unchanged, as
        // openMainHelp relies on.
        StringBuilder builder = new StringBuilder();
        builder.append(AppConfigurationHelper.getHelpLinkUrl(context));
        if (!TextUtils.isEmpty(helpID)) {
            builder.append("&helpid=");
            builder.append(helpID);
        }
        return builder.toString();
    }

    public static void openMainHelp(@NonNull Context context) {
        AssertUtil.assertNotNull(context);
        startActivity(context, getHelpUrl(context, null), R.string.help_toolbar_title);
    }

    public static void openOOKLA(@NonNull Context context) {
        // The onboarding step is recorded before the policy page opens.
        Pinpoint.recordOnBoardingFlow(context.getString(R.string.on_boarding_step_ookla_policy));
        startActivity(context, OOKLA_PRIVACY_POLICY, R.string.ookla_privacy_policy);
    }

    public static void openHelpWithType(@NonNull Context context, HelpType helpType) {
        AssertUtil.assertNotNull(context);
        // Help types without a learn-more id open nothing and record no event.
        if (helpType.hasLearnMoreHelpId()) {
            Pinpoint.recordEvent(Pinpoint.MetricName.Onboarding_Error_User_Contact_Support);
            startActivity(context, getHelpUrl(context, helpType.getHelpId()), R.string.nav_menu_help);
        }
    }

    public static void showDoubleNATInfo(Context context) {
        // Same help URL as the non-Australian branch of openDoubleNatInfo, but shown in the
        // external browser.
        launchExternalBrowser(context, getHelpUrl(context, DOUBLE_NAT_HELP_PATH));
    }

    public static void launchExternalBrowser(Context context, String uri) {
        muri = uri;
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK is needed because callers may pass a non-activity context, which cannot start
        // an activity without it.
        webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(webIntent);
    }

    public static void launchEmailInvite(RoverFragment fragment) {
        // A new task object is created for each call before execute is invoked.
        new EmailInviteTask(fragment).execute();
    }
}
