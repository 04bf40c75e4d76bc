/*
 * Holds a code, a message and one DataEntity of seven string figures as public fields with no
 * logic. DataEntity is a non-static inner class, so creating it needs an outer instance.
 */
package cn.cyvoto.networkrequest.model;

public class StatisticAmountModel {

    public String code;
    public DataEntity data;
    public String msg;

    public class DataEntity {

        public String allAmount;
        public String directAmount;
        public String indirectAmount;
        public String newDirectAgentNum;
        public String newDirectUserNum;
        public String newIndirectAgentNum;
        public String newIndirectUserNum;
    }
}
