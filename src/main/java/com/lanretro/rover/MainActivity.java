/*
 * Hosts the app's main screen: a toolbar, a navigation drawer whose header shows the account
 * owner's name, avatar and subscription status, and a main container holding one root fragment per
 * drawer item with pushed detail fragments stacked above it. Drawer taps, intents carrying a nav
 * item id and restored instance state all go through navTo. navTo swaps the root fragment and
 * records mCurrentNavItemId, so choosing the current item again does no work. Asynchronous
 * callbacks for the account owner, account info and license fill the drawer header, and the owner
 * and account info callbacks return early when the activity is no longer active. Every back-stack
 * change re-runs updateActionBar, which switches the toolbar button between opening the drawer and
 * acting as back.
 */
package com.lanretro.rover;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanretro.android.fonticon.FontIconDrawable;
import com.lanretro.rover.account.AccountSettingsFragment;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.alerts.NotificationsFragmentTab;
import com.lanretro.rover.cloud.model.DeviceIotInsightVulnerabilities;
import com.lanretro.rover.databinding.ActivityMainBinding;
import com.lanretro.rover.databinding.NavHeaderMainBinding;
import com.lanretro.rover.device.main.DevicesFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.main.HomeFragment;
import com.lanretro.rover.network.NetworkFragment;
import com.lanretro.rover.people.PeopleActivity;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.people.list.ManageExpiredFragment;
import com.lanretro.rover.people.list.PeopleAddRenewDialog;
import com.lanretro.rover.people.list.PeopleListExpiredFragment;
import com.lanretro.rover.people.list.PeopleListFragment;
import com.lanretro.rover.people.person.PeoplePersonFragment;
import com.lanretro.rover.people.profile.PeopleProfileCreateFragment;
import com.lanretro.rover.security.SecurityFragment;
import com.lanretro.rover.settings.SettingsFragment;
import com.lanretro.rover.settings.application.ApplicationFragment;
import com.lanretro.rover.settings.guestaccess.GuestNetworkFragment;
import com.lanretro.rover.settings.notifications.NotificationSettingsFragment;
import com.lanretro.rover.settings.security.SettingsSecurityFragment;
import com.lanretro.rover.settings.security.malicious.NetworkSecurityExpiredFragment;
import com.lanretro.rover.settings.wireless.HomeWiFiFragment;
import com.lanretro.rover.utils.BrandingUpdater;
import com.lanretro.rover.utils.CopyUtil;
import com.lanretro.rover.utils.FragmentHelper;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.MobileUtil;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.UserService;
import com.lanretro.roverrouter.model.License;
import com.lanretro.roverrouter.model.people.SimpleUser;

import javax.inject.Inject;

/**
 * Implements the drawer's item listener itself, so every tapped menu item arrives in
 * onNavigationItemSelected and from there in navTo.
 */
public class MainActivity extends RoverActivity implements NavigationView.OnNavigationItemSelectedListener {
    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Action and extra key read by handleOpenNavItem; an intent needs both, with the extra holding
     * a menu item id, to jump straight to a drawer destination.
     */
    public static final String INTENT_OPEN_NAV_ITEM = "main.intent.open.nav.item";
    public static final String INTENT_EXTRA_NAV_ITEM = "main.intent.extra.nav.item";
    /**
     * Boolean extra on the launch intent, passed on to the first HomeFragment created in onCreate.
     */
    public static final String LU_SESSION_IN_PROGRESS = "LU_SESSION_IN_PROGRESS";
    private static final String INSTANCE_STATE_CURRENT_NAV_ITEM_ID = "INSTANCE_STATE_CURRENT_NAV_ITEM_ID";
    /**
     * Sentinel meaning no drawer item is current; onRestoreInstanceState maps it to the home item,
     * and findItem finds no menu item for it.
     */
    private static final int DEFAULT_NAV_ITEM_ID = -1;
    private static final int NAV_MENU_ICON_DP_SIZE = 48;
    /**
     * Ties the renew dialog started by addNewUser to its result in onActivityResult.
     */
    private static final int RENEW_POPUP_REQUEST_CODE = 500;
    private Toolbar mToolbar;
    private ActionBarDrawerToggle mToggle;

    @Inject Login mLogin;
    @Inject UserService mUserService;
    @Inject PreferenceManager mPreferenceManager;

