/*
 * Fills the rows of a rights list from MultipleRightsItem entries of three kinds: a VIP
 * membership, a time package and an entry for getting VIP. convert picks the content by the
 * holder's view type and sets the title, subtitle and trailing icon on the same item_rights
 * layout. Only VIP and GET_VIP rows register cl_root for child clicks, so the screen using this
 * adapter hears taps on those two kinds alone.
 */
package com.nortalix.set.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nortalix.common.model.MultipleRightsItem;
import com.nortalix.common.model.UserRightsBean;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.set.R;

import java.util.List;

/**
 * 权益
 */

public class RightsListAdapter extends BaseMultiItemQuickAdapter<MultipleRightsItem,BaseViewHolder> {

    private final Context mContext;

    public RightsListAdapter(List<MultipleRightsItem> data, Context context) {
        super(data);
        mContext = context;
        // All three types share one layout; only the content bound in convert differs between
        // them.
        addItemType(MultipleRightsItem.VIP, R.layout.item_rights);
        addItemType(MultipleRightsItem.TIME, R.layout.item_rights);
        addItemType(MultipleRightsItem.GET_VIP, R.layout.item_rights);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleRightsItem item) {
        switch (helper.getItemViewType()){
            case MultipleRightsItem.VIP:
                UserRightsBean bean = item.getRightsBean();
                // A vipLevel of 1 picks the monthly title; any other value picks the annual one.
                helper.setText(R.id.tv_title,mContext.getString(bean.getVipLevel()==1? R.string.vip_membership_monthly:R.string.vip_membership_annual));
                helper.setText(R.id.tv_sub_title,mContext.getString(R.string.time_to)+" "+ DateUtil.utc2Local(bean.getVipExpire(),DateUtil.YYYYMMDD2));
                // Without a payment type the subtitle stays as just the expiry line set above.
                if (bean.getPaymentType()!=null) {
                    // The payment name follows the expiry line, e.g. "... 2099-01-31 · Google Play".
                    helper.setText(R.id.tv_sub_title, ((TextView) helper.getView(R.id.tv_sub_title)).getText() + " · " + BaseStringUtil.getPaymentByType(bean.getPaymentType().intValue()));
                }
                // Resource 0 clears the trailing image, which only GET_VIP rows fill with an
                // arrow.
                helper.setImageResource(R.id.iv_right,0);
                helper.addOnClickListener(R.id.cl_root);
                break;
            case MultipleRightsItem.TIME:
                UserRightsBean.RecordTimeList timeBean = item.getTimeBean();
                // A source of 10 gives the gift card label and anything else the normal membership
                // label; total is divided by 1000 with integer division before formatting, so
                // 7,200,000 becomes 7,200.
                helper.setText(R.id.tv_title,mContext.getString(timeBean.getSource().intValue()==10? R.string.gift_card:R.string.normal_membership) +"- "+ BaseStringUtil.getHourStr(timeBean.getTotal().intValue()/1000," hours"));
                helper.setText(R.id.tv_sub_title,mContext.getString(R.string.time_to)+" "+ DateUtil.utc2Local(timeBean.getExpireAt(),DateUtil.YYYYMMDD2)+" · "+timeBean.getSourceText());
                helper.setImageResource(R.id.iv_right,0);
                break;
            case MultipleRightsItem.GET_VIP:
                helper.setText(R.id.tv_title,R.string.get_vip_membership);
                // The subtitle is hidden for this row, leaving only the title and the arrow.
                helper.setGone(R.id.tv_sub_title,false);
                helper.setImageResource(R.id.iv_right,R.drawable.ic_arrow_setting);
                helper.addOnClickListener(R.id.cl_root);
                break;
        }
    }
}
