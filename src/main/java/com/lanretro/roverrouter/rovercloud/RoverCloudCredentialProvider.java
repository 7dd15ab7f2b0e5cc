/*
 * Binds a RoverCloudIdentityProvider for the same context and region to the SDK's caching Cognito
 * credentials provider.
 */
package com.lanretro.roverrouter.rovercloud;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Regions;

public class RoverCloudCredentialProvider extends CognitoCachingCredentialsProvider {

    public RoverCloudCredentialProvider(Context context, Regions region) {
        super(context, new RoverCloudIdentityProvider(context, region), region);
    }

}
