/*
 * Reply that lists frozen-amount entries in DataBean.content. Each entry holds a brand name,
 * creation time, remark, trade amount and freezeType, all strings. These are the same entry fields
 * as the ledger entries in AdjustModel plus freezeType, but they sit under content instead of
 * list.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class FreezeDetailModel {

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
         * Null until set; callers should check before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String brandName;
            private String gmtCreate;
            private String remark;
            /**
             * Amount as text; it must be parsed before any arithmetic.
             */
            private String tradeAmount;
            /**
             * freezeType is text, and this class gives no meaning to its values.
             */
            private String freezeType;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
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

            public String getTradeAmount() {
                return tradeAmount;
            }

            public void setTradeAmount(String tradeAmount) {
                this.tradeAmount = tradeAmount;
            }

            public String getFreezeType() {
                return freezeType;
            }

            public void setFreezeType(String freezeType) {
                this.freezeType = freezeType;
            }
        }
    }
}
