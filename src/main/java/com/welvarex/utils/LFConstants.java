/*
 * Error message strings for a refused camera permission, a refused storage permission and a
 * cancelled scan.
 */
package com.welvarex.utils;

public class LFConstants {

    public static final String ERROR_CAMERA_REFUSE = "相机权限未获得";

    public static final String ERROR_STORAGE_REFUSE = "存储权限未获得";

    public static final String ERROR_SCAN_CANCEL = "扫描被取消";
}
