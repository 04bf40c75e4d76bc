/*
 * Holds a response whose DataBean wraps a content List of ContentBean rows. Each row ties a brand
 * (brandId, brandName) and a model (modelId, modelName) to a permutationPoint, a message and an
 * int permutationCount. Rows are reached via getData().getContent(), and each level is null until
 * set.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class PermConfModel {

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

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            /**
             * A String, so any arithmetic combining it with permutationCount needs it parsed
             * first.
             */
            private String permutationPoint;
            private String brandName;
            private String modelName;
            private String message;
            /**
             * brandId and modelId are Strings here, while ModelTypeModel.DataBean keeps modelId as
             * an int, so matching rows across the two means converting one side, e.g. "7" to 7.
             */
            private String brandId;
            private String modelId;
            /**
             * The only numeric field: an int defaulting to 0, so an unset count and an explicit 0
             * look the same.
             */
            private int permutationCount;

            public String getPermutationPoint() {
                return permutationPoint;
            }

            public void setPermutationPoint(String permutationPoint) {
                this.permutationPoint = permutationPoint;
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

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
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

            public int getPermutationCount() {
                return permutationCount;
            }

            public void setPermutationCount(int permutationCount) {
                this.permutationCount = permutationCount;
            }
        }
    }
}
