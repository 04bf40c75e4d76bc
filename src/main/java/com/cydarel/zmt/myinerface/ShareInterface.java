/*
 * Callbacks that HTMLJavaS reaches from page script: sharing, jumping to a share URL, going to
 * login, and a service page.
 */
package com.cydarel.zmt.myinerface;

public interface ShareInterface {
    void share(String shareTitle, String shareContent, String shareUrl,String link);
    void jumpToShare(String shareUrl);
    void goLogin();
    void serviceH5();
}
