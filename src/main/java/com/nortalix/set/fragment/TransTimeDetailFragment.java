/*
 * Shows the remaining transcription time and a paged list of time records for one record type.
 * newInstance stores the type and remaining time as arguments, and onCreate reads them back. The
 * view setup shows the remaining time, loads page 1, and adds a scroll listener that requests the
 * next page once the list stops at its last row. getData fetches 20 records per page and appends
 * them to one shared list. The mLoading and mLoadAll flags let the listener skip requests while
 * one is running or after every record has arrived.
 */
package com.nortalix.set.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortalix.common.base.BaseBindingFragment;
import com.nortalix.common.http.UserService;
import com.nortalix.common.model.TransTimeListBean;
import com.nortalix.common.util.AppUtils;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.set.R;
import com.nortalix.set.adapter.SpaceDetailAdapter;
import com.nortalix.set.databinding.FragmentTransTimeDetailBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 转写时长明细
 */
public class TransTimeDetailFragment extends BaseBindingFragment {
    private static final String LIST_TYPE = "param1";
    private static final String LEFT_TIME = "param2";

    /**
     * Callers may pass these as the type to newInstance; the type goes unchanged into the
     * getRecordTimeList request.
     */
    public static final int TIME_TYPE_REAL = 0;
    public static final int TIME_TYPE_FILE = 1;
    public static final int TIME_TYPE_COMM = 2;

    private int mType;
    private long mLeftTime;
    private SpaceDetailAdapter mAdapter;
    private FragmentTransTimeDetailBinding mBinding;
    private final List<TransTimeListBean.DetailBean> mDataTime = new ArrayList<>();
    /**
     * One-based page index; the scroll listener increments it before each request for the next
     * page.
     */
    private int mPage = 1;
    /**
     * Set from each response; once true, scrolling to the end no longer fetches pages.
     */
    private boolean mLoadAll;
    private boolean mLoading;

    public TransTimeDetailFragment() {
        // Required empty public constructor
    }


    public static TransTimeDetailFragment newInstance(int type, long leftTime) {
        TransTimeDetailFragment fragment = new TransTimeDetailFragment();
        Bundle args = new Bundle();
        args.putInt(LIST_TYPE, type);
        args.putLong(LEFT_TIME, leftTime);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mType = getArguments().getInt(LIST_TYPE);
            mLeftTime = getArguments().getLong(LEFT_TIME);
        }
    }

    @Override
    public View initBindingAndViews(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentTransTimeDetailBinding.inflate(inflater, container, false);

        mBinding.tvTimeType.setText(getResources().getString(R.string.current_available_time));
        mBinding.tvTimeRemain.setText(BaseStringUtil.getHourStr(mLeftTime, "h"));
        // Highlight when less than three hours remain
        if(mLeftTime < 60*60*3){
            mBinding.tvTimeRemain.setTextColor(getResources().getColor(R.color.red2));
        }

        mAdapter = new SpaceDetailAdapter(mContext, R.layout.item_trans_time_detail);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.rvTimeList.setLayoutManager(linearLayoutManager);

        mAdapter.isShowFooter(false);
        mBinding.rvTimeList.setAdapter(mAdapter);

        mBinding.rvTimeList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Updated on every scroll event and read when scrolling stops, so the check sees the
            // final position.
            private int lastVisibleItem;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int itemCount = mAdapter.getItemCount();
                // With 20 rows loaded, the last visible index is 19, and 19 + 1 == 20 triggers the
                // next page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == itemCount) {
                    // One page request at a time.
                    if (mLoadAll || mLoading) {
                        return;
                    }

                    mPage++;
                    getData();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
        // A new view starts from page 1 with an empty list.
        mPage = 1;
        // Clearing first keeps a recreated view from appending page 1 to rows from an earlier
        // view.
        mDataTime.clear();
        getData();

        return mBinding.getRoot();
    }

    private void getData() {
        mLoading = true;
        new UserService(mContext).getRecordTimeList(mPage, 20, mType).subscribe(bean -> {
            mLoading = false;
            // For example, a total of 35 gives 20 >= 35, false, on page 1, and 40 >= 35, true, on
            // page 2, so paging stops.
            mLoadAll = mPage * 20 >= bean.getTotal();

            mDataTime.addAll(bean.getData());
            // Hands the whole accumulated list to the adapter each time, not just the new page.
            mAdapter.setmData(mDataTime);

            // The empty image is considered only after the first page, so an empty later page
            // leaves the rows already shown.
            if (mPage == 1) {
                if (mDataTime.isEmpty() && mBinding != null) {
                    mBinding.ivEmpty.setVisibility(View.VISIBLE);
                }
            }
        }, e -> {
            mLoading = false;
            // Hands AppUtils a callback that repeats the request for the same mPage.
            AppUtils.show(mContext, e, () -> getData());
        });
    }

    @Override
    public void clearBinding() {
        // The success callback checks for null before showing the empty image, since a response
        // can arrive after this runs.
        mBinding = null;
    }
}
