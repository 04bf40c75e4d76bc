// Stand-in for the bank card result of the vendor card-OCR engine (cn.welvarex.bankcard).
package cn.welvarex.bankcard;

import cn.welvarex.ocr.LFCard;

public class LFBankCard extends LFCard {

    private String cardNumber;
    private String bankName;
    private String bankIdentificationNumber;
    private String cardName;
    private String cardType;

    public String getCardNumber() {
        return cardNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankIdentificationNumber() {
        return bankIdentificationNumber;
    }

    public String getCardName() {
        return cardName;
    }

    public String getCardType() {
        return cardType;
    }
}
