/*
 * Holds a code string, a message string and a list of DataBean entries directly in data, each
 * giving a brand id, model id, brand name, model name and transferableNumber, all as Strings.
 * Reaching an entry is getData().get(i); the list is null when never set, and values are returned
 * unchanged.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class MachineListModel {

    private String code;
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
         * This and modelId are Strings, unlike the int brandId in IncomeFromModel, so matching
         * across those models needs conversion.
         */
        private String brandId;
        private String modelId;
        private String brandName;
        private String modelName;
        /**
         * Kept as text, so checking whether a requested quantity, say 3, fits within it requires
         * parsing this value first.
         */
        private String transferableNumber;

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

        public String getTransferableNumber() {
            return transferableNumber;
        }

        public void setTransferableNumber(String transferableNumber) {
            this.transferableNumber = transferableNumber;
        }
    }
}
