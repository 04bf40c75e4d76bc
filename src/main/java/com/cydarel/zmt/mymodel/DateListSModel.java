/*
 * Holds one string with a selection flag; the flag starts false until setMselect changes it, and
 * both fields have plain accessors.
 */
package com.cydarel.zmt.mymodel;

public class DateListSModel {
    private boolean mselect;
    private String data;

    public boolean isMselect() {
        return mselect;
    }

    public void setMselect(boolean mselect) {
        this.mselect = mselect;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
