/*
 * Turns the cloud list of gateways into an ordered map of node summaries keyed by endpoint id.
 * fromRoverRawData maps each gateway's type string to a CoreType and fills in defaults for a
 * missing signal strength or online flag. It then passes the insertion-ordered map to
 * getOrderedList, which may move one main node to the front. signalStrength and online are stored
 * as primitives, so their getters box the values.
 */
package com.lanretro.roverrouter.model;

import com.lanretro.rover.cloud.model.Gateways;
import com.lanretro.rover.cloud.model.V1Gateway;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class CoreNode {
    /**
     * Used as the signal strength for a gateway that reports none.
     */
    public static final int POOR_WIFI_SIGNAL_STRENGTH_START = 70;
    private CoreType type;
    private String locationName;
    private String locationType;
    private int signalStrength;
    private boolean online;
    private String endpointId;
    private String connectionState;
    private String nextHopIdLocation;


    public CoreType getType() {
        return type;
    }

    public void setType(CoreType type) {
        this.type = type;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationType() {
        return locationType;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public Integer getSignalStrength() {
        return signalStrength;
    }

    public String getEndpointId() {
        return endpointId;
    }

    public void setEndpointId(String endpointId) {
        this.endpointId = endpointId;
    }

    public Boolean isOnline() {
        return online;
    }

    public void setOnline(Boolean online) {
        this.online = online;
    }

    public String getConnectionState() {return connectionState;}

    public String getNextHopIdLocation() {
        return nextHopIdLocation;
    }



    /**
     * signalStrength and online are unboxed here, so passing null throws NullPointerException.
     * fromRoverRawData substitutes defaults before calling this.
     */
    public CoreNode(CoreType type, String locationName, String locationType, Integer signalStrength, Boolean online, String endpointId, String connectionState, String nextHopIdLocation) {
        this.type = type;
        this.locationName = locationName;
        this.locationType = locationType;
        this.signalStrength = signalStrength;
        this.online = online;
        this.endpointId = endpointId;
        this.connectionState = connectionState;
        this.nextHopIdLocation = nextHopIdLocation;
    }

    /**
     * Returns null, not an empty map, for null or empty input. If every gateway is null, the
     * result is an empty map.
     */
    public static Map<String, CoreNode> fromRoverRawData(Gateways gateways) {

        if (gateways == null || gateways.size() == 0) {
            return null;
        } else {
            Map<String, CoreNode> coreNodeMap = new LinkedHashMap<>();

            for (V1Gateway gateway : gateways) {
                if (gateway != null) {
                    CoreType type;

                    // Matching is exact and case-sensitive against the CoreType strings. Any other
                    // value, including null, becomes UNKNOWN.
                    if (CoreType.MAIN.getType().equals(gateway.getType())) {
                        type = CoreType.MAIN;
                    } else if (CoreType.SATELLITE.getType().equals(gateway.getType())) {
                        type = CoreType.SATELLITE;
                    } else {
                        type = CoreType.UNKNOWN;
                    }
                    // Keyed by endpoint id. A repeated id replaces the earlier node's value but
                    // keeps the earlier insertion position.
                    coreNodeMap.put(gateway.getEndpointId(), new CoreNode(
                            type, gateway.getLocationName(), gateway.getLocationType(),
                            gateway.getSignalStrength() == null ? POOR_WIFI_SIGNAL_STRENGTH_START : gateway.getSignalStrength(),
                            gateway.getOnline() == null ? false : gateway.getOnline(),
                            gateway.getEndpointId(), gateway.getConnectionState(),
                            gateway.getNextHopIdLocation()));
                }
            }

            return getOrderedList(coreNodeMap);
        }
    }

    /**
     * Starting after the first entry, finds the first MAIN node and puts it first, then appends
     * every other entry in its original order. For [S1, M, S2] the result is [M, S1, S2]. When no
     * MAIN follows the first entry, the order is unchanged.
     */
    private static LinkedHashMap<String, CoreNode> getOrderedList(Map<String, CoreNode> coreNodeMap) {
        LinkedHashMap<String, CoreNode> orderedCoreNodeMap = new LinkedHashMap<>();

        if (coreNodeMap.isEmpty()) {
            return orderedCoreNodeMap;
        }

        Iterator<Map.Entry<String, CoreNode>> coreNodeIterator = coreNodeMap.entrySet().iterator();
        // the first entry is skipped: it stays first in the ordered map anyway
        coreNodeIterator.next();

        while (coreNodeIterator.hasNext()) {
            Map.Entry<String, CoreNode> pair = coreNodeIterator.next();
            // break stops at the first MAIN found, so any later MAIN nodes keep their relative
            // place.
            if (pair.getValue().getType() == CoreType.MAIN) {
                orderedCoreNodeMap.put(pair.getKey(), pair.getValue());
                break;
            }
        }
        //append the remaining pairs after the main node, in their original order
        for (Map.Entry<String, CoreNode> pair : coreNodeMap.entrySet()) {
            // Skips the node already placed at the front.
            if (!orderedCoreNodeMap.containsKey(pair.getKey())) {
                orderedCoreNodeMap.put(pair.getKey(), pair.getValue());
            }
        }
        return orderedCoreNodeMap;
    }

    /**
     * Each constant carries the exact string that gateway types are compared against. setType
     * changes that string for the constant everywhere, which changes what fromRoverRawData
     * matches.
     */
    public enum CoreType{
        MAIN("Main"),
        SATELLITE("Satellite"),
        UNKNOWN("Unknown");

        private String type;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        CoreType(String type) {
            this.type = type;
        }
    }
}
