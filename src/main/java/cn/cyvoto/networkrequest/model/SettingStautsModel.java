package cn.cyvoto.networkrequest.model;

/**
 * Same shape as DateListModel, for its own calls.
 */
public class SettingStautsModel extends DateListModel {
}
