/* Stand-in for the Umeng push SDK (com.umeng.umsdk push/common), which is not served: only the members the
 * app calls. There is no push service behind it: register reports failure, and a notification click reaches
 * the app when something (a test) calls the click handler with a UMessage. */
package com.umeng.message.entity;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** A push message; extra holds the key/value pairs sent with it. */
public class UMessage {
    public Map<String, String> extra = new HashMap<>();

    public UMessage(JSONObject json) {
        JSONObject extras = json == null ? null : json.optJSONObject("extra");
        if (extras == null) return;
        for (Iterator<String> keys = extras.keys(); keys.hasNext(); ) {
            String key = keys.next();
            extra.put(key, extras.optString(key));
        }
    }
}
