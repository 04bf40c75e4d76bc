// Stand-in for ScreenAdapterTools: it only rescales view sizes to the design width, so loadView leaves the view as laid out.
package com.yatoooon.screenadaptation;

import android.view.View;

public class ScreenAdapterTools {

    private static final ScreenAdapterTools INSTANCE = new ScreenAdapterTools();

    public static ScreenAdapterTools getInstance() {
        return INSTANCE;
    }

    public void loadView(View view) {
    }
}
