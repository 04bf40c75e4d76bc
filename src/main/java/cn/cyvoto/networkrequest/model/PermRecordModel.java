/*
 * Holds a response whose DataBean wraps a content List of ContentBean records. Each record is a
 * flat row of fifteen fields: brand and model ids and names, two agent name/mobile pairs prefixed
 * point and sn, a status, a creation time, an address and a batch number. Reading a record goes
 * getData(), then getContent(), then an index, with null checks, since no level is initialised.
 * The beans have no logic, no shared state and no required call order.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class PermRecordModel {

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
         * getContent returns this list itself, not a copy, so sorting or filtering it in place
         * reorders the rows the bean holds.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * id and implementCount are the only ints; both read 0 until set, so a record with id
             * 0 can't be told from one whose id was never filled.
             */
            private int id;
            private int implementCount;
            /**
             * brandId and modelId are Strings, as in PermConfModel.ContentBean, so equals compares
             * them as text: "3" matches "3", but "03" does not.
             */
            private String brandId;
            private String modelId;
            /**
             * pointNum is a String, unlike the int implementCount, so totals over records need it
             * parsed first.
             */
            private String pointNum;
            private String pointAgentName;
            private String pointAgentMobile;
            private String brandName;
            private String modelName;
            /**
             * Kept as a raw String; nothing here limits it to a set of values.
             */
            private String permutationStat;
            private String snAgentName;
            private String snAgentMobile;
            /**
             * Held as text with no parsing, so comparing two values with compareTo orders them as
             * text, not as times.
             */
            private String gmtCreate;
            private String reciverAddress;
            /**
             * Plain String; nothing here checks format or uniqueness, so two records may carry the
             * same batch number.
             */
            private String transferBatchNumber;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getImplementCount() {
                return implementCount;
            }

            public void setImplementCount(int implementCount) {
                this.implementCount = implementCount;
            }

            public String getBrandId() {
                return brandId;
            }

            public void setBrandId(String brandId) {
                this.brandId = brandId;
            }

            public String getModelId() {
                return modelId;
            }

            public void setModelId(String modelId) {
                this.modelId = modelId;
            }

            public String getPointNum() {
                return pointNum;
            }

            public void setPointNum(String pointNum) {
                this.pointNum = pointNum;
            }

            public String getPointAgentName() {
                return pointAgentName;
            }

            public void setPointAgentName(String pointAgentName) {
                this.pointAgentName = pointAgentName;
            }

            public String getPointAgentMobile() {
                return pointAgentMobile;
            }

            public void setPointAgentMobile(String pointAgentMobile) {
                this.pointAgentMobile = pointAgentMobile;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getModelName() {
                return modelName;
            }

            public void setModelName(String modelName) {
                this.modelName = modelName;
            }

            public String getPermutationStat() {
                return permutationStat;
            }

            public void setPermutationStat(String permutationStat) {
                this.permutationStat = permutationStat;
            }

            public String getSnAgentName() {
                return snAgentName;
            }

            public void setSnAgentName(String snAgentName) {
                this.snAgentName = snAgentName;
            }

            public String getSnAgentMobile() {
                return snAgentMobile;
            }

            public void setSnAgentMobile(String snAgentMobile) {
                this.snAgentMobile = snAgentMobile;
            }

            public String getGmtCreate() {
                return gmtCreate;
            }

            public void setGmtCreate(String gmtCreate) {
                this.gmtCreate = gmtCreate;
            }

            public String getReciverAddress() {
                return reciverAddress;
            }

            public void setReciverAddress(String reciverAddress) {
                this.reciverAddress = reciverAddress;
            }

            public String getTransferBatchNumber() {
                return transferBatchNumber;
            }

            public void setTransferBatchNumber(String transferBatchNumber) {
                this.transferBatchNumber = transferBatchNumber;
            }
        }
    }
}
