/*
 * Plain holder for a bank-card recognition result: one string field with its getter and setter.
 */
package com.cydarel.zmt.mymodel;

/**
 * 银行卡识别结果，只用到卡号
 */
public class OcrBankCardModel {

    private String number;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
