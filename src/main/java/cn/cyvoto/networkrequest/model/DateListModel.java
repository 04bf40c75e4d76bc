/*
 * Reply whose data is a plain list of strings, alongside a code and a message.
 */
package cn.cyvoto.networkrequest.model;

import java.util.List;

public class DateListModel {

    private String code;
    /**
     * Null until set; entries are text, and no format is applied here.
     */
    private List<String> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
