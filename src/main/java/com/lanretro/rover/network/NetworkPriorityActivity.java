/*
 * Screen for choosing a priority device, whose first fragment depends on the Qos and Device passed
 * as extras through createBundle. If the extras hold a QoS that hasn't expired, it shows
 * SelectDurationFragment for the passed device; otherwise it shows PriorityDeviceFragment. Both
 * the extras and the choice are read again on every onResume.
 */
package com.lanretro.rover.network;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lanretro.rover.R;
import com.lanretro.rover.RoverApp;
import com.lanretro.rover.databinding.ActivityNetworkPriorityBinding;
import com.lanretro.rover.device.main.DeviceViewItem;
import com.lanretro.rover.device.model.DeviceModel;
import com.lanretro.rover.network.priority.PriorityDeviceFragment;
import com.lanretro.rover.network.priority.SelectDurationFragment;
import com.lanretro.roverrouter.model.Device;
import com.lanretro.roverrouter.model.Qos;

import java.util.Calendar;

public class NetworkPriorityActivity extends NetworkBaseActivity {
    private static final String TAG = NetworkPriorityActivity.class.getSimpleName();
    /**
     * Keys shared by createBundle and onResume; both sides must use the same strings.
     */
    private static final String KEY_QOS = "qos";
    private static final String KEY_QOS_DEVICE = "device";

    private ActivityNetworkPriorityBinding binding;
    private Qos mQos;
    private Device mPriorityDevice;

    /**
     * NetworkFragment calls this only when both values are non-null.
     */
    public static Bundle createBundle(Qos qos, Device device) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_QOS, qos);
        bundle.putParcelable(KEY_QOS_DEVICE, device);

        return bundle;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked only on versions below Android O.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        ((RoverApp)getApplication()).getAppComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_network_priority);
        setSupportActionBar(binding.include.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setTitle(R.string.network_priority_device_toolbar_title);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //Retrieve qos & qos device from the intent to show the correct fragment
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            mQos = extras.getParcelable(KEY_QOS);
            mPriorityDevice = extras.getParcelable(KEY_QOS_DEVICE);
        }

        // A root fragment is pushed again each time the activity resumes.
        if(hasQos()){
            SelectDurationFragment fragment = SelectDurationFragment.newInstance();
            fragment.setDeviceViewItem(new DeviceViewItem(new DeviceModel(mPriorityDevice, false)));
            pushRootFragment(fragment);
        } else {
            pushRootFragment(PriorityDeviceFragment.newInstance());
        }
    }

    /**
     * Expired example: an end time one minute before now fails the comparison, so the device
     * picker is shown; a missing Qos or end time also gives false.
     */
    public boolean hasQos() {
        Calendar currentTime = Calendar.getInstance();
        return (mQos != null && mQos.getEndTime() != null && mQos.getEndTime().getTimeInMillis() > currentTime.getTimeInMillis());
    }

    public Qos getQos() {
        return mQos;
    }

    /**
     * Closes this screen, which makes NetworkFragment.onActivityResult re-fetch the priority
     * device.
     */
    public void taskFinished() {
        finish();
    }

    @Override
    protected int getMainContainerId() {
        return R.id.main_container;
    }

}
