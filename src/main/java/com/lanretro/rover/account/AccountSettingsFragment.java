/*
 * Builds the account settings screen. It inflates the binding and wires the click listeners, and
 * on every resume it fires up to three remote requests. Their callbacks fill the name and email
 * fields, refresh the shared license state and the subscription labels, and load the owner's
 * photo. Each callback checks that the activity exists and that the fragment is added, not
 * detached and not removing before it touches the binding, because a result can arrive after the
 * screen is gone. Changing the photo runs a camera or gallery intent, then a crop, then an upload
 * through the photo helper; the owner and capture Uri are kept in saved state so they survive
 * recreation.
 */
package com.lanretro.rover.account;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.GsonBuilder;
import com.lanretro.rover.MainActivity;
import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.WebViewActivity;
import com.lanretro.rover.activity.RoverActivity;
import com.lanretro.rover.databinding.FragmentAccountSettingsBinding;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.rover.main.HomeBaseFragment;
import com.lanretro.rover.people.UserPhotoHelper;
import com.lanretro.rover.people.add.PeopleAddPictureDialog;
import com.lanretro.rover.people.profile.PeopleProfileFragment;
import com.lanretro.rover.utils.BrandingUpdater;
import com.lanretro.rover.utils.CopyUtil;
import com.lanretro.rover.utils.LicenseManager;
import com.lanretro.rover.utils.LogOutHelper;
import com.lanretro.rover.utils.PictureUtil;
import com.lanretro.rover.utils.PreferenceManager;
import com.lanretro.rover.utils.RenewButtonHelper;
import com.lanretro.rover.utils.UserPhotoUploadCallback;
import com.lanretro.rover.utils.ViewUtil;
import com.lanretro.rover.view.RoverProgressDialog;
import com.lanretro.roverrouter.Login;
import com.lanretro.roverrouter.Rover;
import com.lanretro.roverrouter.UserService;
import com.lanretro.roverrouter.model.License;
import com.lanretro.roverrouter.model.people.SimpleUser;
import com.theartofdev.edmodo.cropper.CropImage;

import javax.inject.Inject;

/**
 * Contains logic to create the account settings fragment view.
 */
public class AccountSettingsFragment extends HomeBaseFragment {

    private static final String TAG = "AccountSettingsFragment";
    /**
     * Bundle key under which the account owner is stored as a JSON string by onSaveInstanceState
     * and parsed back with Gson in onCreate.
     */
    private static final String USER_DATA = "account_owner";
    /**
     * Bundle key for the camera output Uri, which must outlive the camera activity for the capture
     * result to be cropped.
     */
    private static final String USER_IMAGE_URI = "user_image_uri";

    /**
     * Filled by the app component in onCreate, so these three are null until then and fetchData in
     * onResume relies on that order.
     */
    @Inject PreferenceManager mPreferenceManager;
    @Inject Login mLogin;
    @Inject UserService mUserService;

    private UserPhotoHelper mUserPhotoHelper;
    private FragmentAccountSettingsBinding mBinding;
    /**
     * Owner record used for the photo and for the upload target; fetchData only requests it while
     * it is null, so an owner restored from saved state skips the request.
     */
    private SimpleUser mAccountOwner;
    private RoverProgressDialog mProgressDialog;
    /**
     * Where the camera app writes its picture; set each time the camera button is tapped and read
     * back in handleCapturePicture.
     */
    private Uri mCapturePictureUri;
    /**
     * Created in onCreate, so posted work runs on the thread that created the fragment.
     */
    private Handler mHandler;
    private BrandingUpdater mBrandingUpdater;

    /**
     * Stores the fresh license in the shared LicenseManager and reapplies branding from its
     * manifest before the UI check, so those run even if the screen has closed; the labels are
     * only redrawn while the fragment is active.
     */
    private final Rover.Callback<License> mGetLicenseInfoCallback = new Rover.Callback<License>() {
        @Override
        public void onSuccess(License result) {
            LicenseManager.shared.setLicense(result);
            mBrandingUpdater = BrandingUpdater.getInstance(getContext(),
                    LicenseManager.shared.getManifest());
            mBrandingUpdater.updateBranding();
            if (getActivity() != null && isFragmentUIActive()) {
                updateActiveStatus();
                updateRemainingDays();
            }
        }
        @Override
        public void onFailure(int code, String response) {
            RoverLog.e(TAG, "Failed to fetch account license info. Error code: " + code
                    + ", message: " + response);
            if (getActivity() != null && isFragmentUIActive()) {
                ViewUtil.showSnackBar(getActivity(), R.string.account_settings_failed_message,
                        Snackbar.LENGTH_LONG);
            }
        }
    };

