/*
 * Fetches the device's thing shadow document from AWS IoT Data off the main thread and delivers it
 * to a callback as a JSONObject. getShadow runs getShadowDocument on the AsyncTask thread pool.
 * That method turns the request outcome into a Result that holds an error code and the parsed
 * document. onPostExecute then routes on the code, sending SUCCESS to onSuccess with the document
 * and any other code to onFailure. Each service exception the request can raise is mapped to its
 * own MQTT code, with broader AWS and generic catches behind them.
 */
package com.lanretro.roverrouter.rovercloud.pushnotification.mqtt;

import android.os.AsyncTask;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.services.iotdata.model.InternalFailureException;
import com.amazonaws.services.iotdata.model.InvalidRequestException;
import com.amazonaws.services.iotdata.model.ResourceNotFoundException;
import com.amazonaws.services.iotdata.model.ServiceUnavailableException;
import com.amazonaws.services.iotdata.model.ThrottlingException;
import com.amazonaws.services.iotdata.model.UnauthorizedException;
import com.amazonaws.services.iotdata.AWSIotDataClient;
import com.amazonaws.services.iotdata.model.GetThingShadowRequest;
import com.amazonaws.services.iotdata.model.GetThingShadowResult;
import com.amazonaws.services.iotdata.model.MethodNotAllowedException;
import com.amazonaws.services.iotdata.model.UnsupportedDocumentEncodingException;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.rovercloud.pushnotification.PushNotifications;

import org.json.JSONObject;

/**
 * Handles the GetShadow Request to the Amazon Thing Shadow.
 */
class GetShadowTask {
    private static final String TAG = GetShadowTask.class.getSimpleName();
    /**
     * onPostExecute treats only this code as success; every other code goes to onFailure.
     */
    private static final int SUCCESS = 0;

    /**
     * Pairs an outcome code with the shadow document, which the constructor parses from the raw
     * payload text.
     */
    private class Result {
        int error;
        JSONObject result;

        Result(int err, String data) {
            error = err;
            try {
                result = new JSONObject(data);
            } catch (Exception e) {
                result = null;
            }
        }
    }

    /**
     * Queries the thing shadow document from AWS. A result or an error is always returned.
     *
     * @param config            All MQTT Amazon configuration
     * @param iotDataClient     an AWS client instance
     * @param callback          for resource
     */
    void getShadow(final MQTTConfig config,
                   final AWSIotDataClient iotDataClient,
                   final PushNotifications.Callback<JSONObject> callback) {
        new AsyncTask<Object, Object, Result>() {
            @Override
            protected Result doInBackground(Object... objects) {
                return getShadowDocument(config, iotDataClient);
            }

            @Override
            protected final void onPostExecute(Result result) {
                // result is never null here, because getShadowDocument catches every Exception and
                // always builds a Result.
                if (result.error == SUCCESS) {
                    RoverLog.d(TAG, "shadow document success, response = " + result);
                    // This can be null when the request succeeded but the payload could not be
                    // parsed as a JSON object.
                    callback.onSuccess(result.result);
                } else {
                    RoverLog.e(TAG, "shadow document failure, response = " + result);
                    callback.onFailure(result.error, null);
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Sends a request to retrieve thing shadow document and returns it wrapped in a Result.
     *
     * @param config            All MQTT Amazon configuration
     * @param iotDataClient     an AWS client instance.
     * @return result holding the error code and the JSON document
     */
    private Result getShadowDocument(final MQTTConfig config, final AWSIotDataClient iotDataClient) {
        Result result = null;
        try {
            GetThingShadowResult getThingShadowResult = iotDataClient.getThingShadow(
                    new GetThingShadowRequest().withThingName(config.getPhysicalId()));
            // The payload is a ByteBuffer, so the array is sized to the bytes left from its
            // current position; a 120-byte shadow gives a 120-byte array. The get below copies
            // those bytes and advances the position.
            byte[] bytes = new byte[getThingShadowResult.getPayload().remaining()];
            getThingShadowResult.getPayload().get(bytes);
            // The bytes are decoded with the platform default charset before being parsed into
            // JSON.
            result = new Result(SUCCESS, new String(bytes));
        } catch (InvalidRequestException e) {
            result = new Result(MQTT.INVALID_REQUEST_EXCEPTION, null);
        } catch (ResourceNotFoundException e) {
            result = new Result(MQTT.RESOURCE_NOT_FOUND, null);
        } catch (ThrottlingException e) {
            result = new Result(MQTT.THROTTLING_EXCEPTION, null);
        } catch (UnauthorizedException e) {
            result = new Result(MQTT.UNAUTHORIZED_EXCEPTION, null);
        } catch (ServiceUnavailableException e) {
            result = new Result(MQTT.SERVICE_UNAVAILABLE_EXCEPTION, null);
        } catch (InternalFailureException e) {
            result = new Result(MQTT.INTERNAL_FAILURE_EXCEPTION, null);
        } catch (MethodNotAllowedException e) {
            result = new Result(7, null);
        } catch (UnsupportedDocumentEncodingException e) {
            result = new Result(MQTT.UNSUPPORTED_DOCUMENT_ENCODING_EXCEPTION, null);
        } catch (AmazonServiceException e) {
            result = new Result(MQTT.AMAZON_SERVICE_EXCEPTION, null);
        } catch (AmazonClientException e) {
            // Client-side failures, such as a request that never reached the service, land here.
            result = new Result(MQTT.AMAZON_CLIENT_EXCEPTION, null);
        } catch (Exception e) {
            // Any remaining Exception gets the generic code, so callers always receive a non-null
            // Result.
            result = new Result(MQTT.GENERIC_ERROR_CODE, null);
        }

        return result;
    }
}
