/*
 * Holds a response whose data is a List of DataBean entries, each pairing an int modelId with a
 * modelName String; there is no logic beyond getters and setters.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class ModelTypeModel {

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
         * An int, unlike the String ids in the other models here, so it reads 0 when never set and
         * an unset id can't be told apart from an id of 0.
         */
        private int modelId;
        private String modelName;

        public int getModelId() {
            return modelId;
        }

        public void setModelId(int modelId) {
            this.modelId = modelId;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }
    }
}
