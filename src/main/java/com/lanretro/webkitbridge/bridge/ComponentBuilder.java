/*
 * Holds one named component either as a ready instance or as a class name that is instantiated on
 * the first build() and cached after that.
 */
package com.lanretro.webkitbridge.bridge;

import com.lanretro.webkitbridge.api.Component;
import com.lanretro.webkitbridge.tool.BridgeLog;

class ComponentBuilder {
    public final String mComponentName;
    public final String mComponentClassName;
    /**
     * Set by build() and cleared by ComponentManager.destroy().
     */
    public Component mComponentObject = null;

    ComponentBuilder(String componentName, Component componentObject) {
        this.mComponentName = componentName;
        this.mComponentClassName = componentObject.getClass().getName();
        this.mComponentObject = componentObject;
    }

    ComponentBuilder(String componentName, String componentClassName) {
        this.mComponentName = componentName;
        this.mComponentClassName = componentClassName;
    }

    /**
     * Returns the cached instance if there is one. Otherwise it loads the class, rejects it unless
     * it implements Component, and creates it through its public no-argument constructor. Any
     * failure logs and returns null without caching, so the next call tries again; a null class
     * name also ends in null.
     */
    Component build() {
        if (mComponentObject != null) {
            return mComponentObject;
        } else {
            try {
                Class clazz = getClassByName(mComponentClassName);
                if (isServiceProvider(clazz)) {
                    mComponentObject = (Component) clazz.newInstance();
                    return mComponentObject;
                } else {
                    BridgeLog.e("Component.build: Oop... " + mComponentClassName + " is not a service provider ");
                }
            } catch (Exception e) {
                e.printStackTrace();
                BridgeLog.e("Component.build: Oop.. Cannot create service provider " + mComponentClassName);
            }

            return null;
        }
    }

    private Class getClassByName(String className) throws ClassNotFoundException {
        return className != null ? Class.forName(className) : null;
    }

    private boolean isServiceProvider(Class clazz) {
        if (clazz != null) {
            return Component.class.isAssignableFrom(clazz);
        } else {
            return false;
        }
    }
}
