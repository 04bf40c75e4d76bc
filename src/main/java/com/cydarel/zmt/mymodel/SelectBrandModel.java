/*
 * Adds a selection flag to a brand entry. CommonBrandAdapter reads it to choose the row background
 * and the tick, and it starts out false.
 */
package com.cydarel.zmt.mymodel;

import cn.cyvoto.networkrequest.model.BrandsListModel;

/**
 * 品牌筛选项：品牌字段继承自 BrandsListModel.DataBean，只多一个选中标记
 */
public class SelectBrandModel extends BrandsListModel.DataBean {

    private boolean mselect;

    public boolean isMselect() {
        return mselect;
    }

    public void setMselect(boolean mselect) {
        this.mselect = mselect;
    }
}
