/*
 * Callbacks for saving an image by its URL and for going to login.
 */
package com.cydarel.zmt.myinerface;

public interface SnInterface1 {
    void saveImage(String imgUrl);
    void goLogin();
}