    /**
     * Set while a background connectivity check runs, so repeated lost-connection broadcasts don't
     * start overlapping checks; it is read and written only on the main thread.
     */
    private boolean isTestingInternetConnectivity = false;
    /**
     * Drawer item whose root fragment is showing; saved across recreation, compared in navTo to
     * skip re-navigation, and used by the license callback to find the shown root.
     */
    private int mCurrentNavItemId = DEFAULT_NAV_ITEM_ID;
    /**
     * Starts true so the first owner result loads the avatar; loadOwnerImageIfNeeded clears it and
     * setShouldLoadUserImage re-arms it.
     */
    private boolean mShouldLoadUserImage = true;
    private BrandingUpdater mBrandingUpdater;

    /**
     * Null until the owner request succeeds; while null, loadOwnerImageIfNeeded does nothing.
     */
    private SimpleUser mAccountOwner;
    private UserPhotoHelper mUserPhotoHelper;

    private NavHeaderMainBinding mNavHeaderBinding;
    private ActivityMainBinding mBinding;

    /**
     * Fallback source for the header name, requested only when the account owner has an empty
     * name; an empty display name and a failure both show the unknown-user string.
     */
    private final Rover.Callback<Login.AccountInfo> mGetAccountInfoCallback = new Rover.Callback<Login.AccountInfo>() {
        @Override
        public void onSuccess(Login.AccountInfo data) {
            // Safety check
            if (!isActive()) {
                return;
            }
            if (!TextUtils.isEmpty(data.getDisplayName())) {
                mUserNameTextView.setText(data.getDisplayName());
            } else {
                mUserNameTextView.setText(getString(R.string.main_username_unknown));
            }
        }

        @Override
        public void onFailure(int errorCode, String data) {
            RoverLog.e(TAG, "Failed to fetch account info. Error code: " + errorCode + ", message: " + data);

            // Safety check
            if (!isActive()) {
                return;
            }
            mUserNameTextView.setText(getString(R.string.main_username_unknown));
        }

    };

    /**
     * Keeps the toolbar's up or drawer button in step with every push and pop of the back stack.
     */
    private final FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener = new FragmentManager.OnBackStackChangedListener() {
        @Override
        public void onBackStackChanged() {
            updateActionBar();
        }
    };

