// Stands in for com.google.android.gms.iid.InstanceID (play-services-iid, not served; GCM is a push
// service). The instance id is generated once per app install and kept in private preferences; a
// token is generated per (sender, scope) pair, prefixed with the instance id as GCM tokens are, and
// returned unchanged until the app data is cleared.
package com.google.android.gms.iid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;

import java.io.IOException;
import java.security.SecureRandom;

public class InstanceID {
    private static final String PREFS = "com.google.android.gms.iid.InstanceID";
    private static final String KEY_ID = "id";
    private static InstanceID sInstance;

    private final SharedPreferences mPrefs;
    private final SecureRandom mRandom = new SecureRandom();

    private InstanceID(Context context) {
        mPrefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized InstanceID getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new InstanceID(context.getApplicationContext());
        }
        return sInstance;
    }

    public synchronized String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
        if (TextUtils.isEmpty(authorizedEntity) || TextUtils.isEmpty(scope)) {
            throw new IOException("INVALID_PARAMETERS");
        }
        String key = "token|" + authorizedEntity + "|" + scope;
        String token = mPrefs.getString(key, null);
        if (token == null) {
            token = getId() + ":" + random(105);
            mPrefs.edit().putString(key, token).apply();
        }
        return token;
    }

    private String getId() {
        String id = mPrefs.getString(KEY_ID, null);
        if (id == null) {
            id = random(8);
            mPrefs.edit().putString(KEY_ID, id).apply();
        }
        return id;
    }

    private String random(int bytes) {
        byte[] b = new byte[bytes];
        mRandom.nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
