// Stands in for org.liquidplayer.javascript.JSContext (LiquidCore, not served). Scripts run in Mozilla
// Rhino (org.mozilla:rhino) instead of JavaScriptCore: one global scope per context, kept between
// calls, so a library evaluated once (zxcvbn) stays defined for later scripts.
package org.liquidplayer.javascript;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ContextFactory;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class JSContext {
    private final ScriptableObject scope;

    public JSContext() {
        scope = call(new Action<ScriptableObject>() {
            @Override
            public ScriptableObject run(Context cx) {
                return cx.initStandardObjects();
            }
        });
    }

    /** Evaluates the script in the global scope and returns its completion value. */
    public JSValue evaluateScript(final String script) {
        return new JSValue(this, call(new Action<Object>() {
            @Override
            public Object run(Context cx) {
                return cx.evaluateString(scope, script, "script", 1, null);
            }
        }));
    }

    /** Returns the global variable of that name (undefined when it is not set). */
    public JSValue property(final String name) {
        return new JSValue(this, call(new Action<Object>() {
            @Override
            public Object run(Context cx) {
                return ScriptableObject.getProperty(scope, name);
            }
        }));
    }

    Scriptable scope() {
        return scope;
    }

    interface Action<T> {
        T run(Context cx);
    }

    /**
     * Runs the action with a Rhino context entered on the calling thread. The interpreter is used
     * (optimization level -1): Android cannot load the bytecode Rhino would otherwise generate.
     */
    static <T> T call(Action<T> action) {
        Context cx = ContextFactory.getGlobal().enterContext();
        try {
            cx.setOptimizationLevel(-1);
            cx.setLanguageVersion(Context.VERSION_ES6);
            return action.run(cx);
        } finally {
            Context.exit();
        }
    }
}
