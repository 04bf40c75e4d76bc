/*
 * Holds a reply whose data is a list of entries, alongside a string code and a message. Each entry
 * has an int orderStatus and five string fields, all stored and returned as given.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class UpgradeBecordModel {

    private String code;
    /**
     * Null until set; callers iterate getData() directly because there is no wrapper object.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        /**
         * orderStatus is a primitive int, so an entry without one reads as 0.
         */
        private int orderStatus;
        /**
         * upgradeAfterName and upgradeFrontName are two independent strings, and nothing here
         * relates one to the other.
         */
        private String upgradeAfterName;
        private String upgradeFrontName;
        private String gmtCreate;
        private String brandName;
        /**
         * upgradePayment is a String, so a sum over entries needs each value parsed first.
         */
        private String upgradePayment;

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getUpgradeAfterName() {
            return upgradeAfterName;
        }

        public void setUpgradeAfterName(String upgradeAfterName) {
            this.upgradeAfterName = upgradeAfterName;
        }

        public String getUpgradeFrontName() {
            return upgradeFrontName;
        }

        public void setUpgradeFrontName(String upgradeFrontName) {
            this.upgradeFrontName = upgradeFrontName;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getUpgradePayment() {
            return upgradePayment;
        }

        public void setUpgradePayment(String upgradePayment) {
            this.upgradePayment = upgradePayment;
        }
    }
}
