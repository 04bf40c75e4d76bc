// Stand-in for the entry class of the vendor card-OCR engine (cn.welvarex.ocr): holds the application context the app sets at start.
package cn.welvarex.ocr;

import android.content.Context;

public class LFCardOcr {

    public static Context context;
}
