/*
 * Holds a list of point orders: the code and msg pair wraps a DataBean whose only field is a list
 * of RowsBean summaries. Each row repeats a subset of the fields in PointOrderDetailModel's data,
 * with orderId as the shared key. It also has isImplement, which the detail model lacks. All
 * values are Strings, and every setter stores its argument unchanged.
 */
package cn.cyvoto.networkrequest.model.point;

import java.util.List;

public class PointOrderModel {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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
         * Null until setRows is called. getRows() returns this same list, so callers share it and
         * can change it.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            /**
             * Has the same name as the orderId in PointOrderDetailModel's data, but nothing here
             * links the two. Matching a row to its detail relies only on the two values being
             * equal.
             */
            private String orderId;
            /**
             * Kept as a String with no check on its content. "1".equals(isImplement) returns false
             * rather than throwing when the field is null, so this form of comparison is
             * null-tolerant.
             */
            private String isImplement;
            private String images;
            private String commodityName;
            private String modelName;
            private String gmtCreate;
            private String status;
            private String buyCount;
            private String costPoint;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getIsImplement() {
                return isImplement;
            }

            public void setIsImplement(String isImplement) {
                this.isImplement = isImplement;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getCommodityName() {
                return commodityName;
            }

            public void setCommodityName(String commodityName) {
                this.commodityName = commodityName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getBuyCount() {
                return buyCount;
            }

            public void setBuyCount(String buyCount) {
                this.buyCount = buyCount;
            }

            public String getCostPoint() {
                return costPoint;
            }

            public void setCostPoint(String costPoint) {
                this.costPoint = costPoint;
            }
        }
    }
}
