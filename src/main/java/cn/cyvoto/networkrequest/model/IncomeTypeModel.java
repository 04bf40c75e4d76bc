/*
 * Holds a code string, a message string and a DataBean with a list of ContentBean records, an int
 * totalElements and a MapBean carrying one awardTotalAmountDouble string. Each record holds a
 * brand name, an actual award amount and an award time, all as Strings. The list, the total count
 * and the summary amount are stored separately and nothing keeps them consistent.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class IncomeTypeModel {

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
        /**
         * Independent of the list size, so it can exceed the number of records currently held.
         */
        private int totalElements;
        private MapBean map;

        public List<ContentBean> getContent() {
            return content;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public int getTotalElements() {
            return totalElements;
        }

        public void setTotalElements(int totalElements) {
            this.totalElements = totalElements;
        }

        public MapBean getMap() {
            return map;
        }

        public void setMap(MapBean map) {
            this.map = map;
        }

        public static class MapBean {

            /**
             * Despite its name this is a String, so it must be parsed before any arithmetic, and
             * it is not computed from the records.
             */
            private String awardTotalAmountDouble;

            public String getAwardTotalAmountDouble() {
                return awardTotalAmountDouble;
            }

            public void setAwardTotalAmountDouble(String awardTotalAmountDouble) {
                this.awardTotalAmountDouble = awardTotalAmountDouble;
            }
        }

        public static class ContentBean {

            private String brandName;
            /**
             * Stored as text alongside awardTime; neither is parsed or validated.
             */
            private String awardAmountActual;
            private String awardTime;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getAwardAmountActual() {
                return awardAmountActual;
            }

            public void setAwardAmountActual(String awardAmountActual) {
                this.awardAmountActual = awardAmountActual;
            }

            public String getAwardTime() {
                return awardTime;
            }

            public void setAwardTime(String awardTime) {
                this.awardTime = awardTime;
            }
        }
    }
}
