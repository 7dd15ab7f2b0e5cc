/*
 * Maps a mesh node's location to display string resources and turns its reported connection into a
 * status and an icon. Each constant carries the string shown when picking a location, and its
 * declaration order fixes the index that fromInt accepts. The display-name methods parse the
 * node's location-type text with valueOf, so that text must equal a constant name exactly. When
 * the text is empty or unknown, they fall back to a name based on the node's type.
 * getSignalStrength relies on getConnectionStatus, which reads the node's connection state and
 * signal strength.
 */
package com.lanretro.rover.satellite.util;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;

import com.lanretro.rover.R;
import com.lanretro.rover.device.devicedetails.DeviceDetailsFragment;
import com.lanretro.rover.log.RoverLog;
import com.lanretro.roverrouter.model.CoreNode;

public enum LocationType {
    MESH_BASEMENT(R.string.location_name_basement),
    MESH_BEDROOM(R.string.location_name_bedroom),
    MESH_DINING_ROOM(R.string.location_name_dining_room),
    MESH_FAMILY_ROOM(R.string.location_name_family_room),
    MESH_GARAGE(R.string.location_name_garage),
    MESH_HALLWAY(R.string.location_name_hallway),
    MESH_KITCHEN(R.string.location_name_kitchen),
    MESH_LIVING_ROOM(R.string.location_name_living_room),
    MESH_MASTER_BEDROOM(R.string.location_name_master_bedroom),
    MESH_OFFICE(R.string.location_name_office),
    MESH_CUSTOM(R.string.location_name_custom);

    /**
     * Cached because values() returns a new array on each call. Indexes follow declaration order,
     * so 0 is MESH_BASEMENT and 10 is MESH_CUSTOM.
     */
    private static final LocationType[] values = values();

    public enum ConnectionStatus {
        GOOD,
        POOR,
        WIRED
    }

    public static LocationType fromInt(int index) {
        // Accepts 0 to values.length - 1 inclusive. With eleven constants, an index of 11 or -1
        // throws.
        if (index > -1 && index < values.length) {
            return values[index];
        } else {
            throw new IllegalArgumentException("Illegal index for enum " + LocationType.class.getSimpleName() + ": " + index);
        }
    }

    private static final String TAG = DeviceDetailsFragment.class.getSimpleName();

    @StringRes
    private final int mSelectionStringRes;

    LocationType(@StringRes int selectionTitleStringRes) {
        mSelectionStringRes = selectionTitleStringRes;
    }

    @StringRes
    public int getSelectionTitleStringRes() {
        return mSelectionStringRes;
    }

    /**
     * Returns a string resource. Location text "MESH_KITCHEN" gives the kitchen title, and
     * "MESH_CUSTOM" gives the no-type string because the free-text name is read by
     * getCustomDisplayName instead. Empty or unmatched text such as "kitchen" gives the type-based
     * default.
     */
    public static int getNonCustomDisplayName(final CoreNode coreNode) {
        final int retVal;

        if (!TextUtils.isEmpty(coreNode.getLocationType())) {
            try {
                final LocationType deviceLocationType = LocationType.valueOf(coreNode.getLocationType());
                retVal = deviceLocationType == MESH_CUSTOM
                         ? R.string.home_grid_core_no_type
                         : deviceLocationType.getSelectionTitleStringRes();
            } catch (IllegalArgumentException ignore) {
                // It was outside of what we were aware of.
                return getDefaultDisplayName(coreNode);
            }
        } else {
            return getDefaultDisplayName(coreNode);
        }

        return retVal;
    }

    /**
     * Returns the node's own location name only when its type text is exactly "MESH_CUSTOM". Empty
     * text, unmatched text and every other known type give an empty string.
     */
    public static String getCustomDisplayName(final CoreNode coreNode) {
        final String retVal;

        if (TextUtils.isEmpty(coreNode.getLocationType())) {
            retVal = "";
        } else {
            try {
                retVal = LocationType.valueOf(coreNode.getLocationType()) == MESH_CUSTOM
                         ? coreNode.getLocationName()
                         : "";
            } catch (IllegalArgumentException ignore) {
                // It was outside of what we were aware of.
                return "";
            }
        }

        return retVal;
    }

    public static int getDefaultDisplayName(final CoreNode coreNode) {
        final int retVal;

        // MAIN and SATELLITE get their own labels; any other core type gets the no-type string.
        switch (coreNode.getType()) {
            case MAIN:
                retVal = R.string.home_grid_core_main;
                break;
            case SATELLITE:
                retVal = R.string.home_grid_core_mini;
                break;
            default:
                retVal = R.string.home_grid_core_no_type;
                break;
        }

        return retVal;
    }

    /**
     * Compared with equals against the node's connection state, so the match is exact and
     * case-sensitive.
     */
    public static String CONNECTION_STATE_WIRED = "WIRED";
    public static String CONNECTION_STATE_WIRELESS = "WIRELESS";

    @DrawableRes
    public static int getSignalStrength(final CoreNode coreNode) {
        @DrawableRes final int retVal;

        // WIRED picks the wired icon, GOOD the full-signal icon and POOR the empty-signal icon.
        switch (getConnectionStatus(coreNode)) {
            case WIRED:
                retVal = R.drawable.coresettings_wired_asset;
                break;
            case GOOD:
                retVal = R.drawable.coresettings_wifisign_4_asset;
                break;
            case POOR:
                retVal = R.drawable.coresettings_wifisign_0_asset;
                break;
            default:
                retVal = R.drawable.coresettings_wifisign_0_asset;
                break;
        }

        return retVal;
    }

    public static ConnectionStatus getConnectionStatus(CoreNode coreNode) {
        int signalStrengthInt;

        // A null state means the cloud sent none. A non-null state that is neither WIRED nor
        // WIRELESS, or WIRELESS with a null strength, falls through to POOR at the end.
        if (coreNode.getConnectionState() != null) {
            RoverLog.i(TAG, "Cloud did returned connection state as " + coreNode.getConnectionState());

            //we have connection state in the node info, if state is NULL the nodes is not reachable
            if (coreNode.getConnectionState().equals(CONNECTION_STATE_WIRED)) {
                //we are connected with ethernet
                return ConnectionStatus.WIRED;
            } else if (coreNode.getConnectionState().equals(CONNECTION_STATE_WIRELESS) &&
                       //signal strength is checked only if it is not null
                       coreNode.getSignalStrength() != null) {
                //connected with wifi
                signalStrengthInt = coreNode.getSignalStrength();
                // Only values strictly between 0 and 70 count as GOOD. A strength of 45 gives
                // GOOD, while 0, 70 or any negative value gives POOR.
                if ((0 < signalStrengthInt) && (signalStrengthInt < 70)) {
                    return ConnectionStatus.GOOD;
                } else {
                    return ConnectionStatus.POOR;
                }
            }
        } else {

            RoverLog.i(TAG, "Cloud did not return connection state");

            //we do not have connection state in the node info,
            // if that is a core then assume it is connected with a wire
            if (coreNode.getType() == CoreNode.CoreType.MAIN) {
                return ConnectionStatus.WIRED;
            }
        }
        return ConnectionStatus.POOR;
    }
}
