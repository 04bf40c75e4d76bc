// Stand-in for the ID card display model of the vendor card-OCR SDK (com.welvarex.viewmodel).
package com.welvarex.viewmodel;

public class IDCardViewData {

    private String strName;
    private String strSex;
    private String strNation;
    private String strYear;
    private String strMonth;
    private String strDay;
    private String strAddress;
    private String strID;
    private String strAuthority;
    private String strValidity;

    public String getStrName() {
        return strName;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public String getStrSex() {
        return strSex;
    }

    public void setStrSex(String strSex) {
        this.strSex = strSex;
    }

    public String getStrNation() {
        return strNation;
    }

    public void setStrNation(String strNation) {
        this.strNation = strNation;
    }

    public void setStrYear(String strYear) {
        this.strYear = strYear;
    }

    public void setStrMonth(String strMonth) {
        this.strMonth = strMonth;
    }

    public void setStrDay(String strDay) {
        this.strDay = strDay;
    }

    public String getStrDate() {
        if (strYear == null && strMonth == null && strDay == null) {
            return null;
        }
        return (strYear == null ? "" : strYear + "年") + (strMonth == null ? "" : strMonth + "月")
                + (strDay == null ? "" : strDay + "日");
    }

    public String getStrAddress() {
        return strAddress;
    }

    public void setStrAddress(String strAddress) {
        this.strAddress = strAddress;
    }

    public String getStrID() {
        return strID;
    }

    public void setStrID(String strID) {
        this.strID = strID;
    }

    public void setStrAuthority(String strAuthority) {
        this.strAuthority = strAuthority;
    }

    public void setStrValidity(String strValidity) {
        this.strValidity = strValidity;
    }
}
