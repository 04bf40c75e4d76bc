package cn.cyvoto.networkrequest.model;

/**
 * Same shape as WithdrawalsAllModel, for its own list call.
 */
public class WithdrawalsSuccessModel extends WithdrawalsAllModel {
}
