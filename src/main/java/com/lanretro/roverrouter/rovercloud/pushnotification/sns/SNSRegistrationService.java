/*
 * Background service that registers this device's push token with Amazon SNS and keeps the
 * platform endpoint current. For each intent it builds Preferences and an SNS client and asks the
 * subclass for the platform token. It then creates or looks up the endpoint whose ARN is stored in
 * preferences and updates that endpoint when needed. Success or failure is recorded in a
 * preference flag, and in either case a local SNS_REGISTRATION_COMPLETE broadcast carries the
 * stored ARN. Subclasses supply only getPlatformRegistrationToken.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.sns;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.amazonaws.regions.Regions;
import com.amazonaws.services.sns.AmazonSNSClient;
import com.amazonaws.services.sns.model.CreatePlatformEndpointRequest;
import com.amazonaws.services.sns.model.CreatePlatformEndpointResult;
import com.amazonaws.services.sns.model.GetEndpointAttributesRequest;
import com.amazonaws.services.sns.model.GetEndpointAttributesResult;
import com.amazonaws.services.sns.model.InvalidParameterException;
import com.amazonaws.services.sns.model.NotFoundException;
import com.amazonaws.services.sns.model.SetEndpointAttributesRequest;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.R;
import com.lanretro.roverrouter.rovercloud.RoverCloudCredentialProvider;
import com.lanretro.roverrouter.toolbox.Preferences;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SNSRegistrationService extends IntentService {

    private static final String TAG = SNSRegistrationService.class.getName();

    private String platformRegistrationToken;

    private Context context;
    private Preferences preferences;
    private AmazonSNSClient snsClient;

    public SNSRegistrationService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // context, preferences and snsClient are rebuilt for each intent, and the helper methods
        // below rely on them, so those helpers only work once this setup has run.
        context = getApplicationContext();
        preferences = new Preferences.Factory(context).createInstance();
        final RoverCloudCredentialProvider credentialsProvider =
                new RoverCloudCredentialProvider(getApplicationContext(), Regions.US_EAST_1);
        snsClient = new AmazonSNSClient(credentialsProvider);

        try {
            registerWithSNS(getPlatformRegistrationToken());
            preferences.saveBoolPreference("gcm.token.sent", true);
        } catch (final Exception e) {
            RoverLog.d(TAG, "Failed to complete token refresh", e);
            preferences.saveBoolPreference("gcm.token.sent", false);
        }

        final Intent registrationComplete = new Intent("SNS_REGISTRATION_COMPLETE");
        // The ARN is read back from preferences rather than taken from the registration, so after
        // a failure listeners receive whatever ARN was stored earlier.
        registrationComplete.putExtra("ENDPOINT_ARN", retrieveEndpointArn());
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }

    private void registerWithSNS(final String deviceToken) {
        String endpointArn = retrieveEndpointArn();
        boolean updateNeeded = false;
        boolean createNeeded = (null == endpointArn);

        if (createNeeded) {
            // No platform endpoint ARN is stored; need to call createEndpoint.
            endpointArn = createSNSEndpoint(deviceToken);
            createNeeded = false;
        }
        RoverLog.d(TAG, "Retrieving platform endpoint data...");
        // Look up the platform endpoint and make sure the data in it is current, even if
        // it was just created.
        try {
            final GetEndpointAttributesRequest geaReq = new GetEndpointAttributesRequest().withEndpointArn(endpointArn);
            final GetEndpointAttributesResult geaRes = snsClient.getEndpointAttributes(geaReq);

            // An update is needed unless the endpoint holds exactly this token and is enabled; for
            // example, a matching token with Enabled set to "false" still forces an update.
            updateNeeded = !(geaRes.getAttributes().get("Token").equals(deviceToken)
                    && geaRes.getAttributes().get("Enabled").equalsIgnoreCase("true"));
        } catch (final NotFoundException nfe) {
            // We had a stored ARN, but the platform endpoint associated with it
            // disappeared. Recreate it.
            createNeeded = true;
        }
        // Reached only through NotFoundException; updateNeeded stays false on that path, so a new
        // endpoint is created and stored but no attribute update follows.
        if (createNeeded) {
            createSNSEndpoint(deviceToken);
        }
        RoverLog.d(TAG, "updateNeeded: " + updateNeeded);
        if (updateNeeded) {
            // The platform endpoint is out of sync with the current data;
            // update the token and enable it.
            RoverLog.d(TAG, "updating the platform endpoint for " + endpointArn);
            // Both attributes go in one request, so the new token and the re-enable are applied
            // together.
            final Map<String, String> attribs = new HashMap<>(2);
            attribs.put("Token", deviceToken);
            attribs.put("Enabled", "true");
            final SetEndpointAttributesRequest saeReq =
                    new SetEndpointAttributesRequest().withEndpointArn(endpointArn).withAttributes(attribs);
            snsClient.setEndpointAttributes(saeReq);
        }
    }

    /**
     * Returns the new or already existing endpoint ARN and stores it; any
     * InvalidParameterException that is not about a duplicate token propagates to the catch in
     * onHandleIntent.
     */
    private String createSNSEndpoint(final String deviceToken) {
        String endpointArn;
        try {
            final CreatePlatformEndpointRequest cpeReq =
                    new CreatePlatformEndpointRequest().withPlatformApplicationArn(context.getString(R.string.sns_app_arn_rover)).withToken(deviceToken);
            final CreatePlatformEndpointResult cpeRes = snsClient.createPlatformEndpoint(cpeReq);
            endpointArn = cpeRes.getEndpointArn();
        } catch (final InvalidParameterException ipe) {
            final String message = ipe.getErrorMessage();
            RoverLog.e(TAG, message);
            // The whole message must match; for example "Invalid parameter: Token Reason: Endpoint
            // arn:aws:sns:x already exists with the same token" yields "arn:aws:sns:x", since the
            // capture stops at the first space.
            final Pattern p =
                    Pattern.compile(".*Endpoint (arn:aws:sns[^ ]+) already exists with the same token.*");
            final Matcher m = p.matcher(message);
            if (m.matches()) {
                // The platform endpoint already exists for this token;
                // use the existing platform endpoint.
                endpointArn = m.group(1);
            } else {
                // Rethrow the exception.
                throw ipe;
            }
        }
        storeEndpointArn(endpointArn);
        return endpointArn;
    }

    private void storeEndpointArn(final String endpointArn) {
        preferences.saveStringPreference("sns.endpoint.arn", endpointArn);
    }

    private String retrieveEndpointArn() {
        return preferences.getStringPreference("sns.endpoint.arn");
    }

    /**
     * Called on the IntentService worker thread; any exception it throws is caught in
     * onHandleIntent and recorded as a failed send.
     */
    public abstract String getPlatformRegistrationToken() throws Exception;
}
