/*
 * Wraps a BluetoothDevice so it can travel between Android components as a Parcelable, and gives
 * it equality keyed on the device's hardware address. The parcel constructor and CREATOR rebuild a
 * wrapper from exactly what writeToParcel wrote: one parcelable device.
 */
package com.lanretro.roverrouter;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.lanretro.rover.utils.AssertUtil;

public class BluetoothDeviceWrapper implements Parcelable {

    private final BluetoothDevice bluetoothDevice;

    public BluetoothDeviceWrapper(@NonNull BluetoothDevice bluetoothDevice) {
        // getName, equals and hashCode dereference this field with no null check, so the device
        // must be non-null from here on.
        this.bluetoothDevice = AssertUtil.assertNotNull(bluetoothDevice);
    }


    public BluetoothDeviceWrapper(Parcel in) {
        // Reads back the single parcelable that writeToParcel wrote; the BluetoothDevice class
        // loader is needed to unmarshal it.
        bluetoothDevice = in.readParcelable(BluetoothDevice.class.getClassLoader());
    }

    @NonNull
    public String getName() {
        String name = bluetoothDevice.getName();
        // An unknown name becomes an empty string, which keeps the @NonNull contract for callers.
        return name == null ? "" : name;
    }

    @NonNull
    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(bluetoothDevice, 0);
    }

    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BluetoothDeviceWrapper> CREATOR = new Parcelable.Creator<BluetoothDeviceWrapper>() {
        public BluetoothDeviceWrapper createFromParcel(Parcel in) {
            return new BluetoothDeviceWrapper(in);
        }

        public BluetoothDeviceWrapper[] newArray(int size) {
            return new BluetoothDeviceWrapper[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof BluetoothDeviceWrapper)) {
            return false;
        }
        BluetoothDeviceWrapper bluetoothDeviceWrapper = (BluetoothDeviceWrapper) o;
        // Two wrappers are equal when their addresses match, whatever their names; hashCode hashes
        // the same address, so equal wrappers share a hash in sets and maps.
        return bluetoothDevice.getAddress().equals(bluetoothDeviceWrapper.getBluetoothDevice().getAddress());
    }

    @Override
    public int hashCode() {
        return bluetoothDevice.getAddress().hashCode();
    }
}
