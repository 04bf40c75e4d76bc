package cn.cyvoto.networkrequest.model.machine;

import cn.cyvoto.networkrequest.model.CodeAndMsg;

/**
 * Same shape as CodeAndMsg, for its own calls.
 */
public class PlaceOrderModel extends CodeAndMsg {
}
