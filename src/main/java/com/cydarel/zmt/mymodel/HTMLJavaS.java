/*
 * Connects a WebView page's script to native code: each @JavascriptInterface method forwards its
 * call, with the arguments unchanged, to one callback that a constructor stored. The constructors
 * take longer and longer prefixes of the same callback list, so a caller picks the shortest one
 * that covers the methods its page will call. WebView runs these methods on its own background
 * thread, not the UI thread, so implementations that touch views must post their work back to the
 * UI thread.
 */
package com.cydarel.zmt.mymodel;

import android.webkit.JavascriptInterface;

import com.cydarel.zmt.myinerface.AlPayInterface;
import com.cydarel.zmt.myinerface.ClearWebActInterface;
import com.cydarel.zmt.myinerface.ShareInterface;
import com.cydarel.zmt.myinerface.SnInterface;
import com.cydarel.zmt.myinerface.SnInterface1;
import com.cydarel.zmt.myinerface.StaWebActInterface;

public class HTMLJavaS {
  /**
   * Each field stays null unless a constructor supplied it, and a script call that reaches a null
   * callback throws NullPointerException inside the bridge.
   */
  private    StaWebActInterface mStaWebActInterface;
    private  ClearWebActInterface mClearWebActInterface;
    private  AlPayInterface mAlPayInterface;
    private ShareInterface mShareInterface;
    private SnInterface mSnInterface;
    private SnInterface1 mSnInterface1;
    public HTMLJavaS(StaWebActInterface StaWebActInterface) {
    this.mStaWebActInterface = StaWebActInterface;
    this.mClearWebActInterface = mClearWebActInterface;
    }
    public HTMLJavaS(StaWebActInterface StaWebActInterface,ClearWebActInterface ClearWebActInterface) {
        this.mStaWebActInterface = StaWebActInterface;
        this.mClearWebActInterface = ClearWebActInterface;
    }
    public HTMLJavaS(StaWebActInterface StaWebActInterface,ClearWebActInterface ClearWebActInterface,AlPayInterface AlPayInterface) {
        this.mStaWebActInterface = StaWebActInterface;
        this.mClearWebActInterface = ClearWebActInterface;
        this.mAlPayInterface = AlPayInterface;
    }
    public HTMLJavaS(StaWebActInterface StaWebActInterface,ClearWebActInterface ClearWebActInterface,AlPayInterface AlPayInterface,ShareInterface ShareInterface,SnInterface  SnInterface) {
        this.mStaWebActInterface = StaWebActInterface;
        this.mClearWebActInterface = ClearWebActInterface;
        this.mAlPayInterface = AlPayInterface;
        this.mShareInterface=ShareInterface;
        this.mSnInterface=SnInterface;
    }

    /**
     * This is the only constructor that sets all six callback fields.
     */
    public HTMLJavaS(StaWebActInterface StaWebActInterface,ClearWebActInterface ClearWebActInterface,AlPayInterface AlPayInterface,ShareInterface ShareInterface,SnInterface  SnInterface,SnInterface1  SnInterface1) {
        this.mStaWebActInterface = StaWebActInterface;
        this.mClearWebActInterface = ClearWebActInterface;
        this.mAlPayInterface = AlPayInterface;
        this.mShareInterface=ShareInterface;
        this.mSnInterface=SnInterface;
        this.mSnInterface1=SnInterface1;
    }

    @JavascriptInterface
    public void goTochild(String targetUrl){
        mStaWebActInterface.StaWebAct(targetUrl);
    }
    @JavascriptInterface
    public void goTopro(){
        mClearWebActInterface.ClearWebAct();
    }


    /**
     * Passes the page's order sequence string to goPay as it is, with no check for null or empty.
     */
    @JavascriptInterface
    public void payJump(String thirdPartyOrderSeq){
        mAlPayInterface.goPay(thirdPartyOrderSeq);
    }
    @JavascriptInterface
    public void goShare (String shareTitle, String shareContent,
                         String shareUrl, String link){
        mShareInterface.share(shareTitle,shareContent,shareUrl,link);
    }
    @JavascriptInterface
    public void getSn(){
        mSnInterface.getSn();
    }
    /**
     * Mapped to finishH, so like getSn it needs the SnInterface to have been passed in.
     */
    @JavascriptInterface
    public void close(){
        mSnInterface.finishH();
    }

    /**
     * Routes token expiry through the share callback's goLogin, so a ShareInterface is needed here
     * even if the page never shares.
     */
    @JavascriptInterface
    public void tokenOverdue(){
        mShareInterface.goLogin();
    }


    @JavascriptInterface
    public void jumpToShare(String shareUrl) {
        mShareInterface.jumpToShare(shareUrl);
    }

}
