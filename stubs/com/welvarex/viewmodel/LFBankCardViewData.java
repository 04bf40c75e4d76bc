// Stand-in for the bank card display model of the vendor card-OCR SDK (com.welvarex.viewmodel).
package com.welvarex.viewmodel;

public class LFBankCardViewData {

    private String number;
    private String bankName;
    private String bankID;
    private String cardName;
    private String cardType;

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankIdentificationNumber() {
        return bankID;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
