/*
 * Reply whose data is a list of brand entries, each pairing a brand name with a grade name and a
 * grade explanation, all strings.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class BrandsDefaultModel {

    private String code;
    /**
     * Null until set; callers should check before iterating.
     */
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

        private String brandName;
        private String gradeName;
        private String gradeExplain;

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getGradeExplain() {
            return gradeExplain;
        }

        public void setGradeExplain(String gradeExplain) {
            this.gradeExplain = gradeExplain;
        }
    }
}
