/*
 * Registry that routes each web Request to the component registered under its component name,
 * creating components lazily through ComponentBuilder. Every request gets a WebCallback bound to
 * its action and callback context. An unknown name is answered with FUNCTION_NOT_FOUND rather than
 * dropped. destroy() calls onDestroy only on components that were actually built, then empties the
 * registry.
 */
package com.lanretro.webkitbridge.bridge;

import com.lanretro.webkitbridge.api.Bridge;
import com.lanretro.webkitbridge.api.Component;
import com.lanretro.webkitbridge.api.WebCallback;
import com.lanretro.webkitbridge.tool.BridgeLog;

import java.util.HashMap;
import java.util.Map;

class ComponentManager {

    private final Bridge mBridge;
    private final Map<String /* service name */, ComponentBuilder> mComponentBuilders;

    ComponentManager(Bridge bridge) {
        this.mComponentBuilders = new HashMap<>();
        this.mBridge = bridge;
    }

    void sendRequestToComponent(Request request) {

        Component component = getComponent(request.getComponent());
        WebCallback webCallback = new WebCallback(mBridge, request.getAction(), request.getCallbackContext());

        if (component == null) {
            String errMsg = "Oop... " + request.getComponent() + " component does not exist";
            BridgeLog.e("ComponentManager.sendRequestToComponent: Oop... Nobody understands the message");
            webCallback.sendResponse(Bridge.ResponseStatus.FUNCTION_NOT_FOUND, errMsg);
        } else {
            component.receiveMessage(request.getComponent(), request.getAction(), request.getArgument(), webCallback);
        }
    }

    /**
     * Registering a name again replaces its builder.
     */
    void addComponent(String componentName, String componentClass) {
        ComponentBuilder builder = new ComponentBuilder(componentName, componentClass);
        mComponentBuilders.put(componentName, builder);
    }

    void addComponent(String componentName, Component component) {
        ComponentBuilder builder = new ComponentBuilder(componentName, component);
        mComponentBuilders.put(componentName, builder);
    }

    Component getComponent(String componentName) {
        ComponentBuilder builder = mComponentBuilders.get(componentName);
        // Returns null for an unknown name or when the builder cannot create the component.
        return (builder == null) ? null : builder.build();
    }

    void destroy() {
        for (ComponentBuilder builder : mComponentBuilders.values()) {
            if (builder.mComponentObject != null) {
                builder.mComponentObject.onDestroy();
                builder.mComponentObject = null;
            }
        }
        // After this, every lookup returns null until components are added again.
        mComponentBuilders.clear();
    }
}
