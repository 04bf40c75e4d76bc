/*
 * Holds a reply with a string code, a message and a data object whose content is a list of
 * entries, each made of eight string fields. The nested types use an Entity suffix in place of
 * Bean but play the same roles. Fields are stored and returned as given.
 */
package cn.cyvoto.networkrequest.model.machine;

import java.util.List;

public class MachineBuyListModel {

    private String code;
    private DataEntity data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataEntity {

        /**
         * Null until set, because nothing here creates the list.
         */
        private List<ContentEntity> content;

        public List<ContentEntity> getContent() {
            return content;
        }

        public void setContent(List<ContentEntity> content) {
            this.content = content;
        }

        public static class ContentEntity {

            /**
             * goodsId is a String, so it is stored and compared as text.
             */
            private String goodsId;
            /**
             * goodsAmt and goodsCount are both Strings, so a line total needs both parsed first;
             * for example "12.50" and "2" give 25.00 only after conversion.
             */
            private String goodsAmt;
            private String goodsCount;
            /**
             * goodsImg is plain text; nothing here loads or checks it.
             */
            private String goodsImg;
            private String goodsName;
            private String modelName;
            private String goodsRecord;
            /**
             * isImplementinfo is a String, not a boolean, so callers compare it as text.
             */
            private String isImplementinfo;

            public String getGoodsId() {
                return goodsId;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsAmt() {
                return goodsAmt;
            }

            public void setGoodsAmt(String goodsAmt) {
                this.goodsAmt = goodsAmt;
            }

            public String getGoodsCount() {
                return goodsCount;
            }

            public void setGoodsCount(String goodsCount) {
                this.goodsCount = goodsCount;
            }

            public String getGoodsImg() {
                return goodsImg;
            }

            public void setGoodsImg(String goodsImg) {
                this.goodsImg = goodsImg;
            }

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getGoodsRecord() {
                return goodsRecord;
            }

            public void setGoodsRecord(String goodsRecord) {
                this.goodsRecord = goodsRecord;
            }

            public String getIsImplementinfo() {
                return isImplementinfo;
            }

            public void setIsImplementinfo(String isImplementinfo) {
                this.isImplementinfo = isImplementinfo;
            }
        }
    }
}
