package com.cydarel.zmt.ykutils;

public class Constants {

    /**
     * 银行卡号每四位加一个空格显示
     */
    public static String addBarToBankCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        String no = cardNo.replace(" ", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < no.length(); i++) {
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(no.charAt(i));
        }
        return sb.toString();
    }
}
