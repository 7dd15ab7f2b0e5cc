/*
 * Lets the user change one attribute of a Device (display name, type, manufacturer, model or OS),
 * chosen by the edit mode in the launching intent. Name and model go straight to a free-text
 * fragment; type, manufacturer and OS first request category lists from a background service. When
 * those lists arrive as a local broadcast, the activity shows a pick list, or falls back to the
 * text box if the list for the device's category is empty. Fragments report each edit through
 * onDeviceChanged, which stores the text and shows the save item only when it differs from the
 * device's current value. Saving starts a save service under a progress dialog, and the
 * saved-device broadcast sets the result and finishes; edit state and the visible fragment survive
 * recreation through the instance-state bundle.
 */
package com.lanretro.rover.device;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanretro.rover.R;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.device.main.DeviceEditFragment;
import com.lanretro.rover.device.main.DeviceEditListFragment;
import com.lanretro.rover.device.toolbox.DeviceGetCategoryListsIntentService;
import com.lanretro.rover.device.toolbox.DeviceRefreshIntentService;
import com.lanretro.rover.device.toolbox.DeviceSaveIntentService;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.utils.RoverAlertDialog;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverProgressDialog;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.DeviceCategory;
import com.lanretro.roverrouter.model.DeviceType;

import java.util.ArrayList;
import java.util.List;

/**
 * The four local broadcast receivers are registered in onCreate and unregistered in onDestroy, so
 * they keep handling service replies while the activity is stopped, not only while it is visible.
 */
public class DeviceEditActivity extends RoverActivity implements View.OnClickListener {

    private static final String TAG = "DeviceEditActivity";
    /**
     * Request code the static helper passes to startActivityForResult; a launching activity
     * matches it in onActivityResult.
     */
    public static final int DEVICE_EDIT_ACTIVITY_REQUEST_CODE = 137;

    /**
     * DEVICE_EDIT_MODE_KEY and DEVICE_KEY are intent extras read only on first creation; the
     * BUNDLE_ and other private keys below belong to the saved-instance-state bundle.
     */
    private static final String DEVICE_EDIT_MODE_KEY = "device_edit_mode_key";
    private static final String DEVICE_KEY = "device_key";
    private static final String BUNDLE_DEVICE_EDIT_MODE_KEY = "bundle_device_edit_mode_key";

    /**
     * Extra under which setResultAfterSaving returns the saved Device to the caller.
     */
    public static final String DEVICE_EDIT_RESULT_KEY = "device_edit_result";
    private static final String DEVICE_CATEGORY_LISTS_KEY = "device_category_lists_key";
    private static final String ORIGINAL_DEVICE_KEY = "original_device_key";

    private static final String FRAGMENT_BUNDLE_KEY = "fragment_bundle_key";
    private static final String FRAGMENT_TAG_KEY = "fragment_tag_key";
    private static final String LIST_FRAGMENT_TAG = "list_fragment_tag";
    private static final String EDIT_FRAGMENT_TAG = "edit_fragment_tag";
    private static final String PROGRESS_DIALOG_SHOWING = "progress_dialog_showing";
    private static final String SAVE_MENU_SHOWING = "save_menu_showing";
    /**
     * Edit modes 0 to 4; every switch in this class handles exactly these, and any other value
     * shows the invalid-mode snackbar or leaves the screen unchanged.
     */
    public static final int DEVICE_NAME_EDIT_MODE = 0;
    public static final int DEVICE_TYPE_EDIT_MODE = 1;
    public static final int DEVICE_MANUFACTURER_EDIT_MODE = 2;
    public static final int DEVICE_MODEL_EDIT_MODE = 3;
    public static final int DEVICE_OS_EDIT_MODE = 4;
    /**
     * Result codes: DEVICE_EDIT_CANCELED is set as the default in onCreate, and
     * DEVICE_EDIT_SUCCESSFUL only after the save broadcast returns a device.
     */
    public static final int DEVICE_EDIT_CANCELED = -1;
    public static final int DEVICE_EDIT_SUCCESSFUL = 0;
    private static final String DEVICE_EDIT_DATA = "device_edit_data";

