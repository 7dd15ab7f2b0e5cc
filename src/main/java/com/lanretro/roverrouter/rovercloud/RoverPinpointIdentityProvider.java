/*
 * Identity provider for the Pinpoint identity pool, whose id comes from a string resource;
 * refresh() returns null and never sets logins, so identities are requested without a login token.
 */
package com.lanretro.roverrouter.rovercloud;

import android.content.Context;

import com.amazonaws.auth.AWSAbstractCognitoIdentityProvider;
import com.amazonaws.regions.Regions;
import com.lanretro.roverrouter.R;

public class RoverPinpointIdentityProvider extends AWSAbstractCognitoIdentityProvider {
    private static final String TAG = RoverCloudIdentityProvider.class.getName();

    private final Context context;

    public RoverPinpointIdentityProvider(Context context, Regions region) {
        super(null, context.getString(R.string.cognito_identity_pool_id_pinpoint), region);
        this.context = context;
    }

    @Override
    public String getProviderName() {
        return "Cognito";
    }

    @Override
    public String refresh() {
        return null;
    }

}
