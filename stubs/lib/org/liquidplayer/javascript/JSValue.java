// Stands in for org.liquidplayer.javascript.JSValue (LiquidCore, not served): a value produced by a
// Rhino-backed JSContext.
package org.liquidplayer.javascript;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJSON;

public class JSValue {
    private final JSContext context;
    private final Object value;

    JSValue(JSContext context, Object value) {
        this.context = context;
        this.value = value;
    }

    /** The value as JSON text, as JSON.stringify gives it. */
    public String toJSON() {
        return JSContext.call(new JSContext.Action<String>() {
            @Override
            public String run(Context cx) {
                Object json = NativeJSON.stringify(cx, context.scope(), value, null, null);
                return json instanceof String ? (String) json : null;
            }
        });
    }
}
