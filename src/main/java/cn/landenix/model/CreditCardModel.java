package cn.landenix.model;

/**
 * The merchant's credit cards; same shape as CardInfoModel.
 */
public class CreditCardModel extends CardInfoModel {
}
