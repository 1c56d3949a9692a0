/*
 * Runs one typed keyword against five remote searches (title, content, participant, address,
 * theme) and shows each result set in its own section. Section index 0 to 4 is the shared key
 * across clList, allList, allAdapter and allTv, and every request hard-codes its index when it
 * calls refreshList. A new keyword cancels unfinished requests, resets the lists through initData
 * and fires all five requests through loadData. Each reply fills its list and bumps the completion
 * counter in isNullViewShow. Audio files found on disk at startup are matched against the keyword
 * and appended to the title section. Clicks open a detail screen or a second search screen by
 * route path.
 */
package com.nortalix.jvc.activity;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.nortalix.common.base.AppApplication;
import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.db.LocalFileEntityDao;
import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.db.entity.LocalFileEntity;
import com.nortalix.common.db.maneger.LocalFileDbManager;
import com.nortalix.common.http.AudioService;
import com.nortalix.common.model.AudioInfo;
import com.nortalix.common.model.UserInfo;
import com.nortalix.common.util.AppUtils;
import com.nortalix.common.util.StringUtil;
import com.nortalix.jvc.R;
import com.nortalix.jvc.adapter.SearchAdapter;
import com.nortalix.jvc.databinding.ActivitySearchBinding;
import com.nortalix.lib_base.databinding.OnViewClickListener;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.FileUtils;
import com.nortalix.lib_base.util.LayoutUtil;
import com.nortalix.lib_base.util.LogUtil;
import com.nortalix.lib_base.util.MediaFile;
import com.nortalix.lib_common_ui.NoScrollRecyclerView;
import com.nortalix.lib_common_ui.PowerfulEditText;
import com.nortalix.lib_common_ui.SimpleDividerItemDecoration;
import com.nortalix.lib_common_ui.antishake.AntiShake;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the binding receives this activity as its click listener, every layout click with a
 * bound handler arrives in onViewClick.
 */
public class SearchActivity extends BaseFragmentActivity implements OnViewClickListener {
    private ActivitySearchBinding mBinding;

    /**
     * One adapter per section, in the order name, content, participant, address, theme.
     */
    SearchAdapter adapterAudioName, adapterAudioFile, adapterAudioPeople, adapterAudioAddress, adapterAudioTheme;

    List<AudioInfo> listAudioName = new ArrayList<>();
    List<AudioInfo> listAudioFile = new ArrayList<>();
    /**
     * Holds the fragment rows of a single content result; it is used instead of listAudioFile when
     * isAudioFileMoreShow or isAudioFileDetails is set.
     */
    List<AudioInfo> listAudioFileMore = new ArrayList<>();
    List<AudioInfo> listAudioPeople = new ArrayList<>();
    List<AudioInfo> listAudioAddress = new ArrayList<>();
    List<AudioInfo> listAudioTheme = new ArrayList<>();

    /**
     * These four lists are parallel and indexed by section type, so their add order in initAdapter
     * must stay aligned.
     */
    List<ConstraintLayout> clList = new ArrayList<>();
    List<List<AudioInfo>> allList = new ArrayList<>();
    List<SearchAdapter> allAdapter = new ArrayList<>();
    List<TextView> allTv = new ArrayList<>();

    /**
     * Collects the subscriptions of the five search requests so that a newer keyword or onDestroy
     * can dispose them together.
     */
    CompositeDisposable mDis = new CompositeDisposable();
    /**
     * Mirrors the last isShowAll passed to refreshList; doBack uses it to decide between
     * collapsing the sections and finishing.
     */
    boolean isShowAll;
    boolean isAudioFileMoreShow;//是否展示全部内容=按照一个音频的片段展示
    UserInfo userInfo;
    /**
     * Counts finished requests for the current keyword, successes and failures alike; it reaches 5
     * when all five have replied.
     */
    int loadSize = 0;
    /**
     * Lowercased query text; matchLocalAudios compares it against lowercased file names, and each
     * result item receives it.
     */
    String keywords;
    LocalFileDbManager mLocalFileDbManager;
    SQLiteDataBaseManager manager;
    Bundle bundle;

    @Override
    public void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // This call lets layout clicks reach onViewClick.
        mBinding.setClickListener(this);

        manager = new SQLiteDataBaseManager(this);
        mLocalFileDbManager = LocalFileDbManager.getInstance(AppApplication.getIns().getDaoSession());
        // userInfo must be loaded before loadLocalAudios runs, because that method filters
        // database rows by its user id.
        userInfo = manager.getUserInfo();

