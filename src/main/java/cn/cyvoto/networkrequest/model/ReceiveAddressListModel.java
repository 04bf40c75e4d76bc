/*
 * Holds a code, a message and a list of address entries as public fields, with no methods or
 * checks.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class ReceiveAddressListModel {

    public String code;
    public String msg;
    public List<DataEntity> data;

    /**
     * Not static, so each DataEntity needs an enclosing ReceiveAddressListModel instance and is
     * created as outer.new DataEntity().
     */
    public class DataEntity {
        public String address;
        public int agentId;
        public String area;
        public String areaName;
        public String city;
        public String cityName;
        public String gmtCreate;
        public String gmtModified;
        public String id;
        public String isDefault;
        public String province;
        public String provinceName;
        public String receivMp;
        public String receivName;
    }
}
