/*
 * Account summary reply: a status code, a message, and a DataBean of balances, frozen amounts,
 * totals in and out, points and income figures, all carried as strings. Most fields are private
 * with getters and setters. Three income fields are public, and two of those have no accessors, so
 * code reads them directly.
 */
package cn.cyvoto.networkrequest.model;

public class AccountModel {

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
         * Amounts are text; nothing here parses, sums or checks them against each other.
         */
        private String freezeAmount;
        private String balance;
        private String allInAmount;
        private String allOutAmount;
        private String handFreezeAmoun;
        private String pointBalance;
        private String lastMonthIncome;
        /**
         * Public, yet also reachable through getThisMonthIncome and setThisMonthIncome; both
         * routes reach the same value.
         */
        public String thisMonthIncome;
        /**
         * todayIncome and yesterdayIncome have no accessors and are read and written only as
         * public fields.
         */
        public String todayIncome;
        public String yesterdayIncome;

        public String getFreezeAmount() {
            return freezeAmount;
        }

        public void setFreezeAmount(String freezeAmount) {
            this.freezeAmount = freezeAmount;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getAllInAmount() {
            return allInAmount;
        }

        public void setAllInAmount(String allInAmount) {
            this.allInAmount = allInAmount;
        }

        public String getAllOutAmount() {
            return allOutAmount;
        }

        public void setAllOutAmount(String allOutAmount) {
            this.allOutAmount = allOutAmount;
        }

        public String getHandFreezeAmoun() {
            return handFreezeAmoun;
        }

        public void setHandFreezeAmoun(String handFreezeAmoun) {
            this.handFreezeAmoun = handFreezeAmoun;
        }

        public String getPointBalance() {
            return pointBalance;
        }

        public void setPointBalance(String pointBalance) {
            this.pointBalance = pointBalance;
        }

        public String getLastMonthIncome() {
            return lastMonthIncome;
        }

        public void setLastMonthIncome(String lastMonthIncome) {
            this.lastMonthIncome = lastMonthIncome;
        }

        public String getThisMonthIncome() {
            return thisMonthIncome;
        }

        public void setThisMonthIncome(String thisMonthIncome) {
            this.thisMonthIncome = thisMonthIncome;
        }
    }
}
