/*
 * Holds one point item as a code and msg string pair plus a nested DataBean with the item's text
 * fields and an int count. Nothing here checks or converts values: each setter stores its argument
 * and each getter returns it. Any reference field that is never set stays null, and count stays 0.
 */
package cn.cyvoto.networkrequest.model.point;

public class PointDetailModel {

    private String code;
    /**
     * Null until setData is called. An instance can have code and msg set with no data, so a call
     * such as getData().getName() needs a null check on getData() first.
     */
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

        private String images;
        private String detailImages;
        private String name;
        private String detail;
        private String isSetmeal;
        private String modelName;
        private String description;
        private String point;
        /**
         * This count is a primitive int, while PointListModel's rows keep count as a String. An
         * unset value here reads as 0, not null, so a missing count cannot be told apart from a
         * real zero.
         */
        private int count;

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getDetailImages() {
            return detailImages;
        }

        public void setDetailImages(String detailImages) {
            this.detailImages = detailImages;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public String getIsSetmeal() {
            return isSetmeal;
        }

        public void setIsSetmeal(String isSetmeal) {
            this.isSetmeal = isSetmeal;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
