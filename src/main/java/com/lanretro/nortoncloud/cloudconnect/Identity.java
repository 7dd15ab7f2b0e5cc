/*
 * Carries a signed-in user's name, account, provider and token fields across process boundaries as
 * a Parcelable. OIDC tokens are kept per requester key. writeToParcel and the Parcel constructor
 * must keep the same field order: six strings, then the token map as a Bundle of OidcTokens.
 * getRoverTokens picks the entry stored under CCPreferences.ROVER_REQUESTER_ID.
 */
package com.lanretro.nortoncloud.cloudconnect;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

/**
 * The identity class that stores all the identity information of Cloud Connect
 * Identity Provider. This class is used to pass the identity to the caller upon
 * signin completion.
 */
public class Identity implements android.os.Parcelable {

    public String firstName;
    public String lastName;
    public String accountGuid;
    public String userName;
    public String idp;
    //Set llt as empty string instead of null.
    public String llt = "";
    /**
     * This map is created non-null with every instance, so the token loops can use it directly.
     * getRoverTokens returns null when the rover key has no entry.
     */
    public Map<String ,OidcTokens> oidcTokens = new HashMap<>();

    protected Identity() {
    }
    /**
     * Reads fields in exactly the order writeToParcel writes them. Any reordering on one side
     * would shift every later value.
     */
    protected Identity(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        accountGuid = in.readString();
        userName = in.readString();
        idp = in.readString();
        llt = in.readString();
        readOidcTokensFromBundle(in);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(accountGuid);
        dest.writeString(userName);
        dest.writeString(idp);
        dest.writeString(llt);
        writeOidcTokensToBundle(dest);
    }

    /**
     * Each OidcTokens is stored under its requester key, so readOidcTokensFromBundle can rebuild
     * the same map.
     */
    private void writeOidcTokensToBundle(Parcel dest) {

        Bundle oidcBundle = new Bundle();

        Iterator<String> it = oidcTokens.keySet().iterator();
        while (it.hasNext()) {
            String key = it.next();
            OidcTokens token = oidcTokens.get(key);
            oidcBundle.putParcelable(key, token);
        }
        dest.writeBundle(oidcBundle);
    }

    private void readOidcTokensFromBundle(Parcel in) {
        // This class's loader is passed so that the Bundle can find the OidcTokens class when it
        // unparcels the entries.
        Bundle oidcBundle = in.readBundle(getClass().getClassLoader());

        Iterator<String> it = oidcBundle.keySet().iterator();

        while(it.hasNext()){
            String key = it.next();
            OidcTokens token = oidcBundle.getParcelable(key);
            oidcTokens.put(key,token);
        }

    }

    public static final Parcelable.Creator<Identity> CREATOR = new Parcelable.Creator<Identity>() {

        @Override
        public Identity createFromParcel(Parcel source) {
            return new Identity(source);
        }

        @Override
        public Identity[] newArray(int size) {
            return new Identity[size];
        }
    };

    /**
     * Builds one line with the six identity fields, then appends a segment per token entry giving
     * the key and all three token strings.
     */
    public String getIdentityPrintableString(){
        String idString = String.format(Locale.US, "FirstName = %s, LastName = %s, AccountGuid = %s, UserName = %s, idp = %s, llt = %s",
            firstName,lastName,accountGuid,userName,idp,llt);
        Iterator<String> it = oidcTokens.keySet().iterator();

        while(it.hasNext()){
            String key = it.next();
            OidcTokens token = oidcTokens.get(key);
            idString = idString + String.format(Locale.US, ", requestorkey = %s, accesstoken = %s, idtoken = %s, refreshtoken = %s",key, token.accessToken, token.idToken, token.refreshToken);
        }
        return idString;
    }

    private  OidcTokens getTokens(String key ) {
        return oidcTokens.get(key);
    }

    public  OidcTokens getRoverTokens() {
        return getTokens(CCPreferences.ROVER_REQUESTER_ID);
    }

}
