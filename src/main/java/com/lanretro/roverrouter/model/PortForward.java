/*
 * Describes one port forwarding rule (application name, internal and external ports, protocols,
 * MAC address and device IP) and converts it to and from the cloud model types. toCloud turns the
 * int ports into decimal strings, and fromCloud parses them back and drops any entry that fails to
 * convert. toCloudDelete builds the smaller record used to remove a rule. The Parcel constructor
 * reads fields in the order writeToParcel writes them.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lanretro.rover.cloud.model.PortForwardingRedirectOption;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptionDelete;
import com.lanretro.rover.cloud.model.PortForwardingRedirectOptions;

import java.util.ArrayList;
import java.util.List;

public class PortForward implements Parcelable {
    private String applicationName;
    private int internalPort;
    private int externalPort;
    private String protocols;
    private String macAddress;
    private String ipDevice;

    public PortForward() {
    }

    public PortForward(String applicationName, int internalPort, int externalPort, String protocols, String macAddress, String ipDevice) {
        this.applicationName = applicationName;
        this.internalPort = internalPort;
        this.externalPort = externalPort;
        this.protocols = protocols;
        this.macAddress = macAddress;
        this.ipDevice = ipDevice;
    }

    /**
     * Must read in the same order as writeToParcel: name, both ports, protocols, MAC, then IP.
     */
    protected PortForward(Parcel in) {
        applicationName = in.readString();
        internalPort = in.readInt();
        externalPort = in.readInt();
        protocols = in.readString();
        macAddress = in.readString();
        ipDevice = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(applicationName);
        dest.writeInt(internalPort);
        dest.writeInt(externalPort);
        dest.writeString(protocols);
        dest.writeString(macAddress);
        dest.writeString(ipDevice);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public static final Creator<PortForward> CREATOR = new Creator<PortForward>() {
        @Override
        public PortForward createFromParcel(Parcel in) {
            return new PortForward(in);
        }

        @Override
        public PortForward[] newArray(int size) {
            return new PortForward[size];
        }
    };

    @NonNull
    public static PortForwardingRedirectOptions toCloud(List<PortForward> options) {
        PortForwardingRedirectOptions cloudOptions = new PortForwardingRedirectOptions();
        for (PortForward option : options) {
            cloudOptions.add(option.toCloud());
        }
        return cloudOptions;
    }

    @NonNull
    public
    PortForwardingRedirectOption toCloud() {
        PortForwardingRedirectOption cloudOption = new PortForwardingRedirectOption();
        cloudOption.setApplicationName(applicationName);
        // Ports become decimal strings; for example, 8080 becomes "8080".
        cloudOption.setInternalPort(String.valueOf(internalPort));
        cloudOption.setExternalPort(String.valueOf(externalPort));
        cloudOption.setProtocols(protocols);
        cloudOption.setMacAddress(macAddress);
        cloudOption.setIpDevice(ipDevice);
        return cloudOption;
    }

    @NonNull
    public PortForwardingRedirectOptionDelete toCloudDelete() {
        PortForwardingRedirectOptionDelete cloudDeleteOption = new PortForwardingRedirectOptionDelete();
        cloudDeleteOption.setInternalPort(String.valueOf(internalPort));
        cloudDeleteOption.setExternalPort(String.valueOf(externalPort));
        cloudDeleteOption.setProtocols(protocols);
        cloudDeleteOption.setIpDevice(ipDevice);
        return cloudDeleteOption;
    }

    @Nullable
    private static PortForward fromCloud(@NonNull PortForwardingRedirectOption option) {
        PortForward portForward = new PortForward();
        try {
            portForward.applicationName = option.getApplicationName();
            portForward.internalPort = Integer.parseInt(option.getInternalPort());
            portForward.externalPort = Integer.parseInt(option.getExternalPort());
            portForward.protocols = option.getProtocols();
            portForward.macAddress = option.getMacAddress();
            portForward.ipDevice = option.getIpDevice();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return portForward;
    }

    @NonNull
    public static List<PortForward> fromCloud(@NonNull PortForwardingRedirectOptions options) {
        List<PortForward> portForwards = new ArrayList<>();
        for (PortForwardingRedirectOption option : options) {
            PortForward portForward = fromCloud(option);
            if (portForward != null) {
                portForwards.add(portForward);
            }
        }
        return portForwards;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public int getInternalPort() {
        return internalPort;
    }

    public int getExternalPort() {
        return externalPort;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getIpDevice() {
        return ipDevice;
    }

    public String getProtocols() {
        return protocols;
    }
}