    /**
     * Keeps the owner only while the UI is active, so a late result is dropped and the next
     * onResume requests it again; on failure a long snackbar is shown.
     */
    private final Rover.Callback<SimpleUser> mGetAccountOwnerCallback = new Rover.Callback<SimpleUser>() {
        @Override
        public void onSuccess(SimpleUser user) {
            if (getActivity() != null && isFragmentUIActive()) {
                mAccountOwner = user;
                if (mAccountOwner.getAvatar() != null) {
                    updateUserImage();
                } else {
                    updateUserImage();
                }

            }
        }

        @Override
        public void onFailure(int code, String response) {
            RoverLog.e(TAG, "Failed to fetch account owner info. Error code: " + code
                    + ", message: " + response);
            if (getActivity() != null && isFragmentUIActive()) {
                ViewUtil.showSnackBar(getActivity(), R.string.account_settings_failed_message,
                        Snackbar.LENGTH_LONG);
            }
        }
    };

    /**
     * A null accountInfo is ignored without any message, while a failure shows the same snackbar
     * as the other requests.
     */
    private final Rover.Callback<Login.AccountInfo> mGetAccountInfoCallback = new Rover.Callback<Login.AccountInfo>() {

        @Override
        public void onSuccess(Login.AccountInfo accountInfo) {
            if (getActivity() != null && isFragmentUIActive() && accountInfo != null) {
                mBinding.editTextName.setText(accountInfo.getDisplayName());
                mBinding.editTextEmail.setText(accountInfo.userName);
            }
        }

        @Override
        public void onFailure(int errorCode, String message) {
            RoverLog.e(TAG, "Failed to fetch account info. Error code: " + errorCode
                    + ", message: " + message);
            if (getActivity() != null && isFragmentUIActive()) {
                ViewUtil.showSnackBar(getActivity(), R.string.account_settings_failed_message,
                        Snackbar.LENGTH_LONG);
            }
        }
    };

