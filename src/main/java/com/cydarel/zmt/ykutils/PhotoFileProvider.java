package com.cydarel.zmt.ykutils;

import android.support.v4.content.FileProvider;

// 头像拍照用的 com.cydarel.zm.FileProvider（一个 provider 只能有一个 FileProvider 授权）
public class PhotoFileProvider extends FileProvider {
}
