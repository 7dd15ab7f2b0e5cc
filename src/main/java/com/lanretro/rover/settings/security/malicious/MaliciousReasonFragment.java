/*
 * Shows the details of one website notification and lets the user go back or allow the site.
 * newInstance stores the notification and a flag, and the flag picks both how the details are laid
 * out and which allow call button two makes. A successful allow call leads to acknowledging the
 * notification and then to goBack, while a failure at either step calls cloudError. Injection in
 * onCreate has to finish before a button is pressed, because the allow paths use the injected
 * managers.
 */
package com.lanretro.rover.settings.security.malicious;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.cloud.model.SuccessRequestIdResponse;
import com.lanretro.rover.databinding.FragmentMaliciousReasonBinding;
import com.lanretro.rover.fragment.RoverFragment;
import com.lanretro.rover.notification.UiNotification;
import com.lanretro.roverrouter.DeviceManager;
import com.lanretro.roverrouter.NotificationApi;
import com.lanretro.roverrouter.ParentalControl;
import com.lanretro.roverrouter.Rover;

import javax.inject.Inject;

public class MaliciousReasonFragment extends RoverFragment {

    /**
     * Chooses between the user path (allowUser, no reason shown, fixed code text) and the device
     * path (allowDevice, reason and code taken from the notification).
     */
    private boolean justBlocked;
    private UiNotification mNotification;

    @Inject
    DeviceManager mDeviceManager;

    @Inject
    ParentalControl mParentalControlManager;

    @Inject
    NotificationApi mNotificationApi;

    public static MaliciousReasonFragment newInstance(UiNotification notification, boolean isBlocked) {
        MaliciousReasonFragment f = new MaliciousReasonFragment();
        f.mNotification = notification;
        f.justBlocked = isBlocked;
        return f;
    }

    /**
     * Button one only leaves the screen; nothing is changed on the cloud side.
     */
    View.OnClickListener mClickedButtonOne = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            goBack();
        }
    };

    View.OnClickListener mClickedButtonTwo = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (justBlocked) {
                allowUser();
            } else {
                allowDevice();
            }
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RoverApp) getActivity().getApplication()).getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A local binding: nothing outside onCreateView reads these views later.
        FragmentMaliciousReasonBinding mBinding = FragmentMaliciousReasonBinding.inflate(inflater, container, false);

        mBinding.notificationButton1.setOnClickListener(mClickedButtonOne);
        mBinding.notificationButton2.setOnClickListener(mClickedButtonTwo);

        mBinding.notificationBody.setText(mNotification.getMessage());
        mBinding.notificationDate.setText(mNotification.getDescriptiveTime());
        mBinding.notificationDomain.setText(mNotification.getDomain());

        // In the just-blocked case the reason row is hidden and the code shows a fixed string;
        // otherwise both come from the notification, and building the code text needs a Context.
        if (justBlocked) {
            mBinding.notificationReason.setVisibility(View.GONE);
            mBinding.notificationCode.setText(R.string.blocked_other);
        } else {
            mBinding.notificationReason.setText(mNotification.getReason());
            mBinding.notificationCode.setText(mNotification.getCode(getContext()));
        }
        return mBinding.getRoot();
    }

    /**
     * Reads the site and owner id from the notification's change context under the keys "domain"
     * and "deviceOwnerId", which differ from the keys allowDevice uses.
     */
    private void allowUser() {
        String domain = (String) mNotification.getChangeContext().get("domain");
        String deviceOwnerId = (String) mNotification.getChangeContext().get("deviceOwnerId");
        showLoadingIndicator();
        mParentalControlManager.allowWebsite(deviceOwnerId, domain, new Rover.Callback<SuccessRequestIdResponse>() {
            @Override
            public void onSuccess(SuccessRequestIdResponse successRequestIdResponse) {
                acknowledgeNotification();
            }

            @Override
            public void onFailure(int i, String s) {
                cloudError();
            }
        });
    }

    /**
     * Here the change context supplies the site under "content" and the device under "device", and
     * the true argument asks for access to be granted.
     */
    private void allowDevice() {
        String domain = (String) mNotification.getChangeContext().get("content");
        String device = (String) mNotification.getChangeContext().get("device");
        showLoadingIndicator();
        mDeviceManager.updateDeviceResourcePermission(device, domain, true, new Rover.Callback<Void>() {
            @Override
            public void onSuccess(Void aVoid) {
                acknowledgeNotification();
            }

            @Override
            public void onFailure(int i, String s) {
                cloudError();
            }
        });
    }

    /**
     * Runs after either allow call succeeds. If the UI has become inactive, nothing is
     * acknowledged and goBack is not reached.
     */
    private void acknowledgeNotification() {
        if (isUiActive()) {
            // Only a successful acknowledgement leaves the screen; a failure stays here and
            // reports through cloudError.
            mNotificationApi.acknowledgeNotificationReceived(mNotification.getRawNotification(), new Rover.Callback<Void>() {
                @Override
                public void onSuccess(Void aVoid) {
                    goBack();
                }

                @Override
                public void onFailure(int i, String s) {
                    cloudError();
                }
            });
        }
    }
}
