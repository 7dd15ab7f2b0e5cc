/*
 * Holds one router's onboarding settings in a single mutable object. The nonce and encryption key
 * are fixed at construction. Credentials, role, Wi-Fi and backhaul names and passwords, the
 * protocol string and the static IP info are filled in later through setters. The setters accept
 * any value, including null, and the getters return whatever was last stored.
 */
package com.lanretro.rover.onboarding.util;

import android.support.annotation.NonNull;

/**
 * keeps router values the user sets, does very little
 * values that were never set are returned as null,
 * no default values are used here
 */
public class CoreConfig {

    private final byte[] mNonce;
    private final byte[] mEncryptionKey;

    /**
     * Starts false and is cleared again by every call to setStaticIpInfo, so a failure recorded
     * for earlier static IP info does not carry over to new info.
     */
    private boolean mStaticIpSetupFailed = false;
    private String mUserName;
    private String mPassword;
    private String mRole;
    private String mSsid;
    private String mSsidPassword;

    private String mBackhaulSsid;
    private String mBackhaulSsidPassword;

    private String mProto;
    private StaticIpInfo mInfo;


    /**
     * Both arrays are kept by reference, not copied, so later changes the caller makes to them
     * show up in getNonce and getEncryption.
     */
    public CoreConfig(@NonNull byte[] nonce, @NonNull byte[] encryptionKey) {
        mNonce = nonce;
        mEncryptionKey = encryptionKey;
    }

    /**
     * Storing new info also resets the failure flag. To mark this info as failed, call
     * setStaticIpSetupFailed after this method, because calling it before would be undone here.
     */
    public void setStaticIpInfo(StaticIpInfo info) {
        mStaticIpSetupFailed = false;
        mInfo = info;
    }

    public StaticIpInfo getStaticIpInfo() {
        return mInfo;
    }

    public byte[] getNonce() {
        return mNonce;
    }

    public byte[] getEncryption() {
        return mEncryptionKey;
    }

    public void setStaticIpSetupFailed(boolean staticIpSetupFailed) {
        mStaticIpSetupFailed = staticIpSetupFailed;
    }

    public boolean isStaticIpSetupFailed() {
        return mStaticIpSetupFailed;
    }

    public String getUserName() {
        return mUserName;
    }

    public String getPassword() {
        return mPassword;
    }

    public String getRole() {
        return mRole;
    }

    public String getSsid() {
        return mSsid;
    }

    public String getSsidPassword() {
        return mSsidPassword;
    }

    public void setUserName(String username) {
        mUserName = username;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public void setRole(String role) {
        mRole = role;
    }

    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    public void setSsidPassword(String ssidPassword) {
        mSsidPassword = ssidPassword;
    }

    public String getBackhaulSsid() {
        return mBackhaulSsid;
    }

    public void setBackhaulSsid(String backhaulSsid) {
        mBackhaulSsid = backhaulSsid;
    }

    public String getBackhaulSsidPassword() {
        return mBackhaulSsidPassword;
    }

    public void setBackhaulSsidPassword(String backhaulSsidPassword) {
        mBackhaulSsidPassword = backhaulSsidPassword;
    }

    public String getProto() {
        return mProto;
    }

    public void setProto(String proto) {
        mProto = proto;
    }
}
