/*
 * Holds a code string, a message string and a list of DataBean entries placed directly in data,
 * with no wrapper object in between. Each entry pairs an int brandId and a brand name with an
 * income amount and income type as Strings, and can be built empty or in one step through its
 * four-argument constructor.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class IncomeFromModel {

    private String code;
    /**
     * Here data is the list itself, so getData().get(i) reaches an entry directly; it is null when
     * never set.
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
         * An int here, while other models in this package keep brandId as a String, so matching
         * across them needs conversion.
         */
        private int brandId;
        private String brandName;
        private String incomeAmount;
        private String incomeType;

        /**
         * Kept alongside the four-argument constructor so an empty entry can still be created and
         * filled through setters.
         */
        public DataBean() {
        }

        /**
         * Fills all four fields at once; arguments are stored without checks, so null strings pass
         * through unchanged.
         */
        public DataBean(int brandId, String brandName, String incomeAmount, String incomeType) {
            this.brandId = brandId;
            this.brandName = brandName;
            this.incomeAmount = incomeAmount;
            this.incomeType = incomeType;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public String getIncomeType() {
            return incomeType;
        }

        public void setIncomeType(String incomeType) {
            this.incomeType = incomeType;
        }
    }
}
