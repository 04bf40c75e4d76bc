/*
 * Holds a list of PeopleBean records, each a set of eight string fields with plain getters and
 * setters and no validation or conversion. The list and every field are null until set, and
 * getPeople returns the stored list reference itself.
 */
package com.cydarel.zmt.mymodel;

import java.util.List;

public class LevelModel {

    private List<PeopleBean> people;

    public List<PeopleBean> getPeople() {
        return people;
    }

    public void setPeople(List<PeopleBean> people) {
        this.people = people;
    }

    /**
     * The field and accessor names match exactly, so code that maps them by name must keep the
     * upper-case spelling, including the double underscore in GP__PROFIT.
     */
    public static class PeopleBean {
        private String GP_AGENT;
        private String GP_INVITE;
        private String GP_CASH_RETURN;
        private String GP_MY_CARD;
        private String GP_MACHINE_MANA;
        private String GP_UPGRADE;
        private String GP_OPERATION;
        private String GP__PROFIT;

        /**
         * The accessors store and return strings without trimming or parsing, so values that look
         * numeric stay text.
         */
        public String getGP_AGENT() {
            return GP_AGENT;
        }

        public void setGP_AGENT(String GP_AGENT) {
            this.GP_AGENT = GP_AGENT;
        }

        public String getGP_INVITE() {
            return GP_INVITE;
        }

        public void setGP_INVITE(String GP_INVITE) {
            this.GP_INVITE = GP_INVITE;
        }

        public String getGP_CASH_RETURN() {
            return GP_CASH_RETURN;
        }

        public void setGP_CASH_RETURN(String GP_CASH_RETURN) {
            this.GP_CASH_RETURN = GP_CASH_RETURN;
        }

        public String getGP_MY_CARD() {
            return GP_MY_CARD;
        }

        public void setGP_MY_CARD(String GP_MY_CARD) {
            this.GP_MY_CARD = GP_MY_CARD;
        }

        public String getGP_MACHINE_MANA() {
            return GP_MACHINE_MANA;
        }

        public void setGP_MACHINE_MANA(String GP_MACHINE_MANA) {
            this.GP_MACHINE_MANA = GP_MACHINE_MANA;
        }

        public String getGP_UPGRADE() {
            return GP_UPGRADE;
        }

        public void setGP_UPGRADE(String GP_UPGRADE) {
            this.GP_UPGRADE = GP_UPGRADE;
        }

        public String getGP_OPERATION() {
            return GP_OPERATION;
        }

        public void setGP_OPERATION(String GP_OPERATION) {
            this.GP_OPERATION = GP_OPERATION;
        }

        public String getGP__PROFIT() {
            return GP__PROFIT;
        }

        public void setGP__PROFIT(String GP__PROFIT) {
            this.GP__PROFIT = GP__PROFIT;
        }
    }
}
