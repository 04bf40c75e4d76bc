package cn.cyvoto.networkrequest.model;

/**
 * Same shape as CodeAndMsg, for its own calls.
 */
public class ProfitDetailModel extends CodeAndMsg {
}