    /**
     * The device as last known: taken from the intent, then replaced by the refresh or save
     * broadcasts; onDeviceChanged compares edits against it.
     */
    private Device mOriginalDevice;
    private BroadcastReceiver mGetDeviceCategoryListsReceiver;
    private BroadcastReceiver mDiscoveredDevicesReceiver;
    private BroadcastReceiver mSavedDeviceReceiver;
    private BroadcastReceiver mRefreshedDeviceReceiver;
    private RoverProgressDialog mRoverProgressDialog;
    /**
     * Intended dialog state, kept even while no dialog object exists, so onStart can restore it
     * after a stop or recreation.
     */
    private boolean mProgressDialogShowing = false;
    private int mDeviceEditMode;
    /**
     * Null until the category service answers; once set, getDevicesCategories does not request the
     * lists again.
     */
    private DeviceCategory mDeviceCategory;
    /**
     * Null until onCreateOptionsMenu runs, so showHideSaveMenuItem records mSaveVisible and the
     * menu applies it later.
     */
    private MenuItem mSaveDeviceMenuItem;
    private boolean mSaveVisible;
    /**
     * Latest text reported by a fragment; starts as "" so saving before any edit hits the
     * nothing-to-save branch in startDeviceSave.
     */
    private String mEditDeviceData;

    /**
     * The device and mode travel as intent extras; onCreate reads them with
     * getIntent().getExtras(), so launching without them would fail on first creation.
     */
    public static void startActivityForResult(Activity activity, @NonNull Device device, int deviceEditMode) {
        Intent intent = new Intent(activity.getApplicationContext(), DeviceEditActivity.class);
        intent.putExtra(DEVICE_KEY, device);
        intent.putExtra(DEVICE_EDIT_MODE_KEY, deviceEditMode);
        activity.startActivityForResult(intent, DEVICE_EDIT_ACTIVITY_REQUEST_CODE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT < 26) {//only for lower then Oreo version:
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.device_edit_activity);
        // Default result until a save succeeds; leaving by back or home returns this code with no
        // data.
        setResult(DEVICE_EDIT_CANCELED);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // Receivers are registered before any fragment is chosen, because
        // navigateToCorrectFragment may start the category service whose reply they must catch.
        registerBroadcastReceivers();
        if (savedInstanceState != null) {
            RoverLog.d(TAG, "onCreate: configuration change");
            /* The activity is being recreated */
            mDeviceCategory = savedInstanceState.getParcelable(DEVICE_CATEGORY_LISTS_KEY);
            mOriginalDevice = savedInstanceState.getParcelable(ORIGINAL_DEVICE_KEY);
            mDeviceEditMode = savedInstanceState.getInt(BUNDLE_DEVICE_EDIT_MODE_KEY);
            mProgressDialogShowing = savedInstanceState.getBoolean(PROGRESS_DIALOG_SHOWING);
            mSaveVisible = savedInstanceState.getBoolean(SAVE_MENU_SHOWING);
            mEditDeviceData = savedInstanceState.getString(DEVICE_EDIT_DATA);
            // Restores the fragment instance stored by onSaveInstanceState under
            // FRAGMENT_BUNDLE_KEY and re-commits it with its tag, without adding to the back
            // stack.
            Fragment frag = getSupportFragmentManager().getFragment(savedInstanceState, FRAGMENT_BUNDLE_KEY);
            String tag = savedInstanceState.getString(FRAGMENT_TAG_KEY);
            if (frag != null) {
                swapFragment(frag, tag, false);
            } else {
                // No stored fragment, so the choice is repeated from the restored edit mode.
                navigateToCorrectFragment();
            }
        } else {
            RoverLog.d(TAG, "onCreate: first time");
            /* The activity is being created for the first time */
            mOriginalDevice = getIntent().getExtras().getParcelable(DEVICE_KEY);
            mDeviceEditMode = getIntent().getExtras().getInt(DEVICE_EDIT_MODE_KEY);
            mProgressDialogShowing = false;
            mSaveVisible = false;
            mEditDeviceData = "";
            navigateToCorrectFragment();
        }
        setTitleText();
    }

