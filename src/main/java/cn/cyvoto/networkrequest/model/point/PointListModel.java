/*
 * Holds a list of point items: a code and msg pair wraps a DataBean whose single field is a list
 * of RowsBean entries. Each RowsBean carries an id and display strings. Every field in a row is a
 * String, count included, so whoever reads a numeric value must parse it.
 */
package cn.cyvoto.networkrequest.model.point;

import java.util.List;

public class PointListModel {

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
         * Null until setRows is called. An empty list and a missing list are different states, so
         * a loop over getRows() needs a null check.
         */
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            // Returns the stored list itself, not a copy, so adding or removing entries through it
            // changes this object.
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {

            private String id;
            private String isImplement;
            private String images;
            private String name;
            private String modelName;
            private String description;
            /**
             * Kept as a String here, while PointDetailModel keeps count as an int. To convert it,
             * Integer.parseInt("3") gives 3, but null or non-digit text throws
             * NumberFormatException.
             */
            private String count;
            private String point;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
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

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getPoint() {
                return point;
            }

            public void setPoint(String point) {
                this.point = point;
            }
        }
    }
}
