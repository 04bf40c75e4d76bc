/*
 * Supplies brand-list entries from the personal detail model to a list using the
 * yk_fragment_personal_item row layout, handing the given list to the base adapter, which then
 * holds it as its data.
 */
package com.cydarel.zmt.adapter;

import android.content.Context;

import cn.cyvoto.networkrequest.model.MyDetailModel1;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cydarel.zmt.R;

import java.util.List;

public class PersonalAdapter extends BaseQuickAdapter<MyDetailModel1.DataEntity.BrandListEntity,BaseViewHolder> {
   private Context mContext;
   private List mlist;
   private PresonalItemadapter mPersonalAdapter;

   public PersonalAdapter(Context context, List mList) {
      super(R.layout.yk_fragment_personal_item,mList);
      mContext = context;
      mlist = mList;
   }

   @Override
   protected void convert(BaseViewHolder helper, MyDetailModel1.DataEntity.BrandListEntity item) {
   }
}