        mBinding.titleView.setOnBackListener(view -> {
            LogUtil.i("----");
            doBack();
        });
        mBinding.etSearch1.addTextListener(textListener);
        // Clearing the text fires afterTextChanged with an empty string, which brings back the
        // search-type panel and hides the results.
        mBinding.etSearch1.setOnRightClickListener(editText -> {
            LayoutUtil.setEtHasFocus(true, editText);
            mBinding.etSearch1.setText("");

        });
        // initAdapter must run before any search so the adapter and view lists exist. Local files
        // are scanned only here, once per activity creation.
        KeyboardUtils.showSoftInput(mBinding.etSearch1);
        initAdapter();
        loadLocalAudios();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        //只有在获取焦点状态下才更新
        if (hasFocus && mBinding.clSearchType.getVisibility()==View.VISIBLE) {
            KeyboardUtils.showSoftInput(mBinding.etSearch1);
        }
    }

    private void initAdapter() {
        // The refresh layout is left only for overscroll bounce; refresh and load-more are
        // disabled, and the listeners below just finish after 2000 ms.
        mBinding.refreshLayout.setPureScrollModeOn();
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadmore(false);
        mBinding.refreshLayout.setFloatRefresh(false);
        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // does not hide the keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtil.i("scroll:");
                    KeyboardUtils.hideSoftInput(mBinding.etSearch1);

                }
            });
        }
        mBinding.refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(() -> refreshLayout.finishRefreshing(), 2000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(() -> refreshLayout.finishLoadmore(), 2000);
            }
        });
        adapterAudioName = new SearchAdapter(this, R.layout.item_search_audioname_databinding);
        LinearLayoutManager layoutManagerName = new LinearLayoutManager(this);
        mBinding.recyclerviewAudioName.setLayoutManager(layoutManagerName);
        mBinding.recyclerviewAudioName.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioName.setAdapter(adapterAudioName);
        adapterAudioName.setOnItemClickListener((v, position) -> {
            toAudioDetail(0, position);
        });


        adapterAudioFile = new SearchAdapter(this, R.layout.item_search_audiofile_databinding);
        NoScrollRecyclerView layoutManagerFile = new NoScrollRecyclerView(this);
        mBinding.recyclerviewAudioFile.setLayoutManager(layoutManagerFile);
        mBinding.recyclerviewAudioFile.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioFile.setAdapter(adapterAudioFile);
        // A content row either opens the detail screen at a fragment (bg) or, when the audio
        // matched more than once, opens the second search screen with type 5 and the audio id. For
        // example, a frequency of 3 leads to toShowMore(5, id).
        adapterAudioFile.setOnItemClickListener((v, position) -> {
            if (isAudioFileMoreShow) {
                toAudioDetail(1, position, listAudioFileMore.get(position).getBg());
            } else {
                if (listAudioFile.get(position).getFrequency() == 1) {
                    toAudioDetail(1, position, listAudioFile.get(position).getBg());
                } else {
                    toShowMore(5, listAudioFile.get(position).getId());
                }
            }
        });

        adapterAudioPeople = new SearchAdapter(this, R.layout.item_search_audiopeople_databinding);
        NoScrollRecyclerView layoutManagerPeople = new NoScrollRecyclerView(this);
        mBinding.recyclerviewAudioPeople.setLayoutManager(layoutManagerPeople);
        mBinding.recyclerviewAudioPeople.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioPeople.setAdapter(adapterAudioPeople);
        adapterAudioPeople.setOnItemClickListener((v, position) -> {
            toAudioDetail(2, position);
        });

        adapterAudioAddress = new SearchAdapter(this, R.layout.item_search_audioaddress_databinding);
        NoScrollRecyclerView layoutManagerAddress = new NoScrollRecyclerView(this);
        mBinding.recyclerviewAudioAddress.setLayoutManager(layoutManagerAddress);
        mBinding.recyclerviewAudioAddress.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioAddress.setAdapter(adapterAudioAddress);
        adapterAudioAddress.setOnItemClickListener((v, position) -> {
            toAudioDetail(3, position);
        });

        adapterAudioTheme = new SearchAdapter(this, R.layout.item_search_audiotheme_databinding);
        NoScrollRecyclerView layoutManagerTheme = new NoScrollRecyclerView(this);
        mBinding.recyclerviewAudioTheme.setLayoutManager(layoutManagerTheme);
        mBinding.recyclerviewAudioTheme.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioTheme.setAdapter(adapterAudioTheme);
        adapterAudioTheme.setOnItemClickListener((v, position) -> {
            toAudioDetail(4, position);
        });

        // The order here is name, content, participant, address, theme, matching the indexes that
        // refreshList, toAudioDetail and the request callbacks use.
        clList.add(mBinding.clAudioname);
        clList.add(mBinding.clAudiofile);
        clList.add(mBinding.clAudiopeople);
        clList.add(mBinding.clAudioaddress);
        clList.add(mBinding.clAudiotheme);

        allList.add(listAudioName);
        allList.add(listAudioFile);
        allList.add(listAudioPeople);
        allList.add(listAudioAddress);
        allList.add(listAudioTheme);

        allAdapter.add(adapterAudioName);
        allAdapter.add(adapterAudioFile);
        allAdapter.add(adapterAudioPeople);
        allAdapter.add(adapterAudioAddress);
        allAdapter.add(adapterAudioTheme);

        allTv.add(mBinding.tvAudioNameMore);
        allTv.add(mBinding.tvAudioFileMore);
        allTv.add(mBinding.tvAudioPeopleMore);
        allTv.add(mBinding.tvAudioAddressMore);
        allTv.add(mBinding.tvAudioThemeMore);
    }

    /**
     * A bg of "-1" means no fragment. Any other bg must parse as an integer, and the id then comes
     * from the content lists whatever the type is. Otherwise an item with a non-zero id is opened
     * by id, and an item with id 0 is opened as a local file through its path, title and duration.
     * Sections show at most the first three items as a subList of the full list, so a clicked
     * position also indexes the full list.
     */
    private void toAudioDetail(int type, int position, String bg) {
        bundle = new Bundle();
        if (!bg.equals("-1")) {
            bundle.putInt("audio_id", isAudioFileMoreShow ? listAudioFileMore.get(position).getId() : listAudioFile.get(position).getId());
            bundle.putInt("audio_bg", Integer.parseInt(bg));
        } else {
            if (allList.get(type).get(position).getId() != 0)
                bundle.putInt("audio_id", allList.get(type).get(position).getId());
            else {
                bundle.putString("local_audio_url", allList.get(type).get(position).getLocalPath());
                bundle.putString("local_audio_name", allList.get(type).get(position).getTitle());
                bundle.putInt("local_audio_duration", allList.get(type).get(position).getFileTime());
            }
        }

        ARouterUtils.startWithActivity(this, "/app/RecordInfoActivity", bundle);
    }

    private void toAudioDetail(int type, int position) {
        // Routes through the three-argument overload with the no-fragment marker.
        toAudioDetail(type, position, "-1");
    }

    //加载本地音频
    List<AudioInfo> localAudios = new ArrayList<>();
    /**
     * Files in the app's audio folder, rescanned on each loadLocalAudios call.
     */
    List<File> audioByApp = new ArrayList<>();
    /**
     * Final set of candidate local files that matchLocalAudios filters against each keyword.
     */
    List<File> audioDevice = new ArrayList<>();
    List<File> audioOther = new ArrayList<>();

    /**
     * Keeps a file from the app audio folder only if its absolute path equals the local path of a
     * database row for the current user. Because of the nested loops, two rows with the same path
     * add the same file twice. All files in the "audioOther" folder are then appended without that
     * check.
     */
    private void loadLocalAudios() {
        audioDevice.clear();
        audioByApp = FileUtils.getFilesByPath(FileUtils.getAudioFilePath(this));
        List<LocalFileEntity> list = mLocalFileDbManager.queryLocalList(LocalFileEntityDao.Properties.Uid.eq(userInfo.getUser_id()));
        if (list != null && list.size() > 0) {
            for (LocalFileEntity localFileEntity : list) {

                for (File file : audioByApp) {
                    if (localFileEntity.getLocalPath().equals(file.getAbsolutePath())) {
                        //只展示自己上传的录音文件
                        audioDevice.add(file);
                    }
                }
            }
        }
        audioOther = FileUtils.getFilesByPath(FileUtils.getAppPath(this, "audioOther"));
        audioDevice.addAll(audioOther);
    }

    /**
     * Must run after the online title results are in listAudioName, because it drops local files
     * whose base name equals an online title, ignoring case. For example, "Meeting.mp3" becomes
     * "Meeting"; it is dropped if an online title is "meeting", and otherwise kept when "meeting"
     * contains the keyword. Files that MediaFile does not report as audio are skipped.
     */
    private void matchLocalAudios() {
        localAudios.clear();
        for (File file : audioDevice) {
            if (!MediaFile.isAudioFileType(file.getPath())) {
                continue;
            }
            boolean isSame = false;
            String title = file.getName();
            title = title.substring(0, file.getName().lastIndexOf("."));
            for (AudioInfo info : listAudioName) {
                //判断本地音频是否与在线音频的名称相同
                if (info.getTitle().equalsIgnoreCase(title)) {
                    isSame = true;
                }
            }
            //过滤名称相同的本地录音，添加包含关键字的本地录音
            if (!isSame && title.toLowerCase().contains(keywords)) {
                localAudios.add(new AudioInfo(file, userInfo.getUser_id()));
            }
        }
    }

    private void initData() {
        loadSize = 0;
        listAudioName.clear();
        listAudioFile.clear();
        listAudioPeople.clear();
        listAudioAddress.clear();
        listAudioTheme.clear();
        listAudioFileMore.clear();

        adapterAudioName.setmData(listAudioName);
        adapterAudioFile.setmData(listAudioFile);
        adapterAudioPeople.setmData(listAudioPeople);
        adapterAudioAddress.setmData(listAudioAddress);
        adapterAudioTheme.setmData(listAudioTheme);

        mBinding.clAudioname.setVisibility(View.GONE);
        mBinding.clAudiofile.setVisibility(View.GONE);
        mBinding.clAudiopeople.setVisibility(View.GONE);
        mBinding.clAudioaddress.setVisibility(View.GONE);
        mBinding.clAudiotheme.setVisibility(View.GONE);
    }

    /**
     * Online title results come first, then local matches. listType 0 and keywords are set on
     * every item, local ones included, but updateFileTime is applied only to the online list. On
     * failure the counter is still advanced. An HttpException goes to checkCode; any other error
     * shows a prompt whose callback reissues this same request.
     */
    private void reqSearchMeetingName(String keyword) {
        mDis.add(new AudioService(this)
                .searchTitle(keyword)
                .subscribe(list -> {
                    if (list.size() != 0) {
                        StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                        listAudioName.addAll(list);
                    }
                    // This call sits after addAll so that name matching sees this keyword's online
                    // titles.
                    matchLocalAudios();
                    if (localAudios.size() > 0) listAudioName.addAll(localAudios);
                    for (AudioInfo info : listAudioName) {
                        info.setListType(0);
                        info.setKeywords(keywords);
                    }
                    refreshList(0, false);
                    isNullViewShow();
                    LogUtil.i("listAudoName2:" + listAudioName.size());
                }, (e) -> {
                    isNullViewShow();
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        AppUtils.show(this, e, () -> {
                            reqSearchMeetingName(keyword);
                        });
                    }
                })
        );
    }

    /**
     * Same flow as the title search but for section 1, with no local files mixed in. Tagging runs
     * before the size check, and on an empty list it does nothing.
     */
    private void reqSearchMeetingTxt(String keyword) {
        mDis.add(new AudioService(this)
                .searchContent(keyword)
                .subscribe(list -> {
                    for (AudioInfo info : list) {
                        info.setListType(1);
                        info.setKeywords(keywords);
                    }
                    if (list.size() != 0) {
                        StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                        listAudioFile.addAll(list);
                    }
                    refreshList(1, false);
                    isNullViewShow();
                }, (e) -> {
                    isNullViewShow();
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        AppUtils.show(this, e, () -> {
                            reqSearchMeetingTxt(keyword);
                        });
                    }
                })
        );
    }

    /**
     * Participant search for section 2; it follows the same success and failure path as the
     * content search.
     */
    private void reqSearchMeetingPeople(String keyword) {
        mDis.add(new AudioService(this)
                .searchParticipant(keyword)
                .subscribe(list -> {
                    for (AudioInfo info : list) {
                        info.setListType(2);
                        info.setKeywords(keywords);
                    }
                    if (list.size() != 0) {
                        StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                        listAudioPeople.addAll(list);
                    }
                    refreshList(2, false);
                    isNullViewShow();
                }, (e) -> {
                    isNullViewShow();
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        AppUtils.show(this, e, () -> {
                            reqSearchMeetingPeople(keyword);
                        });
                    }
                })
        );
    }

    /**
     * Address search for section 3; it follows the same success and failure path as the content
     * search.
     */
    private void reqSearchMeetingAddress(String keyword) {
        mDis.add(new AudioService(this)
                .searchAddress(keyword)
                .subscribe(list -> {
                    for (AudioInfo info : list) {
                        info.setListType(3);
                        info.setKeywords(keywords);
                    }
                    if (list.size() != 0) {
                        StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                        listAudioAddress.addAll(list);
                    }
                    refreshList(3, false);
                    isNullViewShow();
                }, (e) -> {
                    isNullViewShow();
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        AppUtils.show(this, e, () -> {
                            reqSearchMeetingAddress(keyword);
                        });
                    }
                })
        );
    }

    /**
     * Theme search for section 4; it follows the same success and failure path as the content
     * search.
     */
    private void reqSearchMeetingTheme(String keyword) {
        mDis.add(new AudioService(this)
                .searchTheme(keyword)
                .subscribe(list -> {
                    for (AudioInfo info : list) {
                        info.setListType(4);
                        info.setKeywords(keywords);
                    }
                    if (list.size() != 0) {
                        StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                        listAudioTheme.addAll(list);
                    }
                    refreshList(4, false);
                    isNullViewShow();
                }, (e) -> {
                    isNullViewShow();
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        AppUtils.show(this, e, () -> {
                            reqSearchMeetingTheme(keyword);
                        });
                    }
                })
        );
    }

    private PowerfulEditText.TextListener textListener = new PowerfulEditText.TextListener() {
        @Override
        public void afterTextChanged(Editable s) {
            LogUtil.i("搜索：" + s.toString());
            // When loadSize is below 5, some requests from the previous keyword are still pending.
            // They are disposed so their replies cannot land in the lists that initData is about
            // to clear. CompositeDisposable.clear leaves the container usable for the new
            // requests.
            if (loadSize != 5) mDis.clear();//小于loadSize==5说明上个页面请求还未完成就进行查询，需要关闭之前的请求
            loadSize = 0;
            // Lowercased once here so local-file matching is case-insensitive.
            keywords = s.toString().toLowerCase();
            // An empty query sends no request and only swaps the result area back to the
            // search-type panel.
            if (BaseStringUtil.isEmpty(s.toString())) {
                mBinding.clSearchType.setVisibility(View.VISIBLE);
                mBinding.refreshLayout.setVisibility(View.GONE);
                mBinding.nullView.setVisibility(View.GONE);
            } else {
                mBinding.clSearchType.setVisibility(View.GONE);
                mBinding.refreshLayout.setVisibility(View.VISIBLE);
                // initData must come before loadData so replies append to empty lists and loadSize
                // starts at 0.
                initData();
                loadData(s.toString());
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    };

    /**
     * The five requests are independent and may complete in any order, and each one redraws only
     * its own section.
     */
    private void loadData(String keywords) {
        reqSearchMeetingName(keywords);
        reqSearchMeetingTxt(keywords);
        reqSearchMeetingPeople(keywords);
        reqSearchMeetingAddress(keywords);
        reqSearchMeetingTheme(keywords);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes any search still in flight so no callback touches the views after destruction.
        mDis.clear();
        LogUtil.i("请求已取消");
    }

    /**
     * Runs once per reply, success or failure. For example, if three replies come back empty and
     * two fail, the fifth call finds loadSize at 5 with all lists empty and shows the empty view.
     * Any earlier call, or any non-empty list, hides it.
     */
    private void isNullViewShow() {
        loadSize++;
        if (loadSize == 5 && listAudioName.size() == 0 && listAudioTheme.size() == 0 && listAudioAddress.size() == 0 && listAudioPeople.size() == 0&& listAudioFile.size() == 0) {
            mBinding.nullView.setVisibility(View.VISIBLE);
            mBinding.tv.setText(R.string.search_result_null);
            mBinding.iv.setImageResource(R.mipmap.search_result_null);
        } else {
            mBinding.nullView.setVisibility(View.GONE);
        }
    }

    private void refreshList(int position, boolean isShowAll) {
        refreshList(position, isShowAll, false);
    }

    private void refreshList(int position, boolean isShowAll, boolean isAudioFileDetails) {
        this.isShowAll = isShowAll;
        SearchAdapter adapter = allAdapter.get(position);
        // Collapsed mode shows at most three items. For instance, 7 results give subList(0, 3) and
        // show the "more" link, while 3 results give the whole list and hide the link. Expanded
        // mode shows the full list, or listAudioFileMore when isAudioFileDetails is set.
        adapter.setmData(isShowAll ? isAudioFileDetails ? listAudioFileMore : allList.get(position) : allList.get(position).size() <= 3 ? allList.get(position) : allList.get(position).subList(0, 3));
        allTv.get(position).setVisibility(isShowAll ? View.GONE : allList.get(position).size() <= 3 ? View.GONE : View.VISIBLE);
        // In expanded mode the search box becomes non-focusable and non-clickable, loses its clear
        // icon and switches color. Bold text marks the fragment-detail state.
        LayoutUtil.setEtHasFocus(!isShowAll, mBinding.etSearch1);
        LayoutUtil.setBtnCanClick(mBinding.etSearch1, !isShowAll);
        mBinding.etSearch1.setRightIconVisible(!isShowAll);
        mBinding.etSearch1.setTextColor(getResources().getColor(isShowAll ? R.color.home_txt : R.color.txt_black));
        mBinding.etSearch1.setTypeface(null, isAudioFileDetails ? Typeface.BOLD : Typeface.NORMAL);
        mBinding.etSearch1.invalidate();
        // Only the content section header changes: it shows the fragment count in detail mode and
        // the plain label otherwise.
        if (position == 1 && isAudioFileDetails)
            mBinding.tvAudioFile.setText(listAudioFileMore.size() + getString(R.string.search_type_content_num));
        else if (position == 1 && !isAudioFileDetails)
            mBinding.tvAudioFile.setText(getString(R.string.search_type_content));
        // Expanded mode hides every section except the one at position. Collapsed mode hides a
        // section only when its list is empty.
        if (isShowAll) {
            LayoutUtil.setViewsVisibility(View.GONE, mBinding.clAudioname, mBinding.clAudiofile, mBinding.clAudiotheme, mBinding.clAudioaddress, mBinding.clAudiopeople);
            clList.get(position).setVisibility(View.VISIBLE);
        } else {
            clList.get(position).setVisibility(allList.get(position).size() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // The hardware back key and the title bar's back button share doBack.
        doBack();
    }

    /**
     * 处理退出搜索页面或处于会议详情页面后返回按键事件
     */
    private void doBack() {
        // The keyboard is hidden before either collapsing or finishing.
        KeyboardUtils.hideSoftInput(mBinding.etSearch1);
        // Collapsing clears the fragment list and redraws sections 0 through 3 in collapsed mode;
        // when nothing is expanded, back closes the screen.
        if (isShowAll) {
            listAudioFileMore.clear();
            isAudioFileMoreShow = false;
            for (int i = 0; i < 4; i++) {
                refreshList(i, false);
            }

        } else finish();
    }

    /**
     * The second screen receives the section type, the raw (not lowercased) query text and an item
     * id. The "more" links pass id 0 through the one-argument overload, and content rows with
     * repeated matches pass type 5 with their id.
     */
    private void toShowMore(int position, int id) {
        bundle = new Bundle();
        bundle.putInt("type", position);
        bundle.putString("keywords", mBinding.etSearch1.getText().toString());
        bundle.putInt("id", id);
        ARouterUtils.startWithContext(this, "/app/SearchSecondActivity", bundle);
    }

    private void toShowMore(int position) {
        toShowMore(position, 0);
    }

    @Override
    public void onViewClick(View view) {
        // When AntiShake.check returns true, the click is dropped before anything else happens.
        if (AntiShake.check(this)) return;
        KeyboardUtils.hideSoftInput(mBinding.etSearch1);
        switch (view.getId()) {
            // Tapping this view only hides the keyboard, which the line above already did.
            case R.id.cl:
                break;
            // Each "more" link opens the second screen for its section index.
            case R.id.tv_audio_name_more:
                toShowMore(0);
                break;
            case R.id.tv_audio_file_more:
                toShowMore(1);
                break;
            case R.id.tv_audio_people_more:
                toShowMore(2);
                break;
            case R.id.tv_audio_address_more:
                toShowMore(3);
                break;
            case R.id.tv_audio_theme_more:
                toShowMore(4);
                break;
        }
    }
}
