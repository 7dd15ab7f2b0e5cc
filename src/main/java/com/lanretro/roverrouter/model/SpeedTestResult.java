/*
 * Turns a router speed test result into an immutable, parcelable value. It can be built from an
 * MQTT JSON message, from a cloud SpeedTestResults object, from a Parcel or from plain values.
 * Speeds are kept as given and divided by 1024 only to make display strings. The modified time is
 * kept as epoch milliseconds, with 0 when it is missing or unparsable. All instances share one
 * static date formatter, which is locked while it parses.
 */
package com.lanretro.roverrouter.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.VisibleForTesting;

import com.lanretro.rover.cloud.model.SpeedTestResults;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Model class for speed test result
 */
public class SpeedTestResult implements Parcelable{

    /**
     * Returns null when changeContext is absent or when any of the four keys is missing or not
     * convertible, never a partial object. Example: a changeContext of download 2048, upload 1024,
     * latency 12 and modifiedOn "1970-01-01T00:00:01.000Z" gives 2048, 1024, 12 and 1000 ms.
     */
    public static SpeedTestResult fromMQTT(String mqttMessageJson) {
        try {
            JSONObject mqttMessage = new JSONObject(mqttMessageJson);
            JSONObject changeContext = mqttMessage.optJSONObject(MQTT_CHANGE_CONTEXT);
            if (changeContext != null) {
                Integer download = changeContext.getInt(MQTT_DOWNLOAD);
                Integer upload = changeContext.getInt(MQTT_UPLOAD);
                Integer latency = changeContext.getInt(MQTT_LATENCY);
                String modifiedOn = changeContext.getString(MQTT_MODIFIEDON);

                return new SpeedTestResult(download, upload, latency, modifiedOn);
            }
        } catch (JSONException e) {
            RoverLog.e(TAG, "Failed to parse speed test result from MQTT: " + mqttMessageJson);
        }
        return null;
    }

    /**
     * Default constructor.  It creates an empty SpeedTestResult for
     * placeholder use.
     */
    public SpeedTestResult() {
        mDownloadKbits =
        mUploadKbits =
        mLatency = 0;
        mModifiedOn = 0;
    }

    @VisibleForTesting
    public SpeedTestResult(Integer downloadKbits, Integer uploadKbits, Integer latency, String modifiedOn) {
        mDownloadKbits = downloadKbits;
        mUploadKbits = uploadKbits;
        mLatency = latency;
        // Stays 0 when modifiedOn is null or fails to parse, so 0 is the only marker of an absent
        // time.
        long dateInMillis = 0;
        if (modifiedOn != null) {
            try {
                // SimpleDateFormat keeps parse state in the instance and is not thread-safe, so
                // the shared formatter is locked for the whole set-and-parse step.
                synchronized (dateFormat) {
                    // The pattern reads 'Z' only as a literal letter, so the zone is set to UTC
                    // here to read the text as UTC time.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    dateInMillis = dateFormat.parse(modifiedOn).getTime();
                }
            } catch (ParseException e) {
                RoverLog.e(TAG, "Failed to format date: " + modifiedOn);
            }
        }
        mModifiedOn = dateInMillis;
    }

    public SpeedTestResult(Integer downloadKbits, Integer uploadKbits, Integer latency, long modifiedOn) {
        mDownloadKbits = downloadKbits;
        mUploadKbits = uploadKbits;
        mLatency = latency;
        mModifiedOn = modifiedOn;
    }

    public String getDownloadSpeedString(Context context) {
        return getSpeedInString(context, mDownloadKbits);
    }

    public String getUploadSpeedString(Context context) {
        return getSpeedInString(context, mUploadKbits);
    }

    /**
     *
     * @param context used to get the localized string
     * @param speedInKb speed in kb
     * @return speed in string, will be represented as following, ALOT for >500mb, x.x for <10mb
     * and xx for others
     */
    private String getSpeedInString(Context context, Integer speedInKb) {
        // Example: 5120 gives 5.0, shown as "5.0". 15000 gives about 14.65, shown as "14" because
        // intValue truncates. 600000 gives about 585.9, which is above ALOT, so the localized
        // string is shown. Exactly 512000 gives 500.0, which is not above ALOT, so it is shown as
        // "500".
        Double speedInMb = speedInKb.doubleValue() / 1024.00;
        if (speedInMb > ALOT) {
            return context.getString(R.string.network_speed_alot);
        } else if (speedInMb < 10) {
            // Uses the default locale, so the decimal separator can be a comma.
            return String.format("%.1f", speedInMb);
        } else {
            return String.valueOf(speedInMb.intValue());
        }
    }

    public long getModifiedOn() {
        return mModifiedOn;
    }

    /**
     * @param cloudResults raw cloud data for speed test.
     * @return a new SpeedTestResult instance if cloudResults is not null.
     * A default instance will be returned otherwise.
     */
    public static SpeedTestResult from(SpeedTestResults cloudResults) {
        if (cloudResults != null) {
            return new SpeedTestResult(
                    cloudResults.getDownload(),
                    cloudResults.getUpload(),
                    cloudResults.getLatency(),
                    cloudResults.getModifiedOn());
        } else {
            return new SpeedTestResult();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order (download, upload, latency, modifiedOn) must match the reads in the
        // Parcel constructor, or the values arrive swapped.
        dest.writeInt(mDownloadKbits);
        dest.writeInt(mUploadKbits);
        dest.writeInt(mLatency);
        dest.writeLong(mModifiedOn);
    }

    protected SpeedTestResult(Parcel in) {
        mDownloadKbits = in.readInt();
        mUploadKbits = in.readInt();
        mLatency = in.readInt();
        mModifiedOn = in.readLong();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel through the protected
     * constructor.
     */
    public static final Creator<SpeedTestResult> CREATOR = new Creator<SpeedTestResult>() {
        @Override
        public SpeedTestResult createFromParcel(Parcel source) {
            return new SpeedTestResult(source);
        }

        @Override
        public SpeedTestResult[] newArray(int size) {
            return new SpeedTestResult[size];
        }
    };

    private final Integer mDownloadKbits;
    private final Integer mUploadKbits;
    private final Integer mLatency;
    /**
     * Epoch milliseconds in UTC, where 0 means no time was given or parsed.
     */
    private final long mModifiedOn;

    /**
     * Threshold on the value divided by 1024; above it, getSpeedInString returns the localized
     * text instead of a number.
     */
    private static final int ALOT = 500;
    private static final String MQTT_CHANGE_CONTEXT = "changeContext";
    private static final String MQTT_DOWNLOAD = "download";
    private static final String MQTT_UPLOAD = "upload";
    private static final String MQTT_LATENCY = "latency";
    private static final String MQTT_MODIFIEDON = "modifiedOn";
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final String TAG = SpeedTestResult.class.getSimpleName();
    private static final int DATA_UNIT = 1024;
}
