/*
 * Holds a code, a message and one DataEntity of eight count and amount strings as public fields.
 * DataEntity is a non-static inner class that needs an outer instance, and nothing checks that the
 * totals agree with their direct and indirect parts.
 */
package cn.cyvoto.networkrequest.model;

public class StatisticNumberpeopleModel {

    public String code;
    public DataEntity data;
    public String msg;

    public class DataEntity {

        public String allAmount;
        public String allNum;
        public String directAgentNum;
        public String directAllNum;
        public String directUserNum;
        public String indirectAgentNum;
        public String indirectAllNum;
        public String indirectUserNum;
    }
}
