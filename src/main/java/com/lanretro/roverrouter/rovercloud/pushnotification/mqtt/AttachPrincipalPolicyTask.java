package com.lanretro.roverrouter.rovercloud.pushnotification.mqtt;

import android.os.AsyncTask;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.services.iot.AWSIotClient;
import com.amazonaws.services.iot.model.AttachPrincipalPolicyRequest;
import com.amazonaws.services.iot.model.InternalFailureException;
import com.amazonaws.services.iot.model.InvalidRequestException;
import com.amazonaws.services.iot.model.LimitExceededException;
import com.amazonaws.services.iot.model.ResourceNotFoundException;
import com.amazonaws.services.iot.model.ServiceUnavailableException;
import com.amazonaws.services.iot.model.ThrottlingException;
import com.amazonaws.services.iot.model.UnauthorizedException;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.rovercloud.pushnotification.PushNotifications;

/**
 * Handle response of attach Principal policy request to Amazon.
 */
class AttachPrincipalPolicyTask {
    private static final String TAG = AttachPrincipalPolicyTask.class.getSimpleName();

    /**
     * Attaches Principal Policy to Amazon. If successful, a subscription request can be sent.
     * </p>
     * If failed, cannot subscribe to thing topics to receive periodic updates.
     *
     * @param config             MQTT configuration
     * @param awsIotClient       instance of AWSIotClient
     * @param credentialsProvider instance of CognitoCredentialsProvider
     * @param callback           for resource
     */
    protected void attachPrincipalPolicy(final MQTTConfig config,
                                         final AWSIotClient awsIotClient,
                                         final CognitoCredentialsProvider credentialsProvider,
                                         final PushNotifications.Callback<String> callback) {
        // Start subscription attach on a separate thread
        new AsyncTask<Object, Object, String>() {

            @Override
            protected String doInBackground(Object... objects) {
                // Runs on a pool thread because the AWS call blocks on the network; onPostExecute
                // then delivers the outcome on the main thread.
                return callAWSAttachPrincipalPolicy(config, awsIotClient, credentialsProvider);
            }

            @Override
            protected final void onPostExecute(final String response) {
                // Null means the policy was attached. Any other value is one of the numeric codes
                // built below, so parseInt cannot fail on it.
                if (response == null) {
                    RoverLog.d(TAG, "Attach Principal success, response = " + response);
                    callback.onSuccess(null);
                } else {
                    RoverLog.e(TAG, "Attach Principal error, response = " + response);
                    callback.onFailure(Integer.parseInt(response), null);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends a Principal policy request.
     *
     * @param config             MQTT configuration
     * @param awsIotClient       instance of AWSIotClient
     * @param credentialsProvider a CognitoCredentialsProvider
     * @return null if successful; otherwise the error code as a string
     */
    private String callAWSAttachPrincipalPolicy(final MQTTConfig config,
                                                final AWSIotClient awsIotClient,
                                                final CognitoCredentialsProvider credentialsProvider) {
        AttachPrincipalPolicyRequest attachPrincipalPolicyRequest =
                new AttachPrincipalPolicyRequest();
        attachPrincipalPolicyRequest.setPolicyName(config.getPrincipalPolicyName());

        try {
            // The policy is attached to the provider's Cognito identity id, which is resolved here
            // on the background thread; a failure to resolve it is reported like the others.
            attachPrincipalPolicyRequest.setPrincipal(credentialsProvider.getIdentityId());
            awsIotClient.attachPrincipalPolicy(attachPrincipalPolicyRequest);
            return null;
        } catch (ResourceNotFoundException e) {
            return String.valueOf(MQTT.RESOURCE_NOT_FOUND);
        } catch (InvalidRequestException e) {
            return String.valueOf(MQTT.INVALID_REQUEST_EXCEPTION);
        } catch (ThrottlingException e) {
            return String.valueOf(MQTT.THROTTLING_EXCEPTION);
        } catch (UnauthorizedException e) {
            return String.valueOf(MQTT.UNAUTHORIZED_EXCEPTION);
        } catch (ServiceUnavailableException e) {
            return String.valueOf(MQTT.SERVICE_UNAVAILABLE_EXCEPTION);
        } catch (InternalFailureException e) {
            return String.valueOf(MQTT.INTERNAL_FAILURE_EXCEPTION);
        } catch (LimitExceededException e) {
            return String.valueOf(MQTT.LIMIT_EXCEEDED_EXCEPTION);
        } catch (AmazonServiceException e) {
            return String.valueOf(MQTT.AMAZON_SERVICE_EXCEPTION);
        } catch (AmazonClientException e) {
            return String.valueOf(MQTT.AMAZON_CLIENT_EXCEPTION);
        } catch (Exception e) {
            return String.valueOf(MQTT.GENERIC_ERROR_CODE);
        }
    }
}
