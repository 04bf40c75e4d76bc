package cn.cyvoto.networkrequest.model;

/**
 * Same shape as HuiBaListModel, for the transfer records.
 */
public class HuaboListModel extends HuiBaListModel {
}