    /**
     * An edit mode outside 0 to 4 matches no case and leaves the title as it was.
     */
    private void setTitleText() {
        switch (mDeviceEditMode) {
            case DEVICE_NAME_EDIT_MODE:
                setTitle(R.string.device_edit_name_toolbar_title);
                break;
            case DEVICE_MANUFACTURER_EDIT_MODE:
                setTitle(R.string.device_edit_manufacturer_toolbar_title);
                break;
            case DEVICE_MODEL_EDIT_MODE:
                setTitle(R.string.device_edit_model_toolbar_title);
                break;
            case DEVICE_OS_EDIT_MODE:
                setTitle(R.string.device_edit_os_toolbar_title);
                break;
            case DEVICE_TYPE_EDIT_MODE:
                setTitle(R.string.device_edit_type_toolbar_title);
                break;

        }
    }

    /**
     * Name and model have no list to pick from. The other three modes wait for the category
     * broadcast, which then calls launchCorrectFragment.
     */
    private void navigateToCorrectFragment() {
        switch (mDeviceEditMode) {
            case DEVICE_MODEL_EDIT_MODE:
            case DEVICE_NAME_EDIT_MODE:
                showEditBoxFragment(false);
                break;
            case DEVICE_OS_EDIT_MODE:
            case DEVICE_MANUFACTURER_EDIT_MODE:
            case DEVICE_TYPE_EDIT_MODE:
                getDevicesCategories();
                break;
        }
    }

    /**
     * userClickedOnOtherBtn is true only from onOtherSelected; the edit box is then pushed on the
     * back stack so back returns to the list.
     */
    private void showEditBoxFragment(boolean userClickedOnOtherBtn) {
        String defaultText;
        switch (mDeviceEditMode) {
            case DEVICE_NAME_EDIT_MODE:
                defaultText = mOriginalDevice.getDisplayName();
                break;
            case DEVICE_MANUFACTURER_EDIT_MODE:
                defaultText = mOriginalDevice.getManufacturer();
                break;
            case DEVICE_MODEL_EDIT_MODE:
                defaultText = mOriginalDevice.getModel();
                break;
            case DEVICE_OS_EDIT_MODE:
                defaultText = mOriginalDevice.getOs();
                break;
            case DEVICE_TYPE_EDIT_MODE:
                // Type mode reaches the text box only when the category lists failed to load or
                // the category list is empty; the box then shows the localized type name.
                defaultText = getString(mOriginalDevice.getType().getTypeNameStringRes());
                break;
            default:
                ViewUtil.showSnackBar(this, R.string.device_edit_invalid_edit_mode, Snackbar.LENGTH_LONG);
                return;
        }
        swapFragment(DeviceEditFragment.createNewInstance(defaultText, mDeviceEditMode, mOriginalDevice.getType()), EDIT_FRAGMENT_TAG, userClickedOnOtherBtn);
    }

    /**
     * Called only from launchCorrectFragment after mDeviceCategory has been set and the relevant
     * list was found non-empty.
     */
    private void showListFragment() {
        //no need for this fragment for name and model:
        String defaultText;
        List<String> list;
        switch (mDeviceEditMode) {
            case DEVICE_MANUFACTURER_EDIT_MODE:
                //to get the current device category:
                String currentDeviceCategory = mOriginalDevice.getType().getCloudString();
                //we want all the vendors:
                list = mDeviceCategory.getBrandListByCategory(currentDeviceCategory);
                //to show the proper text on each row in the list
                defaultText = mOriginalDevice.getManufacturer();
                break;
            case DEVICE_OS_EDIT_MODE:
                currentDeviceCategory = mOriginalDevice.getType().getCloudString();
                // we want all the os-es:
                list = mDeviceCategory.getOsListByCategory(currentDeviceCategory);
                // The preselected row uses the base OS, while onDeviceChanged compares the chosen
                // text against getOs().
                defaultText = mOriginalDevice.getBaseOs();
                break;
            case DEVICE_TYPE_EDIT_MODE:
                list = new ArrayList<>();
                // Turns each cloud category string into its localized type name and drops
                // PORTABLE_DEVICE. For example, three categories where one maps to PORTABLE_DEVICE
                // give a two-row list.
                for (String catName : mDeviceCategory.getCategoryList()) {
                    DeviceType categoryName = DeviceType.fromCloudTypeString(catName);
                    if (categoryName == DeviceType.PORTABLE_DEVICE) {
                        continue;
                    }
                    list.add(getString(categoryName.getTypeNameStringRes()));
                }
                defaultText = getString(mOriginalDevice.getType().getTypeNameStringRes());
                break;
            default:
                ViewUtil.showSnackBar(this, R.string.device_edit_invalid_edit_mode, Snackbar.LENGTH_LONG);
                return;
        }
        swapFragment(DeviceEditListFragment.createNewInstance(list, defaultText, mDeviceEditMode),
                LIST_FRAGMENT_TAG, false);
    }

