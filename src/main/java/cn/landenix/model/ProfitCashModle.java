/*
 * Holds a parsed withdrawal answer: a code and message plus a data object with the order number
 * created, the amount withdrawn, the charge and the balance left, all as strings.
 */
package cn.landenix.model;

/**
 * Withdrawal answer.
 */
public class ProfitCashModle {

    private String code;
    private String msg;
    /**
     * Null until set, so read code before reaching into data.
     */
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
     * The order made and the balance left.
     */
    public static class DataBean {

        private String comorder;
        /**
         * wdiamt, charge and balance are independent strings; nothing here checks that they add
         * up, so a breakdown shown to the user reflects the values exactly as received.
         */
        private String wdiamt;
        private String charge;
        private String balance;

        public String getComorder() {
            return comorder;
        }

        public void setComorder(String comorder) {
            this.comorder = comorder;
        }

        public String getWdiamt() {
            return wdiamt;
        }

        public void setWdiamt(String wdiamt) {
            this.wdiamt = wdiamt;
        }

        public String getCharge() {
            return charge;
        }

        public void setCharge(String charge) {
            this.charge = charge;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }
}
