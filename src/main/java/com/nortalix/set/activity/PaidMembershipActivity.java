/*
 * Lists the user's membership rights and reacts to taps on them. Each onResume calls getData,
 * which fetches rights from UserService while a loading dialog shows, rebuilds the shared mList
 * and passes it to RightsListAdapter. Taps on an item's cl_root branch on the item's view type: a
 * member item opens a cancel confirmation leading to CancelSubFragment, and the join item routes
 * to VipJoinActivity.
 */
package com.nortalix.set.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.http.UserService;
import com.nortalix.common.model.MultipleRightsItem;
import com.nortalix.common.model.UserRightsBean;
import com.nortalix.common.util.AppUtils;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.set.R;
import com.nortalix.set.adapter.RightsListAdapter;
import com.nortalix.set.databinding.ActivityPaidMembershipBinding;
import com.nortalix.set.fragment.CancelSubFragment;

import java.util.ArrayList;
import java.util.List;

public class PaidMembershipActivity extends BaseFragmentActivity {
    private ActivityPaidMembershipBinding mBinding;
    private RightsListAdapter mAdapter;
    private final List<MultipleRightsItem> mList = new ArrayList<>();

    @Override
    public void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_paid_membership);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new RightsListAdapter(mList, context);
        // The adapter is built with mList, which getData later clears and refills before passing
        // it back through setNewData.
        mAdapter.bindToRecyclerView(mBinding.rvList);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.cl_root) {
                switch (adapter.getItemViewType(position)) {
                    case MultipleRightsItem.VIP:
                        //取消会员
                        DialogUtils.showDeleteDialog(context, R.string.cancel_membership, R.string.cancel_member_notice, null
                                , (ctx, builder, dialog, w, i, text) -> {
                                    CancelSubFragment.newInstance().show(getSupportFragmentManager(), "CancelSubFragment");
                                }, true, true, R.string.don_not_cancel, R.string.cancel, 1);
                        break;
                    case MultipleRightsItem.GET_VIP:
                        //开通会员
                        ARouterUtils.startWithActivity(this, "/set/VipJoinActivity");
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView refreshes the list each time the screen returns to
        // the front, such as after coming back from VipJoinActivity.
        getData();
    }

    private void getData() {
        DialogUtils.showLoadingDialog(context);
        new UserService(context)
                .getUserRights()
                .doFinally(() -> {
                    DialogUtils.hideLoadingDialog();
                })
                .subscribe(bean -> {
                    // Item order: the member card first when the user is a member, then one item
                    // per recorded time entry, then the join item last only for non-members. E.g.
                    // a member with two time entries gets three items, and a non-member with none
                    // gets just the join item.
                    mList.clear();
                    if (bean.getVip()) {
                        //如果是会员
                        mList.add(new MultipleRightsItem(bean));
                        mBinding.tvVipTitle.setVisibility(View.VISIBLE);
                    }

                    for (UserRightsBean.RecordTimeList item : bean.getRecordTimeList()) {
                        mList.add(new MultipleRightsItem(item));
                    }
                    if (!bean.getVip()) {
                        //开通会员项
                        mList.add(new MultipleRightsItem());
                        mBinding.tvVipTitle.setVisibility(View.GONE);
                    }

                    mAdapter.setNewData(mList);


                }, e -> {
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        // Other errors pass getData as the retry action, so retrying repeats the
                        // full fetch, loading dialog included.
                        AppUtils.show(this, e, this::getData);
                    }
                });
    }
}
