/*
 * Holds a parsed answer giving the balance of one account type for one merchant: the current
 * payable amount plus running totals in and out, all as strings. Values are stored and returned
 * with no check that they agree.
 */
package cn.landenix.model;

/**
 * Balance of one account type.
 */
public class RepaymentModel {

    private String code;
    private String msg;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * amount is what can be paid out now.
     */
    public static class DataBean {

        private String merid;
        /**
         * Identifies which account this balance belongs to; compare it as a string, as no set of
         * constants is defined here.
         */
        private String accType;
        private String amount;
        /**
         * totalIn and totalOut are stored apart from amount; totalIn "100" and totalOut "30" need
         * not mean amount "70", since nothing here relates them.
         */
        private String totalIn;
        private String totalOut;

        public String getMerid() {
            return merid;
        }

        public void setMerid(String merid) {
            this.merid = merid;
        }

        public String getAccType() {
            return accType;
        }

        public void setAccType(String accType) {
            this.accType = accType;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getTotalIn() {
            return totalIn;
        }

        public void setTotalIn(String totalIn) {
            this.totalIn = totalIn;
        }

        public String getTotalOut() {
            return totalOut;
        }

        public void setTotalOut(String totalOut) {
            this.totalOut = totalOut;
        }
    }
}