    /**
     * Tapping the drawer header closes the drawer if it is open and pushes the account settings
     * screen onto the back stack.
     */
    private final View.OnClickListener mOpenAccountSettingListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            final DrawerLayout drawerLayout = mBinding.drawerLayout;
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
            }
            // Resyncs the toggle indicator with the drawer state after the programmatic close.
            mToggle.syncState();
            pushFragment(AccountSettingsFragment.newInstance());
        }
    };

    /**
     * Handles the lost-connection broadcast registered in onResume by re-testing connectivity on a
     * background thread, then applying the result on the main thread.
     */
    private final BroadcastReceiver mConnectionLostReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            // Safety check
            if (!isActive()) {
                return;
            }

            final String intentAction = intent.getAction();
            // This action string must match the IntentFilter used in onResume; any other action is
            // only logged.
            if("internet connection lost".equals(intentAction)) {
                // A broadcast arriving while a check is in flight is dropped, since the running
                // check's result will cover it.
                if (!isTestingInternetConnectivity) {
                    isTestingInternetConnectivity = true;

                    AsyncTask.execute(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on an AsyncTask background thread because the connectivity test
                            // may block.
                            final boolean retryInternetConnectivity = MobileUtil.checkInternetConnectivity();

                            // Posting to the main looper keeps the shared flag and the connect or
                            // disconnect handlers on the UI thread.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    sHasInternetConnection = retryInternetConnectivity;
                                    // Cleared only after the result is stored, so the next
                                    // broadcast can start a fresh check.
                                    isTestingInternetConnectivity = false;

                                    if (!sHasInternetConnection) {
                                        onNetworkDisconnected();
                                    } else {
                                        onNetworkConnected();
                                    }
                                }
                            });
                        }
                    });
                }
            } else {
                RoverLog.d(TAG, "Unexpected action for connection lost receiver: " + intentAction);
            }
        }
    };

    /**
     * Main source for the drawer header. A non-empty owner name is shown directly, an empty one
     * falls back to the account info request, and on success the owner is kept so its avatar can
     * load.
     */
    private final Rover.Callback<SimpleUser> mGetAccountOwnerCallback = new Rover.Callback<SimpleUser>() {
        @Override
        public void onSuccess(final SimpleUser simpleUser) {
            // ignore if the view is not available
            if(!isActive()) {
                return;
            }

            RoverLog.i(TAG, "Get account owner successful");
            if (!TextUtils.isEmpty(simpleUser.getName())) {
                mUserNameTextView.setText(simpleUser.getName());
            } else {
                mLogin.getAccountInfo(mGetAccountInfoCallback);
            }
            // Stored before loadOwnerImageIfNeeded, which returns early while this field is null.
            mAccountOwner = simpleUser;
            loadOwnerImageIfNeeded();
        }

        @Override
        public void onFailure(int errorCode, String data) {
            RoverLog.e(TAG, "Failed to get account owner info. errorCode: " + errorCode + ", data: " + data);

            // Safety check
            if (!isActive()) {
                return;
            }
            mUserNameTextView.setText(R.string.main_username_unknown);
        }
    };

    /**
     * Stores the fetched license globally and then refreshes everything that depends on it: the
     * shown root fragment when it is a HomeBaseFragment, the drawer subscription text, and the
     * branding built from the license manifest.
     */
    private final Rover.Callback<License> mGetLicenseInfoCallback = new Rover.Callback<License>() {
        @Override
        public void onSuccess(License data) {
            RoverLog.d(TAG, "fetch account license info :" + data);
            // Must come first, because the steps below read the license back through
            // LicenseManager.shared.
            LicenseManager.shared.setLicense(data);

            // Looks up the root by its tag. When nothing is found, getFragment builds a new
            // instance, or gives null for an id it does not know, such as the -1 sentinel, which
            // the instanceof check then rejects.
            final Fragment current = getFragment(mCurrentNavItemId);
            if (current instanceof HomeBaseFragment) {
                ((HomeBaseFragment) current).showSubscription();
                ((HomeBaseFragment) current).updateRenewNotificationAlarms();
            }

            updateSubscriptionRemainingDays();

            // Branding is rebuilt from the manifest of the license just stored.
            mBrandingUpdater = BrandingUpdater.getInstance(getBaseContext(), LicenseManager.shared.getManifest());
            mBrandingUpdater.updateBranding();
        }

        @Override
        public void onFailure(int errorCode, String message) {
            RoverLog.e(TAG, "Failed to fetch account license info. Error code: " + errorCode + ", message: " + message);
        }
    };

    private TextView mUserNameTextView;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        RoverLog.d(TAG, "onCreate(savedInstanceState=" + savedInstanceState + ")");

        ((RoverApp) getApplication()).getAppComponent().inject(this);

        // Injection runs above, before super.onCreate, so mLogin, mUserService and
        // mPreferenceManager are already set when the base class and any fragments recreated
        // during super.onCreate start.
        super.onCreate(savedInstanceState);

        // On O+ support screen orientation change
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Below Android O the screen is locked to portrait; on O and later rotation recreates
            // the activity, so the current item must survive through onSaveInstanceState.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // The drawer header is the NavigationView's first header view; binding it gives the
        // callbacks typed access to its views.
        mNavHeaderBinding = NavHeaderMainBinding.bind(mBinding.navView.getHeaderView(0));

        mUserPhotoHelper = new UserPhotoHelper(this);

        // setupToolbar creates mToolbar and mToggle, which updateActionBar at the end of this
        // method relies on.
        setupToolbar();
        setupNavigationView();

        // Only a fresh launch pushes the home root; after recreation the fragment manager restores
        // the fragments and onRestoreInstanceState re-navigates to the saved item.
        if (savedInstanceState == null) {
            pushRootFragment(HomeFragment.newInstance(
                getIntent().getExtras() != null &&
                getIntent().getExtras().getBoolean(LU_SESSION_IN_PROGRESS)));
            // Recorded so a later navTo to home is recognised as already current.
            mCurrentNavItemId = R.id.nav_home;
        }

        getSupportFragmentManager().addOnBackStackChangedListener(mOnBackStackChangedListener);

        // The launch intent can request a specific drawer item straight away; intents without the
        // open-nav action and extra are ignored.
        handleOpenNavItem(getIntent());
        checkForUpdates();
        updateActionBar();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Highlights the drawer item for the current root; findItem returns null for the -1
        // sentinel or an id not in the menu, and then nothing is checked.
        final MenuItem menuItem = mBinding.navView.getMenu().findItem(mCurrentNavItemId);
        if (menuItem != null) {
            menuItem.setChecked(true);
        }
        // Registered here and unregistered in onPause, so lost-connection broadcasts are handled
        // only while the activity is in the foreground.
        registerReceiver(mConnectionLostReceiver, new IntentFilter("internet connection lost"));
    }

    @Override
    public void pushFragment(final Fragment fragment, boolean addToBackStack, boolean replace) {
        if (addToBackStack) {
            // Back-stack pushes go into the main container. Pushes without a
            // back stack go through the base class.
            FragmentHelper.PushFragment(getSupportFragmentManager(),
                getMainContainerId(),
                fragment,
                true,
                replace);
        } else {
            super.pushFragment(fragment, false, replace);
        }
    }

    /**
     * Re-arms the avatar load; the next owner result, or a plain back press that reaches
     * loadOwnerImageIfNeeded, fetches the photo again.
     */
    public void setShouldLoadUserImage() {
        mShouldLoadUserImage = true;
    }

    private void setupToolbar() {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        // The toggle both follows drawer motion and draws the drawer icon; syncState matches that
        // icon to the drawer's current open state.
        mToggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout, mToolbar
                , R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        mBinding.drawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();

        // A second listener refreshes the subscription text each time the drawer opens.
        mBinding.drawerLayout.addDrawerListener(new NavDrawerListener());

        final RelativeLayout bellLayout =  mToolbar.findViewById(R.id.bellLayout);
        bellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bellClicked(v);
            }
        });
    }

    /**
     * Counts from 1 to 999 show as formatted text, larger counts show the badge with empty text,
     * and zero or negative counts hide it. For example 5 shows the formatted string with 5, while
     * 1200 shows a visible badge with no text; without a badge view nothing happens.
     */
    public void setNotificationCount(int count) {
        final TextView bellCount = findViewById(R.id.bellCount);

        if(bellCount != null) {
            if(count > 999) {
                bellCount.setText("");
                bellCount.setVisibility(View.VISIBLE);
            } else if (count > 0) {
                bellCount.setText(getString(R.string.home_bell_count, count));
                bellCount.setVisibility(View.VISIBLE);
            } else {
                bellCount.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Expects bellLayout to exist in the current content view, since the lookup result is used
     * without a null check.
     */
    public void showBell(Boolean show) {
        final RelativeLayout bellLayout =  findViewById(R.id.bellLayout);
        bellLayout.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void bellClicked(View v) {
        pushFragment(NotificationsFragmentTab.newInstance());
    }

    private void setupNavigationView() {
        // Pad the header by the status bar height
        final LinearLayout.LayoutParams layoutParams =
            (LinearLayout.LayoutParams) mNavHeaderBinding.statusBarPadding.getLayoutParams();
        layoutParams.height = getStatusBarHeight();
        mNavHeaderBinding.statusBarPadding.setLayoutParams(layoutParams);

        mBinding.navView.setNavigationItemSelectedListener(this);
        // Assigned before the owner request below, whose callbacks write the name into this view.
        mUserNameTextView = mNavHeaderBinding.navUserNameTextView;

        // Starts the asynchronous owner lookup; its result arrives in mGetAccountOwnerCallback.
        mUserService.getAccountOwner(mGetAccountOwnerCallback);

        final NavigationView navView = mBinding.navView;
        setNavMenuIcons(navView);

        mNavHeaderBinding.getRoot().setOnClickListener(mOpenAccountSettingListener);

        //nav header branding related part
        mUserService.getLicenseInfo(mGetLicenseInfoCallback);
        // The renew button inside the header's subscription section starts the renewal flow.
        mNavHeaderBinding.subscriptionLayout.navRenewNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                renewNowClicked(view);
            }
        });
    }

    /**
     * Loads the owner's avatar at most once for each arming of mShouldLoadUserImage. The flag is
     * cleared even when the avatar is empty, so an owner without an avatar is not retried until
     * setShouldLoadUserImage is called.
     */
    private void loadOwnerImageIfNeeded() {
        if (!mShouldLoadUserImage || (mAccountOwner == null)) {
            return;
        }
        mShouldLoadUserImage = false;
        if (!TextUtils.isEmpty(mAccountOwner.getAvatar())) {
            mUserPhotoHelper.loadPhoto(mAccountOwner.getAvatar(), new UserPhotoHelper.OnLoadPhotoListener() {
                @Override
                public void onPhotoLoaded(@Nullable final Uri photoUri) {
                    // A null uri means no photo was obtained, and the header keeps its current
                    // image.
                    if (photoUri != null) {
                        PictureUtil.loadRoundImage(getBaseContext(), photoUri, mNavHeaderBinding.avatarImageView);
                    }
                }
            });
        }
    }

    /**
     * Gives each listed drawer item a white font icon and a light title font; menu items not
     * listed here keep their menu-defined look.
     */
    private void setNavMenuIcons(NavigationView navView) {
        Menu menu = navView.getMenu();
        setMenuIcon(menu, R.id.nav_home, R.string.icomoon_home);
        setMenuIcon(menu, R.id.nav_security, R.string.icomoon_security);
        setMenuIcon(menu, R.id.nav_people, R.string.icomoon_person);

        setMenuIcon(menu, R.id.nav_devices, R.string.icomoon_devices);
        setMenuIcon(menu, R.id.nav_network, R.string.icomoon_wifi);

        setMenuIcon(menu, R.id.nav_settings, R.string.icomoon_settings);
        setMenuIcon(menu, R.id.nav_help, R.string.icomoon_help);
    }

    /**
     * Any exception while building the icon or title is logged, and the rest of that item's setup
     * is skipped. This includes findItem returning null for an id missing from the menu. Other
     * items are unaffected.
     */
    private void setMenuIcon(Menu menu, int menuId, int stringResId) {
        MenuItem item = menu.findItem(menuId);
        try {
            FontIconDrawable drawable = new FontIconDrawable(this, stringResId);
            drawable.setDPSize(this, NAV_MENU_ICON_DP_SIZE);
            drawable.setColor(0xFFFFFFFF);
            item.setIcon(drawable);

            // Apply customized font to menu items as well
            TypefaceSpan font = new TypefaceSpan("sans-serif-light");
            SpannableStringBuilder title = new SpannableStringBuilder(item.getTitle());
            // The span covers the whole title, from index 0 to its length.
            title.setSpan(font, 0, title.length(), 0);
            item.setTitle(title);
        } catch (Exception ex) {
            // getLocalizedMessage can be null, for example for an exception created without a
            // message, so a fixed text is logged instead.
            String message = ex.getLocalizedMessage();
            if (message == null) {
                message = "Could not load menu title";
            }
            RoverLog.e(TAG, message);
        }
    }

    @Override
    protected void onRestoreInstanceState(final Bundle savedInstanceState) {
        RoverLog.d(TAG, "onRestoreInstanceState(savedInstanceState=" + savedInstanceState + ")");

        super.onRestoreInstanceState(savedInstanceState);
        // Falls back to the home item when no id was saved.
        int currentFragmentId = DEFAULT_NAV_ITEM_ID;

        // Remember to call "super.onRestoreInstanceState();" before restoring the current fragment
        if (savedInstanceState != null) {
            currentFragmentId = savedInstanceState.getInt(INSTANCE_STATE_CURRENT_NAV_ITEM_ID, DEFAULT_NAV_ITEM_ID);
            mCurrentNavItemId = currentFragmentId;
        }

        // When a real id was saved, it already equals mCurrentNavItemId, so navTo skips the push
        // and only closes the drawer. Only a missing saved id, mapped to home while the current id
        // is the sentinel, makes navTo push a root.
        navTo(currentFragmentId == DEFAULT_NAV_ITEM_ID ? R.id.nav_home : currentFragmentId);
    }

    @Override
    protected void onSaveInstanceState(final Bundle outState) {
        // Saving the item id lets onRestoreInstanceState set mCurrentNavItemId without pushing a
        // duplicate root fragment.
        outState.putInt(INSTANCE_STATE_CURRENT_NAV_ITEM_ID, mCurrentNavItemId);

        RoverLog.d(TAG, "onSaveInstanceState(outState=" + outState + ")");
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        RoverLog.d(TAG, "onPause()");
        // Pairs with the registration in onResume.
        unregisterReceiver(mConnectionLostReceiver);
        unregisterManagers();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        RoverLog.d(TAG, "onDestroy()");
        unregisterManagers();
        super.onDestroy();
    }

    /**
     * Back first closes an open drawer. Otherwise the top fragment in the main container decides:
     * the home root finishes the activity, and any other HomeBaseFragment reporting
     * isRootOnHomeScreen returns to home. A few settings screens jump to a fixed earlier screen,
     * and anything else reloads an armed avatar and pops normally.
     */
    @Override
    public void onBackPressed() {
        final DrawerLayout drawerLayout = mBinding.drawerLayout;
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            final Fragment fragment = getSupportFragmentManager().findFragmentById(getMainContainerId());
            if (fragment instanceof HomeBaseFragment && ((HomeBaseFragment) fragment).isRootOnHomeScreen()) {
                if (fragment instanceof HomeFragment) {
                    finish();
                } else {
                    switchToHome();
                }
            } else if (fragment instanceof ManageExpiredFragment || fragment instanceof NetworkSecurityExpiredFragment) {
                // Jumps back to the security settings screen instead of popping a single entry.
                goBackToFragment(SettingsSecurityFragment.class);
            } else if (fragment instanceof NotificationSettingsFragment && LicenseManager.shared.isLicenseExpired()) {
                // With an expired license, back from notification settings goes to the application
                // screen instead of the previous entry.
                goBackToFragment(ApplicationFragment.class);
            } else {
                // Gives an armed avatar reload a chance before leaving the current screen.
                loadOwnerImageIfNeeded();
                super.onBackPressed();
            }
        }
    }

    /**
     * Checks the home item in the drawer first, since navTo itself does not change the menu's
     * checked state.
     */
    private void switchToHome() {
        mBinding.navView.getMenu().findItem(R.id.nav_home).setChecked(true);
        navTo(R.id.nav_home);

    }

    /**
     * Returning true lets the NavigationView show the tapped item as selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull final MenuItem item) {
        RoverLog.d(TAG, "onNavigationItemSelected(item={id=" + item.getItemId() + ", title=" + item.getTitle() + ")");
        navTo(item.getItemId());
        return true;
    }

    /**
     * Only the open event is used: the subscription text is refreshed every time the drawer opens,
     * so it shows the latest license state.
     */
    private class NavDrawerListener implements DrawerLayout.DrawerListener {
        @Override
        public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(@NonNull View drawerView) {
            updateSubscriptionRemainingDays();
        }

        @Override
        public void onDrawerClosed(@NonNull View drawerView) {

        }

        @Override
        public void onDrawerStateChanged(int newState) {

        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        RoverLog.d(TAG, "onNewIntent() with intent: " + intent);

        super.onNewIntent(intent);
        // Intents delivered to the running activity get the same nav-item handling as the launch
        // intent in onCreate.
        handleOpenNavItem(intent);
    }

    private void checkForUpdates() {
        if (!"2.22".endsWith("local")) {
            RoverLog.i(TAG, "Hockey update check is disabled");
        }
    }

    private void unregisterManagers() {
        // No update manager is registered, so there is nothing to release
    }

    /**
     * Maps a drawer item to the tag used to look up its root fragment, the fragment class's simple
     * name. Items outside the six listed, such as help and wireless settings, give null.
     */
    @Nullable
    private String getTagForFragment(@IdRes final int navItemId) {
        switch (navItemId) {
            case R.id.nav_home:
                return HomeFragment.class.getSimpleName();
            case R.id.nav_settings:
                return SettingsFragment.class.getSimpleName();
            case R.id.nav_security:
                return SecurityFragment.class.getSimpleName();
            case R.id.nav_network:
                return NetworkFragment.class.getSimpleName();
            case R.id.nav_people:
                return PeopleListFragment.class.getSimpleName();
            case R.id.nav_devices:
                return DevicesFragment.class.getSimpleName();
            default:
                return null;
        }
    }

    /**
     * Reuses the fragment found under the item's tag, otherwise creates a new root for the item;
     * when nothing is found, ids not in the switch, including help and the -1 sentinel, leave the
     * result null.
     */
    @Nullable
    private Fragment getFragment(@IdRes final int navItemId) {
        final String fragmentTag = getTagForFragment(navItemId);
        Fragment fragment = findFragmentWithTag(fragmentTag);

        if (fragment == null) {
            switch (navItemId) {
                case R.id.nav_home:
                    fragment = HomeFragment.newInstance(false);
                    break;

                case R.id.nav_settings:
                    fragment = SettingsFragment.newInstance();
                    break;

                case R.id.nav_settings_wireless:
                    fragment = HomeWiFiFragment.newInstance();
                    break;

                case R.id.nav_network:
                    fragment = NetworkFragment.newInstance(true);
                    break;

                case R.id.nav_security:
                    fragment = SecurityFragment.newInstance(true);
                    break;

                case R.id.nav_people:
                    fragment = PeopleListFragment.newInstance();
                    break;

                case R.id.nav_devices:
                    // With the IoT insight feature available, the devices list gets the stored
                    // vulnerabilities; otherwise it gets a newly created empty
                    // DeviceIotInsightVulnerabilities.
                    if (mPreferenceManager.isfeatureAvailable(PreferenceManager.FeatureKey.IOTINSIGHT_FEATURE_AVAILABLE)) {
                        DeviceIotInsightVulnerabilities vulnerabilities = mPreferenceManager.getVulnerabilities();
                        fragment = DevicesFragment.newInstance(DevicesFragment.ListMode.DEVICE_DETAIL, true, vulnerabilities);
                    }
                    else {
                        fragment = DevicesFragment.newInstance(DevicesFragment.ListMode.DEVICE_DETAIL, true, new DeviceIotInsightVulnerabilities());
                    }
                    break;
                default:
                    break;
            }
        }

        return fragment;
    }

    /**
     * popBackStack is asynchronous, so the entry count doesn't fall inside the loop. Starting at 1
     * queues one pop for each entry except the first, so 4 entries give 3 pops, leaving the bottom
     * entry before switchToHome runs.
     */
    public void goBackToHomeFragment() {
        FragmentManager fm = getSupportFragmentManager();

        // Pop until Home
        for (int i = 1; i < fm.getBackStackEntryCount(); i++) {
            fm.popBackStack();
        }

        switchToHome();
    }

    /**
     * Swaps the root fragment for a drawer item unless it is already current, then closes the
     * drawer. Help opens a separate screen and returns early, skipping the drawer close and
     * leaving mCurrentNavItemId unchanged, so the previous item stays current.
     */
    private void navTo(int navItemId) {
        RoverLog.v(TAG, "navTo(navItemId=" + navItemId + ")");

        if (navItemId != mCurrentNavItemId) {
            if (navItemId == R.id.nav_help) {
                openHelpActivity();
                return;
            }

            pushRootFragment(getFragment(navItemId));

            // With an expired license, the people list gets an extra fragment added over it.
            if (LicenseManager.shared.isLicenseExpired() && navItemId == R.id.nav_people) {
                this.addFragment(PeopleListExpiredFragment.newInstance());
            }

            // Recorded only after a switch, so choosing the same item again does no work.
            mCurrentNavItemId = navItemId;

        } else {
            RoverLog.d(TAG, "No nav is required");
        }

        // The layout must contain drawer_layout; its absence is treated as a programming error.
        final DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer == null) {
            throw new AssertionError("drawer_layout not found");
        }
        drawer.closeDrawer(Gravity.START);
    }

    /**
     * Pushes a devices list onto the back stack with the caller's vulnerabilities, unlike the
     * drawer's devices root, which is created in getFragment with true.
     */
    public void goToDevicesFragment(DeviceIotInsightVulnerabilities vulnerabilities) {
        pushFragment(DevicesFragment.newInstance(DevicesFragment.ListMode.DEVICE_DETAIL, false, vulnerabilities));
    }

    private void openHelpActivity() {
        WebViewActivity.openMainHelp(this);
    }

    /**
     * Navigates only for intents with INTENT_OPEN_NAV_ITEM and an INTENT_EXTRA_NAV_ITEM extra; the
     * home default passed to getIntExtra applies only when that extra isn't an int.
     */
    private void handleOpenNavItem(Intent intent) {
        if (intent == null) {
            RoverLog.d(TAG, "handleOpenDrawerItem(): null intent received. Do nothing.");
            return;
        }
        final String action = intent.getAction();
        RoverLog.d(TAG, "handleOpenDrawerItem(): Received intent with action:" + action);
        if (MainActivity.INTENT_OPEN_NAV_ITEM.equals(action) && intent.hasExtra(MainActivity.INTENT_EXTRA_NAV_ITEM)) {
            int navItemId = intent.getIntExtra(MainActivity.INTENT_EXTRA_NAV_ITEM, R.id.nav_home);
            navTo(navItemId);
        }
    }

    /**
     * These push new instances created with false onto the back stack, whereas the drawer roots
     * for network and security are created with true in getFragment.
     */
    public void goToGuestNetwork() {
        pushFragment(GuestNetworkFragment.newInstance(false));
    }

    public void goToInternetSpeedTest() {
        pushFragment(NetworkFragment.newInstance(false));
    }

    public void goToSecurityView() {
        pushFragment(SecurityFragment.newInstance(false));
    }

    private void goToCreateUserView() {
        PeopleProfileCreateFragment.startCreateUserFlow(this);
    }

    /**
     * With an expired license a renew dialog activity opens first and its OK result starts renewal
     * in onActivityResult; otherwise the create-user flow starts directly.
     */
    public void addNewUser() {
        if (LicenseManager.shared.isLicenseExpired()) {
            startActivityForResult(new Intent(this, PeopleAddRenewDialog.class), RENEW_POPUP_REQUEST_CODE);
        } else {
            goToCreateUserView();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the renew dialog triggers renewal; any other result does nothing.
        if (requestCode == RENEW_POPUP_REQUEST_CODE && resultCode == RESULT_OK) {
            RenewButtonHelper.shared.renewButtonClicked(this);
        }
    }

    /**
     * Opens a person screen in a separate activity, passing the fragment class to show and the
     * user through two extras.
     */
    public void goToUser(SimpleUser user) {
        final Intent intent = new Intent(this, PeopleActivity.class);
        intent.putExtra("KEY_FRAGMENT_CLASS", PeoplePersonFragment.class);
        intent.putExtra("KEY_USER", user);
        startActivity(intent);
    }

    /**
     * Any back-stack entry shows an up arrow and locks the drawer closed, unless the top fragment
     * is a HomeBaseFragment reporting isRootOnHomeScreen. Otherwise the drawer icon opens the
     * drawer. For example, a pushed account settings screen gives an up arrow that acts as back,
     * while the home root gives the drawer.
     */
    private void updateActionBar() {
        final Fragment fragment = getSupportFragmentManager().findFragmentById(getMainContainerId());

        if (getSupportFragmentManager().getBackStackEntryCount() >= 1
            && (!(fragment instanceof HomeBaseFragment) || !((HomeBaseFragment) fragment).isRootOnHomeScreen())) {
            // The lock mode change sits inside this null check, so without an action bar the
            // drawer lock is left as it was.
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
            // A new listener replaces the previous one on every back-stack change, so only one
            // toolbar behaviour applies at a time.
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } else {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
            // syncState restores the drawer icon after the up arrow was shown.
            mToggle.syncState();
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mBinding.drawerLayout.openDrawer(Gravity.START);
                }
            });
        }
    }

    /**
     * Roots and back-stack pushes share this container, and onBackPressed and updateActionBar read
     * the top fragment from it.
     */
    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }


    /**
     * Refreshes the header's subscription section from the current license state: the title text,
     * the expired and expired-recently flags, and an alert for any state other than NOT_EXPIRED.
     * It runs after each license fetch and on each drawer open.
     */
    private void updateSubscriptionRemainingDays() {
        final Context context = getBaseContext();
        final LicenseManager.LicenseState licenseState = LicenseManager.shared.getLicenseState();
        RoverLog.d(TAG, "Updating Nav header layout for license state:" + licenseState);

        String expiryDaysString = CopyUtil.getNavExpiryDaysTitleString(context);
        mNavHeaderBinding.subscriptionLayout.setSubscriptionText(expiryDaysString);
        mNavHeaderBinding.subscriptionLayout.setHasExpired(LicenseManager.shared.isLicenseExpired());
        mNavHeaderBinding.subscriptionLayout.setHasExpiredRecently(licenseState == LicenseManager.LicenseState.EXPIRED_RECENTLY);
        mNavHeaderBinding.subscriptionLayout.setShouldShowAlert(licenseState != LicenseManager.LicenseState.NOT_EXPIRED);
    }

    /**
     * Takes a View parameter so it can serve directly as the handler for the header's renew
     * button.
     */
    public void renewNowClicked(View view) {
        RenewButtonHelper.shared.renewButtonClicked(this);
    }
}
