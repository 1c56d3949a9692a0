/*
 * Shows the search results for one category, picked by the "type" extra: audio titles (0), content
 * (1), participants (2), addresses (3), themes (4), or every matching passage inside one audio
 * (5). Each non-empty text change clears the pending requests and all lists, then calls one
 * AudioService search. The search tags its results with list type and keywords, stores them in the
 * matching list, binds that list to its adapter and toggles the empty view. The parallel lists
 * clList, allList, allAdapter and allTv are indexed by list type 0 to 4, and type 5 reuses index
 * 1. Title searches also add the user's local audio files whose names match.
 */
package com.nortalix.jvc.activity;

import android.os.Build;
import android.os.Bundle;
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
import com.nortalix.jvc.databinding.ActivitySearchSecondBinding;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.FileUtils;
import com.nortalix.lib_base.util.LayoutUtil;
import com.nortalix.lib_base.util.LogUtil;
import com.nortalix.lib_base.util.MediaFile;
import com.nortalix.lib_common_ui.NoScrollRecyclerView;
import com.nortalix.lib_common_ui.PowerfulEditText;
import com.nortalix.lib_common_ui.SimpleDividerItemDecoration;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchSecondActivity extends BaseFragmentActivity {
    private ActivitySearchSecondBinding mBinding;
    Bundle bundle;
    SQLiteDataBaseManager manager;
    UserInfo userInfo;
    SearchAdapter adapterAudioName;
    SearchAdapter adapterAudioFile;
    SearchAdapter adapterAudioPeople;
    SearchAdapter adapterAudioAddress;
    SearchAdapter adapterAudioTheme;

    List<AudioInfo> listAudioName = new ArrayList<>();
    List<AudioInfo> listAudioFile = new ArrayList<>();
    /**
     * One row per transcription passage of a single audio, filled only in type 5; while
     * isAudioFileMoreShow is set, click positions on the content list index into this list.
     */
    List<AudioInfo> listAudioFileMore = new ArrayList<>();
    List<AudioInfo> listAudioPeople = new ArrayList<>();
    List<AudioInfo> listAudioAddress = new ArrayList<>();
    List<AudioInfo> listAudioTheme = new ArrayList<>();
    /**
     * These four lists are filled in initAdapter in the same category order (0 name, 1 file, 2
     * people, 3 address, 4 theme), so one index means one category in all of them; refreshList and
     * isNullViewShow depend on that order.
     */
    List<ConstraintLayout> clList = new ArrayList<>();
    List<List<AudioInfo>> allList = new ArrayList<>();
    List<SearchAdapter> allAdapter = new ArrayList<>();
    List<TextView> allTv = new ArrayList<>();

    /**
     * Lowercased on each text change; matchLocalAudios compares lowercased file names against it
     * with contains.
     */
    String keywords;
    private int listType;
    /**
     * Holds every search subscription; cleared before each new search and in onDestroy.
     */
    CompositeDisposable mDis = new CompositeDisposable();
    boolean isShowAll;
    boolean isAudioFileMoreShow;
    /**
     * Audio whose passages are listed; read only when listType is 5.
     */
    int audioId;


    private LocalFileDbManager mLocalFileDbManager;

    @Override
    public void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_second);

        manager = new SQLiteDataBaseManager(this);
        mLocalFileDbManager = LocalFileDbManager.getInstance(AppApplication.getIns().getDaoSession());
        userInfo = manager.getUserInfo();

        bundle = getIntent().getExtras();
        // keywords.length() is called on this value below, so the "keywords" extra must be
        // present.
        keywords = bundle.getString("keywords");
        listType = bundle.getInt("type");
        audioId = bundle.getInt("id");

        mBinding.titleView.setOnBackListener(view -> {
            LogUtil.i("----");
            doBack();
        });
        // The listener is attached before setText(keywords) so that the initial text also starts a
        // search.
        mBinding.etSearch1.addTextListener(textListener);
        // Clearing the text goes through afterTextChanged, which shows the null view and restores
        // the category hint.
        mBinding.etSearch1.setOnRightClickListener(editText -> {
            LayoutUtil.setEtHasFocus(true, editText);
            mBinding.etSearch1.setText("");
        });

        // Must run before setText, because the text listener calls initData and refreshList, and
        // both use the adapters and index lists built here.
        initAdapter();

        mBinding.etSearch1.setText(keywords);
        mBinding.etSearch1.setSelection(keywords.length());

        // Hidden again by isNullViewShow, which every search calls on success and on error.
        DialogUtils.showLoadingDialog(this);

    }

    private void initAdapter() {

//audioname
        adapterAudioName = new SearchAdapter(this, R.layout.item_search_audioname_databinding);
        LinearLayoutManager layoutManagerAudioname = new LinearLayoutManager(SearchSecondActivity.this);
        mBinding.recyclerviewAudioName.setLayoutManager(layoutManagerAudioname);
        mBinding.recyclerviewAudioName.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioName.setAdapter(adapterAudioName);
        // With isShowAll true the adapter shows the whole list, so the row position equals the
        // index in listAudioName.
        adapterAudioName.setOnItemClickListener((view, position) -> {
            toAudioDetail(0, position);
        });

//audiofile
        adapterAudioFile = new SearchAdapter(this, R.layout.item_search_audiofile_databinding);
        NoScrollRecyclerView layoutManagerAudiofile = new NoScrollRecyclerView(SearchSecondActivity.this);
        mBinding.recyclerviewAudioFile.setLayoutManager(layoutManagerAudiofile);
        mBinding.recyclerviewAudioFile.setNestedScrollingEnabled(false);
        mBinding.recyclerviewAudioFile.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioFile.setAdapter(adapterAudioFile);
        // In a type 5 screen, row i is passage i of listAudioFileMore and opens the detail at its
        // begin offset. Otherwise a hit with frequency 1 opens directly at its offset, and any
        // other frequency (e.g. 3) reopens this screen as type 5 for that audio id.
        adapterAudioFile.setOnItemClickListener((view, position) -> {
            if (isAudioFileMoreShow) {
                toAudioDetail(1, position, listAudioFileMore.get(position).getBg());
            } else {
                if (listAudioFile.get(position).getFrequency() == 1) {
                    toAudioDetail(1, position, listAudioFile.get(position).getBg());
                } else toShowMore(5, listAudioFile.get(position).getId());
            }
        });
//audiopeople
        adapterAudioPeople = new SearchAdapter(this, R.layout.item_search_audiopeople_databinding);
        NoScrollRecyclerView layoutManager = new NoScrollRecyclerView(SearchSecondActivity.this);
        mBinding.recyclerviewAudioPeople.setLayoutManager(layoutManager);
        mBinding.recyclerviewAudioPeople.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioPeople.setAdapter(adapterAudioPeople);
        adapterAudioPeople.setOnItemClickListener((view, position) -> {
            toAudioDetail(2, position);
        });

//audioaddress
        adapterAudioAddress = new SearchAdapter(this, R.layout.item_search_audioaddress_databinding);
        NoScrollRecyclerView layoutManagerAudioaddress = new NoScrollRecyclerView(SearchSecondActivity.this);
        mBinding.recyclerviewAudioAddress.setLayoutManager(layoutManagerAudioaddress);
        mBinding.recyclerviewAudioAddress.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioAddress.setAdapter(adapterAudioAddress);
        adapterAudioAddress.setOnItemClickListener((view, position) -> {
            toAudioDetail(3, position);
        });

//audiotheme
        adapterAudioTheme = new SearchAdapter(this, R.layout.item_search_audiotheme_databinding);
        NoScrollRecyclerView layoutManagerAudiotheme = new NoScrollRecyclerView(SearchSecondActivity.this);
        mBinding.recyclerviewAudioTheme.setLayoutManager(layoutManagerAudiotheme);
        mBinding.recyclerviewAudioTheme.addItemDecoration(new SimpleDividerItemDecoration(this, 1));
        mBinding.recyclerviewAudioTheme.setAdapter(adapterAudioTheme);
        adapterAudioTheme.setOnItemClickListener((view, position) -> {
            toAudioDetail(4, position);
        });

        // Scrolling the results hides the soft keyboard.
        addScrollListener();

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

        // Reads the device files only once; every later title search reuses audioDevice.
        loadLocalAudios();
    }

    private void addScrollListener() {
        //hide keyboard when scroll is change_兼容API 23之上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.scroll.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtil.i("scroll:");
                    KeyboardUtils.hideSoftInput(mBinding.etSearch1);
                }
            });
        }
    }

    /**
     * Builds extras for RecordInfoActivity. A bg other than "-1" comes only from the content list:
     * the id is taken from listAudioFileMore or listAudioFile, following isAudioFileMoreShow, and
     * bg must parse as an int. Otherwise the row comes from allList.get(pos). A non-zero id is a
     * server audio. An id of 0 is a local file added by matchLocalAudios, so its path, title and
     * duration are passed instead.
     */
    private void toAudioDetail(int pos, int position, String bg) {
        bundle = new Bundle();
        if (!bg.equals("-1")) {
            bundle.putInt("audio_id", isAudioFileMoreShow ? listAudioFileMore.get(position).getId() : listAudioFile.get(position).getId());
            bundle.putInt("audio_bg", Integer.parseInt(bg));
        } else {
            if (allList.get(pos).get(position).getId() != 0) {
                bundle.putInt("audio_id", allList.get(pos).get(position).getId());
            } else {
                bundle.putString("local_audio_url", allList.get(pos).get(position).getLocalPath());
                bundle.putString("local_audio_name", allList.get(pos).get(position).getTitle());
                bundle.putInt("local_audio_duration", allList.get(pos).get(position).getFileTime());
            }
        }
        ARouterUtils.startWithActivity(SearchSecondActivity.this, "/app/RecordInfoActivity", bundle);
    }

    private void toAudioDetail(int pos, int position) {
        // "-1" marks that no passage offset applies.
        toAudioDetail(pos, position, "-1");
    }

    private PowerfulEditText.TextListener textListener = new PowerfulEditText.TextListener() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            LogUtil.i("搜索：" + s.toString());
            // Stored lowercase for local file matching; the server search below gets the text as
            // typed.
            keywords = s.toString().toLowerCase();

            // Empty text starts no request and leaves the lists as they are; type 5 uses the same
            // hint as type 1.
            if (BaseStringUtil.isEmpty(s.toString())) {
                mBinding.nullView.setVisibility(View.VISIBLE);
                mBinding.scroll.setVisibility(View.GONE);

                if (listType == 0) {
                    mBinding.etSearch1.setHint(R.string.search_type_audioname);
                } else if (listType == 1 || listType == 5) {
                    mBinding.etSearch1.setHint(R.string.search_type_content);
                } else if (listType == 2) {
                    mBinding.etSearch1.setHint(R.string.search_type_people);
                } else if (listType == 3) {
                    mBinding.etSearch1.setHint(R.string.search_type_address);
                } else if (listType == 4) {
                    mBinding.etSearch1.setHint(R.string.search_type_theme);
                }

            } else {
                mBinding.nullView.setVisibility(View.GONE);
                mBinding.scroll.setVisibility(View.VISIBLE);

                // Drops the answers still pending for the earlier text.
                mDis.clear();
                // Clearing first keeps new results from being appended to those of the earlier
                // text.
                initData();
                loadData(s.toString());
            }
        }
    };

    List<AudioInfo> localAudios = new ArrayList<>();
    List<File> audioByApp = new ArrayList<>();
    List<File> audioDevice = new ArrayList<>();//本地可展示的音频文件
    List<File> audioOther = new ArrayList<>();//audioOther 目录下的音频文件


    /**
     * 查询机器上的音频文件
     */
    private void loadLocalAudios() {

        // Files in the app's audio directory; kept only if a database row of the current user has
        // the same absolute path.
        audioByApp = FileUtils.getFilesByPath(FileUtils.getAudioFilePath(this));

        List<LocalFileEntity> list = mLocalFileDbManager.queryLocalList(LocalFileEntityDao.Properties.Uid.eq(userInfo.getUser_id()));

        if (list != null && list.size() > 0) {
            for (LocalFileEntity e : list) {
                // A file is added once for each row whose local path equals it.
                for (File file : audioByApp) {
                    if (e.getLocalPath() != null && e.getLocalPath().equals(file.getAbsolutePath())) {
                        audioDevice.add(file);
                    }
                }
            }
        }

        // Files in the "audioOther" directory are added without the database check.
        audioOther = FileUtils.getFilesByPath(FileUtils.getAppPath(this, "audioOther"));
        audioDevice.addAll(audioOther);
    }

    /**
     * 本地的音频文件和服务器存在的音频名称一致时，不做展示
     */
    private void matchLocalAudios() {
        // For "Meeting.mp3" the name becomes "Meeting". It is skipped if any title in
        // listAudioName equals "meeting" ignoring case, and kept only if "meeting" contains the
        // keywords. Server titles must therefore already be in listAudioName when this runs.
        localAudios.clear();
        for (File f : audioDevice) {
            if (MediaFile.isAudioFileType(f.getPath())) {
                String name = f.getName();
                int dotIndex = f.getName().lastIndexOf(".");
                name = name.substring(0, dotIndex);
                boolean isAlreadyExist = false;
                for (AudioInfo a : listAudioName) {
                    if (a.getTitle().toLowerCase().equals(name.toLowerCase())) {
                        isAlreadyExist = true;
                    }
                }
                if (!isAlreadyExist) {
                    if (name.toLowerCase().contains(keywords)) {
                        localAudios.add(new AudioInfo(f, userInfo.getUser_id()));
                    }
                }
            }
        }
    }

    private void initData() {
        // Clears all six lists, rebinds each adapter to its emptied list, and hides all five
        // sections; isNullViewShow later shows only the section for listType.
        listAudioName.clear();
        listAudioFile.clear();
        listAudioPeople.clear();
        listAudioAddress.clear();
        listAudioTheme.clear();
        listAudioFileMore.clear();
        adapterAudioName.setmData(this.listAudioName);
        adapterAudioFile.setmData(this.listAudioFile);
        adapterAudioPeople.setmData(this.listAudioPeople);
        adapterAudioAddress.setmData(this.listAudioAddress);
        adapterAudioTheme.setmData(this.listAudioTheme);

        mBinding.clAudioname.setVisibility(View.GONE);
        mBinding.clAudiofile.setVisibility(View.GONE);
        mBinding.clAudiopeople.setVisibility(View.GONE);
        mBinding.clAudioaddress.setVisibility(View.GONE);
        mBinding.clAudiotheme.setVisibility(View.GONE);

    }

    private void loadDataAudioTitle(String key) {
        // Server titles are added first, so matchLocalAudios can drop local files with the same
        // name. The remaining local matches are then appended, and every entry, server or local,
        // gets list type 0 and the current keywords.
        mDis.add(new AudioService(this).searchTitle(key).subscribe(list -> {
            if (list.size() != 0) {
                StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                listAudioName.addAll(list);
            }
            matchLocalAudios();
            if (localAudios.size() > 0) listAudioName.addAll(localAudios);

            for (AudioInfo a : listAudioName) {
                a.setListType(0);
                a.setKeywords(keywords);
            }
            refreshList(0, true);
            isNullViewShow();
        }, e -> {
            isNullViewShow();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, () -> {
                    loadDataAudioTitle(key);
                });
            }
        }));

    }

    private void loadDataAudioFile(String key) {
        // Same flow as the title search for index 1, without local files. Each result is tagged
        // before the size check.
        mDis.add(new AudioService(this).searchContent(key).subscribe(list -> {
            for (AudioInfo a : list) {
                a.setListType(1);
                a.setKeywords(keywords);
            }
            if (list.size() != 0) {
                StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                listAudioFile.addAll(list);
            }
            refreshList(1, true);
            isNullViewShow();
        }, e -> {
            isNullViewShow();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, () -> {
                    loadDataAudioFile(key);
                });
            }
        }));

    }

    private void loadDataAudioPeople(String key) {
        // Participant search for index 2, the same flow as the content search.
        mDis.add(new AudioService(this).searchParticipant(key).subscribe(list -> {
            for (AudioInfo a : list) {
                a.setListType(2);
                a.setKeywords(keywords);
            }
            if (list.size() != 0) {
                StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                listAudioPeople.addAll(list);
            }
            refreshList(2, true);
            isNullViewShow();
        }, e -> {
            isNullViewShow();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, () -> {
                    loadDataAudioPeople(key);
                });
            }
        }));

    }

    private void loadDataAudioAddress(String key) {
        // Address search for index 3, the same flow as the content search.
        mDis.add(new AudioService(this).searchAddress(key).subscribe(list -> {
            for (AudioInfo a : list) {
                a.setListType(3);
                a.setKeywords(keywords);
            }
            if (list.size() != 0) {
                StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                listAudioAddress.addAll(list);
            }
            refreshList(3, true);
            isNullViewShow();
        }, e -> {
            isNullViewShow();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, () -> {
                    loadDataAudioAddress(key);
                });
            }
        }));

    }

    private void loadDataAudioTheme(String key) {
        // Theme search for index 4, the same flow as the content search.
        mDis.add(new AudioService(this).searchTheme(key).subscribe(list -> {
            for (AudioInfo a : list) {
                a.setListType(4);
                a.setKeywords(keywords);
            }
            if (list.size() != 0) {
                StringUtil.updateFileTime(mLocalFileDbManager, userInfo.getUser_id(), list);
                listAudioTheme.addAll(list);
            }
            refreshList(4, true);
            isNullViewShow();
        }, e -> {
            isNullViewShow();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, () -> {
                    loadDataAudioTheme(key);
                });
            }
        }));
    }

    private void loadDataAudioFiles(String key, int audioId) {
        // Turns each transcription passage into a row that shares the audio's id, title and start
        // time, with frequency 1 and bg set to the passage's beginAt. A tap therefore opens the
        // detail at that passage. Setting isAudioFileMoreShow makes the click handler read
        // listAudioFileMore.
        mDis.add(new AudioService(this).searchFileList(key, audioId).subscribe(res -> {
            isAudioFileMoreShow = true;

            AudioInfo video = res.getVideo();
            for (int i = 0; i < res.getTranscription().size(); i++) {
                AudioInfo a = new AudioInfo();
                a.setId(video.getId());
                a.setListType(1);
                a.setFrequency(1);
                a.setKeywords(key);
                a.setTitle(video.getTitle());
                a.setStartTime(video.getStartTime());
                a.setBg(res.getTranscription().get(i).getBeginAt());
                a.setTranscription(res.getTranscription().get(i).getOnebest());
                listAudioFileMore.add(a);
            }
            mBinding.tvAudioNameSearch.setText(video.getTitle());

            // The third argument makes index 1 show listAudioFileMore. The header then reads the
            // row count plus the search_type_content_num text, e.g. "3" and that text for three
            // passages.
            refreshList(1, true, true);
            isNullViewShow();

        }, e -> {
            LogUtil.i("thr:" + e.getLocalizedMessage());
            isNullViewShow();
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, () -> {
                    loadDataAudioFiles(key, audioId);
                });
            }
        }));
    }

    private void loadData(String key) {
        // A type outside 0 to 5 starts no request.
        switch (listType) {
            case 0:
                loadDataAudioTitle(key);
                break;
            case 1:
                loadDataAudioFile(key);
                break;
            case 2:
                loadDataAudioPeople(key);
                break;
            case 3:
                loadDataAudioAddress(key);
                break;
            case 4:
                loadDataAudioTheme(key);
                break;
            case 5:
                loadDataAudioFiles(key, audioId);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the subscriptions keeps late answers from touching views after the activity is
        // destroyed.
        mDis.clear();
        LogUtil.i("请求已取消");
    }

    //判断当前（或所有）数据为空时，显示空界面
    private void isNullViewShow() {
        // The list checked is listAudioFileMore for type 5 and allList.get(listType) otherwise. If
        // it is empty, the "no result" image and text are shown and all sections hidden. If not,
        // only the section at index listType (index 1 for type 5) is made visible.
        DialogUtils.hideLoadingDialog();
        if ((listType == 5 && listAudioFileMore.size() == 0) ||
                (listType != 5 && allList.get(listType).size() == 0)) {
            mBinding.nullView.setVisibility(View.VISIBLE);
            mBinding.tv.setText(R.string.search_result_null);
            mBinding.iv.setImageResource(R.mipmap.search_result_null);

            LayoutUtil.setViewsVisibility(View.GONE, mBinding.clAudioname, mBinding.clAudiofile, mBinding.clAudiopeople, mBinding.clAudioaddress, mBinding.clAudiotheme);
        } else {
            mBinding.nullView.setVisibility(View.GONE);
            LayoutUtil.setViewsVisibility(View.VISIBLE, clList.get(listType == 5 ? 1 : listType));
        }
    }

    private void refreshList(int listType, boolean isShowAll) {
        refreshList(listType, isShowAll, false);
    }

    /**
     * With isShowAll true the adapter gets the whole list, or listAudioFileMore when the third
     * argument is set. With false it gets at most the first 3 items, and the "more" TextView is
     * shown only when there are more than 3 (5 items give subList(0, 3) and a visible "more").
     * Every call here passes true. The parameter isAudioFileMoreShow hides the field of the same
     * name.
     */
    private void refreshList(int listType, boolean isShowAll, boolean isAudioFileMoreShow) {
        this.isShowAll = isShowAll;
        allAdapter.get(listType)
                .setmData(isShowAll ? isAudioFileMoreShow ? listAudioFileMore : allList.get(listType) : allList.get(listType).size() <= 3 ? allList.get(listType) : allList.get(listType).subList(0, 3));

        allTv.get(listType).setVisibility(isShowAll ? View.GONE : allList.get(listType).size() <= 3 ? View.GONE : View.VISIBLE);
        if (listType == 1) {
            mBinding.tvAudioFile.setText(!isAudioFileMoreShow ? getResources().getString(R.string.search_type_content) : listAudioFileMore.size() + getResources().getString(R.string.search_type_content_num));
        }
    }

    /**
     * Opens a new instance of this screen. Its initView reads "type", "keywords" (the text as
     * typed, not lowercased) and "id" from these extras.
     */
    private void toShowMore(int type, int audioId) {
        bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("keywords", mBinding.etSearch1.getText().toString());
        bundle.putInt("id", audioId);
        ARouterUtils.startWithContext(SearchSecondActivity.this, "/app/SearchSecondActivity", bundle);
    }

    @Override
    public void onBackPressed() {
        doBack();
    }

    private void doBack() {
        // Hides the keyboard before finishing; both the title bar back button and the system back
        // key use this.
        KeyboardUtils.hideSoftInput(mBinding.etSearch1);
        finish();
    }

}
