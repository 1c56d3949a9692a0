/*
 * Binds the rows of a detail list by handing each row's model to its layout as the xmlmodel
 * variable, then recoloring the title and time text by whether the entry is expired. Two model
 * kinds are handled, TransTimeListBean details and SpaceDetailListBean details, each with its own
 * view ids and colors. An empty list is shown through a NullViewHolder whose first row shows the
 * list_null text and forwards taps to onNullViewItemClickListener.
 */
package com.nortalix.set.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.common.model.SpaceDetailListBean;
import com.nortalix.common.model.TransTimeListBean;
import com.nortalix.lib_base.databinding.ItemBindingViewHolder;
import com.nortalix.lib_base.databinding.MyBindingAdapter;
import com.nortalix.lib_base.databinding.NullViewHolder;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.set.BR;
import com.nortalix.set.R;

/**
 * @Description 空间详情适配器
 */

public class SpaceDetailAdapter extends MyBindingAdapter {
    Context context;
    /**
     * These are reassigned on every bind, so they hold only the last bound row's views and carry
     * no state between rows.
     */
    TextView tvTitle, tvTime, tvUsed;
    public SpaceDetailAdapter(Context context, int layoutId) {
        super(context, layoutId);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemBindingViewHolder) {
            // position + 1 <= size is the same as position < size, so positions past the data bind
            // nothing.
            if (mData != null && mData.size() > 0 && position + 1 <= mData.size()) {
                Object model = mData.get(position);
                ItemBindingViewHolder itemBindingViewHolder = (ItemBindingViewHolder) holder;
                itemBindingViewHolder.getmBinding().setVariable(BR.xmlmodel,model);
                // Runs the layout's binding at once so it is applied before the colors and text
                // set below, not on a later frame.
                itemBindingViewHolder.getmBinding().executePendingBindings();

                if(model instanceof TransTimeListBean.DetailBean){
                    tvTitle = holder.itemView.findViewById(R.id.tv_title);
                    tvTime = holder.itemView.findViewById(R.id.tv_time);
                    tvUsed = holder.itemView.findViewById(R.id.tv_used);
                    TransTimeListBean.DetailBean detailBean = (TransTimeListBean.DetailBean) model;
                    /**
                     * 是否过期
                     */
                    if(detailBean.isExpired()){
                        // Both branches set both colors because holders are reused, so a row turns
                        // grey only while its entry is expired.
                        tvTitle.setTextColor(context.getResources().getColor(R.color.color_cc));
                        tvTime.setTextColor(context.getResources().getColor(R.color.color_cc));
                    }else{
                        tvTitle.setTextColor(context.getResources().getColor(R.color.black_11));
                        tvTime.setTextColor(context.getResources().getColor(R.color.yellow_txt));
                    }

                    // When isTimeExpired is false for beginAt, tv_used is overwritten with
                    // not_effective; otherwise it keeps what the binding wrote.
                    if(!DateUtil.isTimeExpired(detailBean.getBeginAt())){
                        tvUsed.setText(R.string.not_effective);
                    }

                }else if(model instanceof SpaceDetailListBean.DetailBean){
                    // Space rows use tv1 and tv3 for title and time, so the same fields point at
                    // different views here.
                    tvTitle = holder.itemView.findViewById(R.id.tv1);
                    tvTime = holder.itemView.findViewById(R.id.tv3);
                    SpaceDetailListBean.DetailBean detailBean = (SpaceDetailListBean.DetailBean) model;
                    if(detailBean.isExpired()){
                        tvTitle.setTextColor(context.getResources().getColor(R.color.color_b7b7b7));
                        tvTime.setTextColor(context.getResources().getColor(R.color.color_b7b7b7));
                    }else{
                        tvTitle.setTextColor(context.getResources().getColor(R.color.gray_3));
                        tvTime.setTextColor(context.getResources().getColor(R.color.yellow_txt));
                    }
                }
            }

        } else if (holder instanceof NullViewHolder) {
            // Only position 0 gets the empty-state text and the tap handler.
            if (position == 0) {
                holder.itemView.setOnClickListener(view -> {
                    // The listener is looked up at tap time, so it may be set after the row was
                    // bound.
                    if (null != onNullViewItemClickListener)
                        onNullViewItemClickListener.onItemClick(view, position);
                });
                TextView tv = holder.itemView.findViewById(R.id.tv);
                tv.setText(R.string.list_null);
            }
        }
    }
}
