/*
 * Shows the remaining time as three tabbed pages, one per time kind, plus a rule text that can be
 * opened over them from the title bar. initView reads the "index" and "timeArray" extras, builds
 * one page per array entry and links the pager to the tab strip. mRuleVisible is shared by the
 * title bar's back button and the system back key, so both first close the rule text and leave the
 * screen only when it is already hidden. timeArray must hold at least three values.
 */
package com.nortalix.set.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.nortalix.common.adapter.MyPagerAdapter;
import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.set.R;
import com.nortalix.set.databinding.ActivityTransTimeDetailBinding;
import com.nortalix.set.fragment.TransTimeDetailFragment;

import java.util.ArrayList;

/**
 * @Description 剩余时长详情
 */
public class TransTimeDetailActivity extends BaseFragmentActivity {

    private final ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private ActivityTransTimeDetailBinding mBinding;

    /**
     * True while the rule text is shown; the title, the right button and tvRule are switched
     * together with it.
     */
    private boolean mRuleVisible;//是否展示规则内容

    @Override
    public void initView() {
        //默认打开页
        int index = getIntent().getIntExtra("index",0);
        //时长
        long[] timeArray = getIntent().getLongArrayExtra("timeArray");
        /** *********** 标题栏 ****/
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_trans_time_detail);
        mBinding.titleView.setTitle(getString(R.string.set_time_remain));
        //事件处理
        mBinding.titleView.setRightListener(view -> {
            // Hiding the right button while the rules are open keeps this listener from running
            // again until a back action restores the button.
            mRuleVisible = true;
            mBinding.titleView.setTitle(getString(R.string.set_rule));
            mBinding.titleView.setRightBtnVisible(View.GONE);
            mBinding.tvRule.setVisibility(View.VISIBLE);
        });

        // Does the same as onBackPressed, so the title bar arrow and the system back key behave
        // alike.
        mBinding.titleView.setOnBackListener(view -> {
            if (mRuleVisible) {
                mRuleVisible = false;
                mBinding.titleView.setTitle(getString(R.string.set_time_remain));
                mBinding.titleView.setRightBtnVisible(View.VISIBLE);
                mBinding.tvRule.setVisibility(View.GONE);
            } else {
                finish();
            }
        });
        String[] mTitles = {getResources().getString(R.string.real_time), getResources().getString(R.string.file_time), getResources().getString(R.string.comm_time)};
        // The null check keeps a second call on the same instance from adding three more fragments
        // to mFragments.
        if (mAdapter == null) {

            // Entries 0, 1 and 2 of timeArray feed the real, file and comm pages, in the same
            // order as mTitles.
            mFragments.add(TransTimeDetailFragment.newInstance(TransTimeDetailFragment.TIME_TYPE_REAL, timeArray[0]));
            mFragments.add(TransTimeDetailFragment.newInstance(TransTimeDetailFragment.TIME_TYPE_FILE, timeArray[1]));
            mFragments.add(TransTimeDetailFragment.newInstance(TransTimeDetailFragment.TIME_TYPE_COMM, timeArray[2]));

            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
            // A limit of 2 pages on each side of the current one keeps all three pages alive
            // whichever tab is shown.
            mBinding.vp.setOffscreenPageLimit(2);
            mBinding.vp.setAdapter(mAdapter);
            mBinding.tl.setViewPager(mBinding.vp, mTitles);
            //点击率打开选中对应页
            mBinding.tl.setCurrentTab(index);
        }
    }


    @Override
    public void onBackPressed() {
        if (mRuleVisible) {
            mRuleVisible = false;
            mBinding.titleView.setTitle(getString(R.string.set_time_remain));
            mBinding.titleView.setRightBtnVisible(View.VISIBLE);
            mBinding.tvRule.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

}
