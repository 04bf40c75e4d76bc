/*
 * Single success callback taking a FriendCircleModel; no error callback is declared.
 */
package cn.landenix.myinterface;

import cn.landenix.model.FriendCircleModel;

public interface FriendCircleInterface {
    void SuccessFri(FriendCircleModel friendCircleModel );
}
