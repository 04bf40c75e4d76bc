// Stand-in for the JPush push SDK (cn.jpush.android.api): no push service here; it keeps the alias it is given.
package cn.jpush.android.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class JPushInterface {

    private static final Map<Integer, String> ALIASES = new HashMap<>();

    public static synchronized void setAlias(Context context, int sequence, String alias) {
        ALIASES.put(sequence, alias);
    }

    public static synchronized String getAlias(int sequence) {
        return ALIASES.get(sequence);
    }
}
