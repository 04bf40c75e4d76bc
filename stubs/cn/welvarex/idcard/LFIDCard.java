// Stand-in for the ID card result of the vendor card-OCR engine (cn.welvarex.idcard); side 0 is the front, 1 the back.
package cn.welvarex.idcard;

import cn.welvarex.ocr.LFCard;

public class LFIDCard extends LFCard {

    private int side;
    private String name;
    private String sex;
    private String nation;
    private String year;
    private String month;
    private String day;
    private String address;
    private String number;
    private String authority;
    private String timelimit;

    public int getSide() {
        return side;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getNation() {
        return nation;
    }

    public String getYear() {
        return year;
    }

    public String getMonth() {
        return month;
    }

    public String getDay() {
        return day;
    }

    public String getAddress() {
        return address;
    }

    public String getNumber() {
        return number;
    }

    public String getAuthority() {
        return authority;
    }

    public String getTimelimit() {
        return timelimit;
    }
}
