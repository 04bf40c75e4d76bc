/*
 * Holds a response whose DataBean carries three parts, each set independently: a content List of
 * ContentBean rows, a totalElements String and a MapBean with one pointIncomeTotalAmount String.
 * Rows come from getData().getContent(), and the total from
 * getData().getMap().getPointIncomeTotalAmount(). Every level starts null.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class PointIncomeModel {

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

        private List<ContentBean> content;
        /**
         * A String here, where OpenBusListModel.DataBean uses an int, so code shared between the
         * two needs Integer.parseInt or similar, e.g. "35" to 35.
         */
        private String totalElements;
        private MapBean map;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public String getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(String totalElements) {
            this.totalElements = totalElements;
        }

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public static class MapBean {

            /**
             * Stored separately from the rows, so nothing makes it equal the sum of their
             * afterFreezeAmount values: rows of "10" and "5" with a total of "40" are accepted as
             * they are.
             */
            private String pointIncomeTotalAmount;

            public String getPointIncomeTotalAmount() {
                return pointIncomeTotalAmount;
            }

            public void setPointIncomeTotalAmount(String pointIncomeTotalAmount) {
                this.pointIncomeTotalAmount = pointIncomeTotalAmount;
            }
        }

        public static class ContentBean {

            private String brandName;
            /**
             * A String with no numeric check, so adding these values needs parsing by the caller.
             */
            private String afterFreezeAmount;
            private String gmtCreate;
            private String remark;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getAfterFreezeAmount() {
                return afterFreezeAmount;
            }

            public void setAfterFreezeAmount(String afterFreezeAmount) {
                this.afterFreezeAmount = afterFreezeAmount;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }
        }
    }
}
