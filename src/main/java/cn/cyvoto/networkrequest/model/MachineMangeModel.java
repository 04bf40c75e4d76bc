/*
 * Holds a response made of a code string, a msg string and one DataBean carrying four counts.
 * Everything is reached through plain getters and setters, with no checks, no shared state and no
 * required call order. Each field stays null until its setter runs.
 */
package cn.cyvoto.networkrequest.model;

public class MachineMangeModel {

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

    /**
     * Nested statically, so a DataBean can be built without a MachineMangeModel instance. Its four
     * counts are Strings: a value such as "12" must be parsed by the caller, and nothing here
     * rejects a non-numeric or empty one.
     */
    public static class DataBean {

        private String transferableNumber;
        private String transferredNumber;
        private String throwbackNumber;
        private String receiveThrowbackNumber;

        public String getTransferableNumber() {
            return transferableNumber;
        }

        public void setTransferableNumber(String transferableNumber) {
            this.transferableNumber = transferableNumber;
        }

        public String getTransferredNumber() {
            return transferredNumber;
        }

        public void setTransferredNumber(String transferredNumber) {
            this.transferredNumber = transferredNumber;
        }

        public String getThrowbackNumber() {
            return throwbackNumber;
        }

        public void setThrowbackNumber(String throwbackNumber) {
            this.throwbackNumber = throwbackNumber;
        }

        public String getReceiveThrowbackNumber() {
            return receiveThrowbackNumber;
        }

        public void setReceiveThrowbackNumber(String receiveThrowbackNumber) {
            this.receiveThrowbackNumber = receiveThrowbackNumber;
        }
    }
}
