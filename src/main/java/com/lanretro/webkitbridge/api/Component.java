package com.lanretro.webkitbridge.api;

import org.json.JSONArray;

/**
 * A native service the web page can call through the bridge. Components named in the bridge
 * config are created by class name, so an implementation needs a public no-arg constructor.
 */
public interface Component {

    /**
     * Handles one request from the page. The component answers through the callback.
     *
     * @param componentName the name the page addressed
     * @param action        the action asked for
     * @param args          the arguments the page sent
     * @param callback      sends the response back to the page
     */
    void receiveMessage(String componentName, String action, JSONArray args, WebCallback callback);

    /**
     * Called when the bridge closes, for components that were built.
     */
    void onDestroy();
}
