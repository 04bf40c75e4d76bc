/*
 * Holds one URL, which the constructor sets; there is no setter.
 */
package com.cydarel.zmt.mymodel;

public class UpgradeiconItem {

    private String mUrl;

    public String getmUrl() {
        // A null URL reads back as an empty string, so callers need no null check.
        return mUrl==null?"":mUrl;
    }

    public UpgradeiconItem(String mUrl) {
        this.mUrl = mUrl;
    }

}
