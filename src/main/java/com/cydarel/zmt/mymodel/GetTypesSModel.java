/*
 * Adds a selection flag to the type data bean and keeps the type name and key in this subclass's
 * own fields.
 */
package com.cydarel.zmt.mymodel;

import cn.cyvoto.networkrequest.model.GetTypesModel;

public class GetTypesSModel extends GetTypesModel.DataBean {

    private boolean mselect;

    private String typeName;
    private String typekey;

    public boolean isMselect() {
        return mselect;
    }

    public void setMselect(boolean mselect) {
        this.mselect = mselect;
    }


    /**
     * These overrides read and write this class's fields, so calls made through a DataBean
     * reference reach these values too, because Java dispatches methods by the runtime type.
     */
    @Override
    public String getTypeName() {
        return typeName;
    }

    @Override
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String getTypekey() {
        return typekey;
    }

    @Override
    public void setTypekey(String typekey) {
        this.typekey = typekey;
    }
}
