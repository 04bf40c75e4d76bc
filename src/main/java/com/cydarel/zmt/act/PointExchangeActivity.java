/*
 * Names activity_point_exchange as its content layout and leaves init empty, so this class loads
 * no data and handles no clicks.
 */
package com.cydarel.zmt.act;

import android.os.Bundle;

import cn.cyvoto.commonbase.base.BaseActivity;

import com.cydarel.zmt.R;

public class PointExchangeActivity extends BaseActivity{
    @Override
    public int getContentViewResId() {
        return R.layout.activity_point_exchange;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }
}
