// Stand-in for the in-memory hand-over store of the vendor card-OCR SDK (com.welvarex.utils): passes results too big for intent extras.
package com.welvarex.utils;

import java.util.HashMap;
import java.util.Map;

public class LFIntentTransportData {

    private static final LFIntentTransportData INSTANCE = new LFIntentTransportData();

    private final Map<String, Object> mData = new HashMap<>();

    public static LFIntentTransportData getInstance() {
        return INSTANCE;
    }

    public synchronized void putData(String key, Object value) {
        mData.put(key, value);
    }

    public synchronized Object getData(String key) {
        return mData.get(key);
    }

    public synchronized void removeData(String key) {
        mData.remove(key);
    }
}