    /**
     * All fragments go into the one holder container, so each call replaces whichever of the list
     * or edit fragment was there.
     */
    private void swapFragment(Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.device_edit_fragment_holder, fragment, tag);
        if (addToBackStack) {
            ft.addToBackStack(null);
        }
        // Allows the commit even after onSaveInstanceState, which can happen when a broadcast
        // triggers a swap while the activity is stopped; the change may then be lost on
        // recreation.
        ft.commitAllowingStateLoss();
    }

    /**
     * The progress dialog stays up until the category receiver hides it.
     */
    private void getDevicesCategories() {
        if (mDeviceCategory == null) {
            RoverLog.d(TAG, "Starting the getDevice Category lists service");
            DeviceGetCategoryListsIntentService.startService(getApplicationContext());
            showHideProgressDialog(true);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A new dialog object is created on each start and shown again if work was still pending
        // when the activity stopped.
        mRoverProgressDialog = new RoverProgressDialog(this);
        showHideProgressDialog(mProgressDialogShowing);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dismissing here keeps mProgressDialogShowing, so the next onStart shows the dialog again
        // while work is still pending.
        boolean showing = mProgressDialogShowing;
        showHideProgressDialog(false);
        mProgressDialogShowing = showing;
        // With no dialog object while stopped, broadcasts that arrive meanwhile only update
        // mProgressDialogShowing.
        mRoverProgressDialog = null;
    }

    private void showHideProgressDialog(boolean visibility) {
        // The flag is stored first so the intended state is kept even when no dialog object
        // exists.
        mProgressDialogShowing = visibility;
        if (mRoverProgressDialog != null) {
            if (visibility) {
                mRoverProgressDialog.show();
            } else {
                mRoverProgressDialog.dismiss();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering also nulls each receiver field, which makes the null checks inside the
        // receivers drop any late delivery.
        unRegisterBroadcastReceivers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                RoverLog.d(TAG, "onOptionsItemSelected - home");
                onBackPressed();
                return true;
            case R.id.action_save_device:
                RoverLog.d(TAG, "onOptionsItemSelected - save");
                // Saves the text last reported through onDeviceChanged, not the widget's current
                // contents.
                saveDevice(mEditDeviceData);
                hideSoftKeyboard();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void registerBroadcastReceivers() {
        mGetDeviceCategoryListsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RoverLog.d(TAG, "Devices get categoryLists notification");
                // The field is null once unRegisterBroadcastReceivers has run, so a reply arriving
                // after that is ignored.
                if (mGetDeviceCategoryListsReceiver == null) {
                    return;
                }
                showHideProgressDialog(false);
                DeviceCategory categoryLists = intent.getExtras().getParcelable("category_list");
                if (categoryLists == null) {
                    RoverLog.d(TAG, "got not category lists to show");
                    ViewUtil.showSnackBar(DeviceEditActivity.this, R.string.device_edit_error_get_lists, Snackbar.LENGTH_LONG);
                    // Without lists, every mode that asked for them falls back to free-text
                    // editing.
                    showEditBoxFragment(false);
                } else {
                    RoverLog.d(TAG, "we got the device categories list");
                    mDeviceCategory = categoryLists;
                    launchCorrectFragment();
                }
            }
        };

        mDiscoveredDevicesReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RoverLog.d(TAG, "Discovered Devices Notification");
                if (mDiscoveredDevicesReceiver == null) {
                    return;
                }
                // When the discovered-device set changes, asks the refresh service for fresh data
                // on the device being edited; the refreshed receiver below takes the reply.
                DeviceRefreshIntentService.startService(getApplicationContext(), mOriginalDevice);
            }
        };

        mRefreshedDeviceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RoverLog.d(TAG, "Refreshed Devices Notification");
                if (mRefreshedDeviceReceiver == null) {
                    return;
                }
                Device refreshedDevice = intent.getExtras().getParcelable("refreshed_device");
                if (refreshedDevice == null) {
                    RoverLog.d(TAG, "refresh device null");
                } else {
                    RoverLog.d(TAG, "got a refreshed device");
                    ViewUtil.showSnackBar(DeviceEditActivity.this, R.string.device_details_refreshed, Snackbar.LENGTH_LONG);
                    // Later comparisons in onDeviceChanged and the default texts for new fragments
                    // use the refreshed values; a fragment already on screen is not rebuilt.
                    mOriginalDevice = refreshedDevice;
                }
            }
        };

        mSavedDeviceReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                RoverLog.d(TAG, "Saved Devices Notification");
                if (mSavedDeviceReceiver == null) {
                    return;
                }
                showHideProgressDialog(false);
                // A null device means the save failed. The activity stays open with the dialog
                // hidden so the user can retry.
                Device savedDevice = intent.getExtras().getParcelable("key_saved_device");
                if (savedDevice == null) {
                    RoverLog.d(TAG, "Saved device null");
                    ViewUtil.showSnackBar(DeviceEditActivity.this, R.string.device_details_error_saving, Snackbar.LENGTH_LONG);
                } else {
                    RoverLog.d(TAG, "got a saved device");
                    ViewUtil.showSnackBar(DeviceEditActivity.this, R.string.device_details_saved, Snackbar.LENGTH_LONG);
                    mOriginalDevice = savedDevice;
                    // The result must be set before finish so the caller receives the saved device
                    // with DEVICE_EDIT_SUCCESSFUL.
                    setResultAfterSaving();
                    DeviceEditActivity.this.finish();
                }
            }
        };

        RoverLog.d(TAG, "registering for Device category lists notification");
        // Registered with the application context through LocalBroadcastManager, so only
        // broadcasts sent inside this app with these action strings arrive.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mGetDeviceCategoryListsReceiver, new IntentFilter("action_get_category_list"));

        RoverLog.d(TAG, "registering for Discovered Devices Notification");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mDiscoveredDevicesReceiver, new IntentFilter("DISCOVERED_DEVICES_CHANGED"));

        RoverLog.d(TAG, "registering for Device refreshed Notification");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mRefreshedDeviceReceiver, new IntentFilter("action_get_refreshed_device"));

        RoverLog.d(TAG, "registering for Device save Notification");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mSavedDeviceReceiver, new IntentFilter("get_saved_device"));
    }

    /**
     * Packs the saved device into a new Intent under DEVICE_EDIT_RESULT_KEY and replaces the
     * default canceled result.
     */
    private void setResultAfterSaving() {
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable(DEVICE_EDIT_RESULT_KEY, mOriginalDevice);
        data.putExtras(bundle);
        setResult(DEVICE_EDIT_SUCCESSFUL, data);
    }

    private void unRegisterBroadcastReceivers() {
        RoverLog.d(TAG, "Unregistering get Device Categories Notification");
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mGetDeviceCategoryListsReceiver);
        mGetDeviceCategoryListsReceiver = null;

        RoverLog.d(TAG, "Unregistering Discovered Devices Notification");
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mDiscoveredDevicesReceiver);
        mDiscoveredDevicesReceiver = null;

        RoverLog.d(TAG, "Unregistering Device refreshed Notification");
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mRefreshedDeviceReceiver);
        mRefreshedDeviceReceiver = null;

        RoverLog.d(TAG, "Unregistering Device save Notification");
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(mSavedDeviceReceiver);
        mSavedDeviceReceiver = null;
    }

    /**
     * Picks a list or the text box once the category lists are known. For example, a device whose
     * category has no brands gets the free-text box in manufacturer mode.
     */
    private void launchCorrectFragment() {
        switch (mDeviceEditMode) {
            case DEVICE_MANUFACTURER_EDIT_MODE:
                String currentDeviceCategory = mOriginalDevice.getType().getCloudString();
                List<String> list = mDeviceCategory.getBrandListByCategory(currentDeviceCategory);
                if (list.isEmpty()) {
                    //empty list: fall back to the edit box
                    showEditBoxFragment(false);
                } else {
                    showListFragment();
                }
                break;
            case DEVICE_OS_EDIT_MODE:
                currentDeviceCategory = mOriginalDevice.getType().getCloudString();
                list = mDeviceCategory.getOsListByCategory(currentDeviceCategory);
                if (list.isEmpty()) {
                    //empty list: fall back to the edit box
                    showEditBoxFragment(false);
                } else {
                    showListFragment();
                }
                break;
            case DEVICE_TYPE_EDIT_MODE:
                // Type mode checks the whole category list, not a per-category list, because the
                // choice is among categories themselves.
                if(mDeviceCategory.getCategoryList().isEmpty()){
                    showEditBoxFragment(false);
                } else {
                    showListFragment();
                }
                break;
            // Name and model never request lists, so this branch serves any other mode.
            default:
                showEditBoxFragment(false);
        }
    }

    /**
     * Only the list fragment's visibility is checked; in every other case, including no fragment
     * at all, the edit tag is reported.
     */
    private String returnTagForVisibleFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(LIST_FRAGMENT_TAG);
        if (fragment != null && fragment.isVisible()) {
            return LIST_FRAGMENT_TAG;
        } else {
            //if the fragment was not the list fragments then it was the edit fragment
            return EDIT_FRAGMENT_TAG;
        }
    }

    private Fragment getFragment(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        RoverLog.d(TAG, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        outState.putParcelable(DEVICE_CATEGORY_LISTS_KEY, mDeviceCategory);
        outState.putBoolean(PROGRESS_DIALOG_SHOWING, mProgressDialogShowing);
        outState.putBoolean(SAVE_MENU_SHOWING, mSaveVisible);
        outState.putParcelable(ORIGINAL_DEVICE_KEY, mOriginalDevice);
        outState.putInt(BUNDLE_DEVICE_EDIT_MODE_KEY, mDeviceEditMode);
        outState.putString(DEVICE_EDIT_DATA, mEditDeviceData);
        // The visible fragment's tag and instance are stored so onCreate can put back the same
        // screen instead of navigating again.
        String tag = returnTagForVisibleFragment();
        /* Save the fragment's instance */
        Fragment fragment = LIST_FRAGMENT_TAG.equals(tag) ? getFragment(LIST_FRAGMENT_TAG) : getFragment(EDIT_FRAGMENT_TAG);
        if (fragment != null) {
            // Skipped when no fragment is attached, so onCreate finds none under
            // FRAGMENT_BUNDLE_KEY and calls navigateToCorrectFragment.
            getSupportFragmentManager().putFragment(outState, FRAGMENT_BUNDLE_KEY, fragment);
        }
        outState.putString(FRAGMENT_TAG_KEY, tag);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        RoverLog.d(TAG, "onCreateOptionsMenu, visible = " + mSaveVisible);
        getMenuInflater().inflate(R.menu.device_edit_menu, menu);
        // Applies the stored mSaveVisible, so the save item keeps its state after recreation or
        // menu rebuilds.
        mSaveDeviceMenuItem = menu.findItem(R.id.action_save_device);
        showHideSaveMenuItem(mSaveVisible);
        return true;
    }

    /**
     * Records the flag even before the menu exists, so onCreateOptionsMenu can apply it.
     */
    private void showHideSaveMenuItem(boolean visibility) {
        mSaveVisible = visibility;
        if (mSaveDeviceMenuItem != null) {
            mSaveDeviceMenuItem.setVisible(visibility);
        }
    }

    /**
     * Called by the fragments on each edit. The save item shows only when the text differs from
     * the device's current value; for a name "Den TV", typing "Den TV" hides it and "Den TV 2"
     * shows it.
     */
    public void onDeviceChanged(String deviceEditData) {
        mEditDeviceData = deviceEditData;
        boolean visible = false;
        switch (mDeviceEditMode) {
            case DEVICE_NAME_EDIT_MODE:
                visible = !mOriginalDevice.getDisplayName().equals(mEditDeviceData);
                break;
            case DEVICE_MANUFACTURER_EDIT_MODE:
                visible = !mOriginalDevice.getManufacturer().equals(mEditDeviceData);
                break;
            case DEVICE_MODEL_EDIT_MODE:
                visible = !mOriginalDevice.getModel().equals(mEditDeviceData);
                break;
            case DEVICE_OS_EDIT_MODE:
                visible = !mOriginalDevice.getOs().equals(mEditDeviceData);
                break;
            case DEVICE_TYPE_EDIT_MODE:
                // Type is compared as the localized type name, the same form the list and edit box
                // display.
                visible = !getString(mOriginalDevice.getType().getTypeNameStringRes()).equals(mEditDeviceData);
                break;
            default:
                //unknown edit mode: keep the save button hidden
                visible = false;
                mEditDeviceData = "";
        }
        showHideSaveMenuItem(visible);
    }

    /**
     * Switches from the pick list to free-text editing, pushed on the back stack so back returns
     * to the list.
     */
    public void onOtherSelected() {
        showEditBoxFragment(true);
    }

    @Override
    public void onClick(View v) {
        //we don't use this activity override onClick
    }

    /**
     * Type changes need a yes in the warning dialog first; answering no saves nothing and keeps
     * the activity open.
     */
    private void saveDevice(final String deviceEditData) {
        if (mDeviceEditMode == DEVICE_TYPE_EDIT_MODE) {
            changeDeviceTypeWarn(this, new CallbackIfYesOrNo() {
                @Override
                public void yes() {
                    startDeviceSave(deviceEditData);
                }

                @Override
                public void no() {}
            });
        } else {
            startDeviceSave(deviceEditData);
        }
    }

    /**
     * Empty text, such as "" before any edit, shows a snackbar and starts no service. Otherwise
     * the dialog is shown and stays up until the saved-device receiver hides it.
     */
    private void startDeviceSave(String deviceEditData) {
        if (TextUtils.isEmpty(deviceEditData)) {
            RoverLog.d(TAG, "device edit data is empty");
            ViewUtil.showSnackBar(this, R.string.device_edit_nothing_to_save, Snackbar.LENGTH_LONG);
            return;
        }
        RoverLog.d(TAG, "starting DeviceSaveIntentService for saving device");
        showHideProgressDialog(true);
        String deviceId = mOriginalDevice.getDeviceId();
        Context context = getApplicationContext();
        switch (mDeviceEditMode) {
            case DEVICE_NAME_EDIT_MODE:
                DeviceSaveIntentService.updateDisplayName(context, deviceId, deviceEditData);
                break;
            case DEVICE_MANUFACTURER_EDIT_MODE:
                DeviceSaveIntentService.updateManufacturer(context, deviceId, deviceEditData);
                break;
            case DEVICE_MODEL_EDIT_MODE:
                DeviceSaveIntentService.updateModel(context, deviceId, deviceEditData);
                break;
            case DEVICE_OS_EDIT_MODE:
                DeviceSaveIntentService.updateOs(context, deviceId, deviceEditData, "");
                break;
            case DEVICE_TYPE_EDIT_MODE:
                DeviceSaveIntentService.updateType(context, deviceId, deviceEditData);
                break;
            default:
                ViewUtil.showSnackBar(this, R.string.device_edit_nothing_to_save, Snackbar.LENGTH_LONG);
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to pass, so the keyboard is left as it
        // is.
        View currentView = getCurrentFocus();
        if (currentView != null) {
            imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
        }
    }

    /**
     * Confirmation outcome passed to changeWarn; exactly one method runs per button press.
     */
    interface CallbackIfYesOrNo {
        void yes();
        void no();
    }

    /**
     * Builds and shows a two-button dialog from string resources. Yes runs the callback before
     * dismissing, and no dismisses before running it.
     */
    static void changeWarn(Context context, int titleRes, int msgRes, final CallbackIfYesOrNo callback) {
        final AlertDialog alertDialog = RoverAlertDialog.Builder(context).create();
        alertDialog.setTitle(titleRes);
        alertDialog.setMessage(context.getString(msgRes));
        String yes = context.getString(R.string.action_text_yes);
        String no = context.getString(R.string.action_text_no);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                callback.yes();
                dialog.dismiss();
            }
        });

        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                callback.no();
            }
        });
        alertDialog.show();
    }

    /**
     * Type-change warning built on changeWarn with fixed title and message resources.
     */
    static void changeDeviceTypeWarn(Context context, CallbackIfYesOrNo callback) {
        changeWarn(context, R.string.device_details_type_warning_title, R.string.device_details_type_warning_message, callback);
    }

    /**
     * Reports the same holder that swapFragment fills.
     */
    @Override
    protected int getMainContainerId() {
        return R.id.device_edit_fragment_holder;
    }


}