    /**
     * Builds both intents up front; the choice dialog appears if at least one can be resolved, and
     * a short snackbar is shown when neither can. Building the capture intent also overwrites
     * mCapturePictureUri.
     */
    private final View.OnClickListener mOnCameraClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent capturePictureIntent = createCapturePictureIntent(getContext());
            Intent selectPictureIntent = createSelectPictureIntent();
            if (capturePictureIntent == null && selectPictureIntent == null) {
                ViewUtil.showSnackBar(getActivity(), R.string.people_add_fragment_unable_to_select_or_capture_picture, Snackbar.LENGTH_SHORT);
            } else {
                PeopleAddPictureDialog.newInstance(capturePictureIntent, selectPictureIntent)
                        .show(AccountSettingsFragment.this.getChildFragmentManager(), null);
            }
        }
    };

    private final View.OnClickListener mInstallNortonSecurityClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WebViewActivity.launchEmailInvite(AccountSettingsFragment.this);
        }
    };

    /**
     * Pushes the multiple accounts screen onto the host activity's stack, casting the host to
     * RoverActivity.
     */
    private final View.OnClickListener mHaveAnotherClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RoverActivity activity = (RoverActivity) getActivity();
            activity.pushFragment(MultipleAccountsFragment.newInstance());
        }
    };

    private final View.OnClickListener mSendFeedbackClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            WebViewActivity.launchExternalBrowser(getContext(),
                    getString(R.string.feedback_link));
        }
    };

    /**
     * Shows the progress dialog and then hands off to LogOutHelper to log out and restart the app;
     * the dialog is not dismissed here.
     */
    private final View.OnClickListener mOnSignOutClickedListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AccountSettingsFragment.this.mProgressDialog.show();
            LogOutHelper.logoutAndRestartApp(getContext(), mPreferenceManager);
        }
    };

    /**
     * Receives the result of savePhoto. On success it shows the saved local Uri instead of
     * fetching the photo again, rebinds all views, flags MainActivity to reload the home avatar
     * and hides the loading indicator. On failure it hides the indicator and shows a snackbar.
     */
    private final UserPhotoUploadCallback mPhotoUploadCallback = new UserPhotoUploadCallback() {
        @Override
        public void onStart() {
            RoverLog.i(TAG, "user new image uploading...");
        }

        @Override
        public void onFinished(Uri savedUri) {
            RoverLog.i(TAG, "user image upload completed");
            showImageFromLocalCache(savedUri);
            mBinding.invalidateAll();
            // invalidate Home Screen avatar image view.
            ((MainActivity)getActivity()).setShouldLoadUserImage();
            hideLoadingIndicator();
        }

        @Override
        public void onFailed(Uri savedUri) {
            RoverLog.i(TAG, "user image upload failed");
            hideLoadingIndicator();
            ViewUtil.showSnackBar(getActivity(), R.string.account_settings_upload_image_failed, Snackbar.LENGTH_LONG);
        }
    };

    /**
     * Returns a new instance of Account Setting Fragment.
     */
    public static AccountSettingsFragment newInstance() {
        return new AccountSettingsFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RoverApp) getActivity().getApplication()).getAppComponent().inject(this);
        mProgressDialog = new RoverProgressDialog(getContext());
        mUserPhotoHelper = new UserPhotoHelper(getContext());
        mHandler = new Handler();

        // Restores only what onSaveInstanceState wrote; a missing key leaves the field null, so
        // the owner is fetched again on resume.
        if (savedInstanceState != null) {
            mAccountOwner = (new GsonBuilder().create()).fromJson(savedInstanceState.getString(USER_DATA), SimpleUser.class);
            mCapturePictureUri = savedInstanceState.getParcelable(USER_IMAGE_URI);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = FragmentAccountSettingsBinding.inflate(inflater, container,  false);
        mBinding.cameraButton.setOnClickListener(mOnCameraClickedListener);

        mBinding.signOutButton.setOnClickListener(mOnSignOutClickedListener);

        mBinding.sendFeedback.setOnClickListener(mSendFeedbackClickedListener);

        mBinding.subscriptionTitle.setSingleTitle(getString(R.string.account_settings_subscription));

        mBinding.feedbackTitle.setSingleTitle(getString(R.string.account_settings_feedback));

        mBinding.subscriptionRenewNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renewNowClicked(v);
            }
        });
        // With an expired license the two subscription links are hidden and the renew button is
        // shown, and their listeners are never attached; otherwise only the listeners are set and
        // the renew button keeps its layout visibility.
        if( LicenseManager.shared.isLicenseExpired()) {
            mBinding.installingNortonSecurity.setVisibility(View.GONE);
            mBinding.haveAnotherSubscription.setVisibility(View.GONE);
            mBinding.subscriptionRenewNow.setVisibility(View.VISIBLE);
        } else {
            mBinding.installingNortonSecurity.setOnClickListener(mInstallNortonSecurityClickedListener);
            mBinding.haveAnotherSubscription.setOnClickListener(mHaveAnotherClickedListener);
        }
        // A license for which isSOSLicense is true hides the feedback section, the
        // other-subscription link and the inactive label, and shows the cancelled label only when
        // the license has expired. updateActiveStatus recomputes these labels once fresh license
        // data arrives.
        if (LicenseManager.shared.isSOSLicense()) {
            mBinding.feedbackTitle.getRoot().setVisibility(View.GONE);
            mBinding.sendFeedback.setVisibility(View.GONE);
            mBinding.haveAnotherSubscription.setVisibility(View.GONE);
            mBinding.inactiveLabel.setVisibility(View.GONE);
            mBinding.cancelledLabel.setVisibility(LicenseManager.shared.isLicenseExpired() ? View.VISIBLE : View.GONE);
        }
        return mBinding.getRoot();
    }

    @Override public void onResume() {
        super.onResume();

        getActivity().setTitle(R.string.nav_menu_account_settings);

        // Runs on every resume, so license and account data are refreshed whenever the user comes
        // back to this screen.
        fetchData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save owner user's data for retrieval during configuration changes.
        if (mAccountOwner != null) {
            outState.putString(USER_DATA, (new GsonBuilder().create()).toJson(mAccountOwner));
        }

        // Saved whenever it exists, even if no capture is pending, so that a camera result
        // arriving after recreation can still find its file.
        if (mCapturePictureUri != null) {
            outState.putParcelable(USER_IMAGE_URI, mCapturePictureUri);
        }
    }

    /**
     * True only while the fragment is attached and not on its way out; callbacks use it to avoid
     * touching a binding that is no longer shown.
     */
    private boolean isFragmentUIActive() {
        return this.isAdded() && !this.isDetached() && !this.isRemoving();
    }

    /**
     * Sends the requests one after another without waiting, so their callbacks can finish in any
     * order; the license is requested every time, while the owner is requested only when none is
     * held.
     */
    private void fetchData() {
        mLogin.getAccountInfo(mGetAccountInfoCallback);

        // Always get the updated license data.
        mUserService.getLicenseInfo(mGetLicenseInfoCallback);

        if (mAccountOwner == null) {
            mUserService.getAccountOwner(mGetAccountOwnerCallback);
        }
    }

    /**
     * Chooses one status label from the shared license. For example, a license that has not
     * expired shows "active"; an expired license that is not SOS shows "inactive"; an expired SOS
     * license shows "cancelled". With no license yet, only the checking label is visible.
     */
    private void updateActiveStatus() {
        if (!LicenseManager.shared.isLicenseNull()) {
            Boolean isActive = !LicenseManager.shared.isLicenseExpired();
            Boolean isSOSLicense = LicenseManager.shared.isSOSLicense();
            mBinding.checkingLabel.setVisibility(View.GONE);
            mBinding.activeLabel.setVisibility(isActive ? View.VISIBLE : View.GONE);
            mBinding.inactiveLabel.setVisibility(isActive || isSOSLicense? View.GONE : View.VISIBLE);
            mBinding.cancelledLabel.setVisibility(isActive || !isSOSLicense? View.GONE : View.VISIBLE);
        } else {
            mBinding.checkingLabel.setVisibility(View.VISIBLE);
            mBinding.activeLabel.setVisibility(View.GONE);
            mBinding.cancelledLabel.setVisibility(View.GONE);
            mBinding.inactiveLabel.setVisibility(View.GONE);
        }
    }

    /**
     * For an SOS license, the remaining-time text, the other-subscription link and the feedback
     * section are hidden, but their texts are still set below. An expired license gets a red
     * "cancelled" or "expired" title depending on isSOSLicense. The expiry block is visible only
     * in the EXPIRED_RECENTLY and EXPIRES_SOON states.
     */
    private void updateRemainingDays() {
        if (LicenseManager.shared.isSOSLicense()) {
            mBinding.subscriptionRemaining.setVisibility(View.GONE);
            mBinding.haveAnotherSubscription.setVisibility(View.GONE);
            mBinding.feedbackTitle.setSingleTitle(null);
            mBinding.sendFeedback.setVisibility(View.GONE);
            mBinding.feedbackTitle.getRoot().setVisibility(View.GONE);
        }

        // The copy strings are built from the application context rather than from the fragment,
        // so they do not depend on the fragment being attached.
        Context context = RoverApp.get().getApplicationContext();
        mBinding.subscriptionRemaining.setText(CopyUtil.getRemainingDateString(context));
        mBinding.unlimitedDevices.setText(CopyUtil.getLicenseUsageStatusString(context));

        if(LicenseManager.shared.isLicenseExpired()) {
            int titleResId = LicenseManager.shared.isSOSLicense()
                    ? R.string.account_settings_subscription_cancelled_title
                    : R.string.account_settings_subscription_expired_title;
            mBinding.subscriptionExpiryTitle.setText(titleResId);
            mBinding.subscriptionExpiryTitle.setTextColor(
                    ResourcesCompat.getColor(getResources(), R.color.red03, null));
        } else {
            mBinding.subscriptionExpiryTitle.setText(
                    CopyUtil.getExpiryDaysTitleString(context));
        }

        if (LicenseManager.shared.getLicenseState() == LicenseManager.LicenseState.EXPIRED_RECENTLY
                || LicenseManager.shared.getLicenseState() == LicenseManager.LicenseState.EXPIRES_SOON){
            mBinding.subscriptionExpiryLayout.setVisibility(View.VISIBLE);
        } else {
            mBinding.subscriptionExpiryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the account owner's photo into the user image view.
     */
    private void updateUserImage() {
        // Does nothing when no owner is known. The loaded Uri is posted through mHandler so that
        // the image view is updated on the fragment's thread, and a null Uri leaves the current
        // image in place.
        if (mAccountOwner != null) {
            mUserPhotoHelper.loadPhoto(mAccountOwner, new UserPhotoHelper.OnLoadPhotoListener() {
                @Override
                public void onPhotoLoaded(@Nullable final Uri photoUri) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (photoUri != null) {
                                PictureUtil.loadRoundImage(getContext(), photoUri, mBinding.userImage,
                                        mBinding.emptyUserImage);
                            }
                        }
                    });

                }
            });
        }
    }

    /**
     * Returns null when no output Uri can be created or when no app handles ACTION_IMAGE_CAPTURE.
     * The Uri is stored before the resolve check, so it is replaced even when null is returned.
     */
    @Nullable
    private Intent createCapturePictureIntent(Context context) {
        mCapturePictureUri = UserPhotoHelper.createCapturePictureUri(context);

        // Not able to create Uri for saving captured picture.
        if (mCapturePictureUri == null) {
            return null;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        intent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturePictureUri);

        //resolve the intent
        if (intent.resolveActivity(getContext().getPackageManager()) == null) {
            return null;
        }

        return intent;
    }

    @Nullable
    private Intent createSelectPictureIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        //resolve the intent
        if (intent.resolveActivity(getContext().getPackageManager()) == null) {
            return null;
        }

        return intent;
    }

    /**
     * Results other than RESULT_OK are dropped, and so is any unknown request code that comes with
     * them. Picking and capturing both lead to cropImage, whose result comes back here under
     * CROP_IMAGE_ACTIVITY_REQUEST_CODE and starts the upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE:
                    handleCroppedPicture(data);
                    break;
                // select picture request
                case PeopleProfileFragment.REQUEST_CODE_SELECT_PICTURE:
                    handleSelectPicture(data);
                    break;
                // capture picture request
                case PeopleProfileFragment.REQUEST_CODE_CAPTURE_PICTURE:
                    handleCapturePicture();
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    private void handleSelectPicture(Intent data) {
        Uri selectPictureUri = data.getData();
        mUserPhotoHelper.cropImage(this, selectPictureUri);
    }

    /**
     * The camera was told to write to mCapturePictureUri, so the stored Uri is cropped and the
     * result intent is not read.
     */
    private void handleCapturePicture() {
        mUserPhotoHelper.cropImage(this, mCapturePictureUri);
    }

    /**
     * Shows the loading indicator first and starts the upload only when the owner has a non-empty
     * avatar value, which is passed to savePhoto along with the cropped file's Uri;
     * mPhotoUploadCallback hides the indicator.
     */
    private void handleCroppedPicture(Intent activityData) {
        showLoadingIndicator();
        CropImage.ActivityResult result = CropImage.getActivityResult(activityData);
        Uri croppedPictureUri = result.getUri();
        if (!TextUtils.isEmpty(mAccountOwner.getAvatar())) {
            mUserPhotoHelper.savePhoto(mAccountOwner.getAvatar(), croppedPictureUri.toString(), mPhotoUploadCallback);
            // the image is shown in the "onFinished()" callback method.
        }
    }

    private void showImageFromLocalCache(Uri uri) {
        PictureUtil.loadRoundImage(getContext(), uri, mBinding.userImage, mBinding.emptyUserImage);
    }

    public void renewNowClicked(View view) {
        RenewButtonHelper.shared.renewButtonClicked(getActivity());
    }

    /**
     * Marks this screen as not the root of the home screen.
     */
    @Override
    public boolean isRootOnHomeScreen() {
        return false;
    }
}
