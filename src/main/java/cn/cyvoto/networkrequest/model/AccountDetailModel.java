package cn.cyvoto.networkrequest.model;

/**
 * One page of the account ledger; same shape as AdjustModel.
 */
public class AccountDetailModel extends AdjustModel {
}
