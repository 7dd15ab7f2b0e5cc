/*
 * Holds device information strings for display and for passing between Android components through
 * a Parcel. Two factory methods fill it, from either a gateway or a satellite cloud model. The
 * gateway path scans the interface details for the WAN address, MAC and router address, while the
 * satellite path copies fields directly and leaves wan and endpoint null. The Parcel constructor
 * and writeToParcel must handle the ten public fields in the same order. getFirmwareVersion
 * derives a shortened firmware string on its first call and caches it.
 */
package com.lanretro.roverrouter.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.lanretro.rover.cloud.model.EthernetInterface;
import com.lanretro.rover.cloud.model.Gateway;
import com.lanretro.rover.cloud.model.SatelliteDetails;

import java.util.List;

public class About implements Parcelable {
    public String wan;
    public String mac;
    public String firmware;
    public String hardware;
    public String app;
    public String endpoint;
    public String serialNumber;
    public String routerIp;
    public String model;
    public String color;

    /**
     * Cache filled by getFirmwareVersion. It is not parceled, so an unparceled copy recomputes it,
     * and it is not cleared if firmware is later reassigned.
     */
    private String firmWareVersion;

    public static final Parcelable.Creator<About> CREATOR = new Parcelable.Creator<About>() {
        @Override
        public About createFromParcel(Parcel in) {
            return new About(in);
        }

        @Override
        public About[] newArray(int size) {
            return new About[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes. Moving or adding a field on only one side
     * shifts every later value.
     */
    protected About(Parcel in) {
        wan = in.readString();
        mac = in.readString();
        firmware = in.readString();
        hardware = in.readString();
        app = in.readString();
        endpoint = in.readString();
        serialNumber = in.readString();
        routerIp = in.readString();
        model = in.readString();
        color = in.readString();
    }

    public About() {

    }

    @NonNull
    public static About fromGateway(@NonNull Gateway gateway) {
        About about = new About();
        // These start as empty strings, so the result holds no null for them when no matching
        // interface is present.
        String mac = "";
        String wan = "";
        String routerIp = "";

        List<EthernetInterface> ethernetInterfaces = gateway.getInterfaceDetails();
        if (ethernetInterfaces != null) {
            for (EthernetInterface ethernetInterface : ethernetInterfaces) {
                // eth0 supplies the MAC and WAN address. If several entries share this name, the
                // last one seen wins for each non-null value.
                if (ethernetInterface.getInterfaceName().equals("eth0")) {
                    if (ethernetInterface.getPhysicalAddr() != null) {
                        mac = ethernetInterface.getPhysicalAddr();
                    }
                    // IPv4 is preferred, and IPv6 is used only when no IPv4 address is given. wan
                    // stays empty when both are null.
                    if (ethernetInterface.getIpv4Addr() != null) {
                        wan = ethernetInterface.getIpv4Addr();
                    } else if (ethernetInterface.getIpv6Addr() != null) {
                        wan = ethernetInterface.getIpv6Addr();
                    }
                }
                // br-lan supplies the router's own address, with the same IPv4-then-IPv6
                // preference.
                if (ethernetInterface.getInterfaceName().equals("br-lan")) {
                    if (ethernetInterface.getIpv4Addr() != null) {
                        routerIp = ethernetInterface.getIpv4Addr();
                    } else if (ethernetInterface.getIpv6Addr() != null) {
                        routerIp = ethernetInterface.getIpv6Addr();
                    }
                }
            }
        }

        about.wan = wan;
        about.mac = mac;
        about.firmware = gateway.getFirmwareVersion();
        about.hardware = gateway.getHardwareVersion();
        about.app = gateway.getAppwareVersion();
        about.endpoint = gateway.getEndpointId();
        about.serialNumber = gateway.getHardwareSerialNumber();
        about.routerIp = routerIp;
        about.model = gateway.getModel();
        about.color = gateway.getColor();

        return about;
    }

    @NonNull
    public static About fromSatelliteSettings(@NonNull SatelliteDetails satelliteDetails) {
        About about = new About();

        about.mac = satelliteDetails.getWanMacAddress();
        about.firmware = satelliteDetails.getFirmwareVersion();
        about.hardware = satelliteDetails.getHardwareVersion();
        about.app = satelliteDetails.getAppVersion();
        about.serialNumber = satelliteDetails.getSerialNumber();
        about.routerIp = satelliteDetails.getIp();
        about.model = satelliteDetails.getModelNumber();
        about.color = satelliteDetails.getColor();

        return about;
    }

    @Override
    public String toString() {
        return "WAN: " + wan + "\n" +
                "MAC: " + mac + "\n" +
                "firmware: " + firmware + "\n" +
                "hardware: " + hardware + "\n" +
                "app: " + app + "\n" +
                "endpoint: " + endpoint + "\n" +
                "serialnumber: " + serialNumber + "\n" +
                "router IP: " + routerIp + "\n" +
                "model: " + model + "\n" +
                "color: " + color;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(wan);
        dest.writeString(mac);
        dest.writeString(firmware);
        dest.writeString(hardware);
        dest.writeString(app);
        dest.writeString(endpoint);
        dest.writeString(serialNumber);
        dest.writeString(routerIp);
        dest.writeString(model);
        dest.writeString(color);
    }

    /**
     * Returns the text after the first underscore, computed once. For "ab_1.2.3", indexOf gives 2
     * and substring(3) yields "1.2.3". With no underscore, indexOf is -1 and substring(0) returns
     * the whole string. A null firmware gives an empty string.
     */
    public String getFirmwareVersion() {
        if (firmWareVersion == null) {
            if (firmware != null) {
                int index = firmware.indexOf("_");
                firmWareVersion = firmware.substring(index + 1);
            } else {
                firmWareVersion = "";
            }
        }

        return firmWareVersion;
    }

    public String getHardware() {
        return hardware;
    }
}
