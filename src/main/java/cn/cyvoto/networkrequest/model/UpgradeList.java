/*
 * Holds a reply whose data is a list of entries, each made of seven string fields, alongside a
 * string code and a message. Every field is stored and returned unchanged by plain getters and
 * setters.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class UpgradeList {

    private String code;
    /**
     * Null until set, because nothing here creates the list.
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

        /**
         * isUp is a String, not a boolean, so callers test it by comparing text, and an unset one
         * is null.
         */
        private String isUp;
        /**
         * upgradeModeId is a String, so it is stored and compared as text.
         */
        private String upgradeModeId;
        private String gradeName;
        /**
         * gradeProfit and upAmount are Strings, so numeric use of them needs parsing first.
         */
        private String gradeProfit;
        private String gradeExplain;
        /**
         * gradePicture is held as plain text; nothing here loads or checks it.
         */
        private String gradePicture;
        private String upAmount;

        public String getIsUp() {
            return isUp;
        }

        public void setIsUp(String isUp) {
            this.isUp = isUp;
        }

        public String getUpgradeModeId() {
            return upgradeModeId;
        }

        public void setUpgradeModeId(String upgradeModeId) {
            this.upgradeModeId = upgradeModeId;
        }

        public String getGradeName() {
            return gradeName;
        }

        public void setGradeName(String gradeName) {
            this.gradeName = gradeName;
        }

        public String getGradeProfit() {
            return gradeProfit;
        }

        public void setGradeProfit(String gradeProfit) {
            this.gradeProfit = gradeProfit;
        }

        public String getGradeExplain() {
            return gradeExplain;
        }

        public void setGradeExplain(String gradeExplain) {
            this.gradeExplain = gradeExplain;
        }

        public String getGradePicture() {
            return gradePicture;
        }

        public void setGradePicture(String gradePicture) {
            this.gradePicture = gradePicture;
        }

        public String getUpAmount() {
            return upAmount;
        }

        public void setUpAmount(String upAmount) {
            this.upAmount = upAmount;
        }
    }
}
