/*
 * Settings screen with an automatic upload switch, transcription and translation language choices,
 * and links to the font size and about pages. The upload switch is saved on the server through
 * reqModifyUserinfo and, once that succeeds, in the local database and SPUtil. Language choices
 * are read from LanguageUtils at start, changed through a delayed selector in popSelect and
 * written back with LanguageUtils.setDefaultLang. Requests are held in mDis and cleared in
 * onDestroy.
 */
package com.nortalix.set.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.http.UserService;
import com.nortalix.common.model.UserInfo;
import com.nortalix.common.util.AppUtils;
import com.nortalix.common.util.LanguageUtils;
import com.nortalix.lib_base.common.MyEnum;
import com.nortalix.lib_base.databinding.OnViewClickListener;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.router.ARouterUtils;
import com.nortalix.lib_base.util.BaseAppUtils;
import com.nortalix.lib_base.util.SPUtil;
import com.nortalix.set.R;
import com.nortalix.set.databinding.ActivitySetBinding;

import io.reactivex.disposables.CompositeDisposable;

public class SetActivity extends BaseFragmentActivity implements OnViewClickListener {

    private ActivitySetBinding mBinding;
    private UserInfo userInfo;
    private boolean autoUpload;
    /**
     * Language type codes: mTranType for transcription, mFromType and mToType for translation, and
     * mType for the selector popSelect last opened, 1 for transcription and 2 for translation.
     */
    private int mTranType,mFromType,mToType,mType;
    private final CompositeDisposable mDis = new CompositeDisposable();

    @Override
    public void initView() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set);
        mBinding.setClickListener(this);

        userInfo = new SQLiteDataBaseManager(this).getUserInfo();
        // Only the stored value 1 counts as on; any other value shows the switch off.
        autoUpload = userInfo.getIsAutomaticUpload() == 1;

        mBinding.stvSync.setSwitchStatus(autoUpload);

        mBinding.stvSync.setSwitchListener((compoundButton, b) -> {
            this.autoUpload = b;
            // The switch shows the new state before the request returns; the database and SPUtil
            // change only on success.
            reqModifyUserinfo("isAutomaticUpload", b ? 1 : 0);
        });


        // The arguments 2, 0 and 1 read the stored transcription, translate-from and translate-to
        // defaults.
        mTranType = LanguageUtils.getDefaultLangFromLocal(2);
        mFromType = LanguageUtils.getDefaultLangFromLocal(0);
        mToType = LanguageUtils.getDefaultLangFromLocal(1);


        mBinding.stvTranscribe.setSwitchStatus(mTranType != MyEnum.TRANSLATE_LANGUAGE.NONE.type);
        // NONE means off: the switch is off and the subtitle prompts the user to set a language;
        // otherwise the subtitle shows that language's text resource.
        mBinding.stvTranscribe.setSubTitle(mTranType == MyEnum.TRANSLATE_LANGUAGE.NONE.type ? getString(R.string.open_to_set_transctibe)
                : getString(MyEnum.TRANSLATE_LANGUAGE.getLanguage(mTranType).textRes));
        mBinding.stvTranscribe.setOnClickListener(v->{
            popSelect(1);
        });

        mBinding.stvTranslate.setSwitchStatus(mFromType != MyEnum.TRANSLATE_LANGUAGE.NONE.type);
        // Translation shows both languages joined by an arrow, as in source name → target name;
        // only mFromType decides whether it counts as on.
        mBinding.stvTranslate.setSubTitle(mFromType == MyEnum.TRANSLATE_LANGUAGE.NONE.type ? getString(R.string.open_to_set_translate)
                : getString(MyEnum.TRANSLATE_LANGUAGE.getLanguage(mFromType).textRes) + " → " + getString(MyEnum.TRANSLATE_LANGUAGE.getLanguage(mToType).textRes));
        mBinding.stvTranslate.setOnClickListener(v->{
            popSelect(2);
        });

    }


    private void reqModifyUserinfo(String key, int isAutomaticUpload) {
        mDis.add(new UserService(this)
                .modifyUserInfo(userInfo.getImg(), userInfo.getNickname(), userInfo.getBirthday(), userInfo.getGender(), isAutomaticUpload)
                .subscribe(newInfo -> {
                    new SQLiteDataBaseManager(this).updateUserInfo_switch(newInfo.getUser_id(), key, isAutomaticUpload);
                    SPUtil.put(key, isAutomaticUpload == 1);
                }, e -> {
                    if (e instanceof HttpException) {
                        AppUtils.checkCode(this);
                    } else {
                        AppUtils.show(this, e, () -> reqModifyUserinfo(key, isAutomaticUpload));
                    }
                }));
    }

    private void popSelect(int type) {
        // The selector opens after a 200 ms delay posted on the root view, and mType is set inside
        // that delayed task.
        mBinding.getRoot().postDelayed(() ->{
            mType = type;
            // The callback reads the field mType, not the type argument, so a second popSelect
            // that runs before it fires changes which row is updated.
            LanguageUtils.showLangSelectView(context,mType,true,(language, toLanguage, confirmed) -> {
                if(!confirmed){
                    // Closing the selector without confirming sets both languages to NONE, which
                    // turns the feature off and saves NONE as the default.
                    language = MyEnum.TRANSLATE_LANGUAGE.NONE;
                    toLanguage = MyEnum.TRANSLATE_LANGUAGE.NONE;
                }
                if(mType == 2){
                    mFromType = language.type;
                    mToType = toLanguage.type;
                    mBinding.stvTranslate.setSwitchStatus(mFromType != MyEnum.TRANSLATE_LANGUAGE.NONE.type);
                    mBinding.stvTranslate.setSubTitle(mFromType == MyEnum.TRANSLATE_LANGUAGE.NONE.type ? getString(R.string.open_to_set_translate)
                            : getString(MyEnum.TRANSLATE_LANGUAGE.getLanguage(mFromType).textRes) + " → " + getString(MyEnum.TRANSLATE_LANGUAGE.getLanguage(mToType).textRes));
                }else{
                    mTranType = language.type;
                    mBinding.stvTranscribe.setSwitchStatus(mTranType != MyEnum.TRANSLATE_LANGUAGE.NONE.type);
                    mBinding.stvTranscribe.setSubTitle(mTranType == MyEnum.TRANSLATE_LANGUAGE.NONE.type ? getString(R.string.open_to_set_transctibe)
                            : getString(MyEnum.TRANSLATE_LANGUAGE.getLanguage(mTranType).textRes));
                }

                // Saves the choice for the selector type; for transcription toLanguage is still
                // passed even though only language is used on screen.
                LanguageUtils.setDefaultLang(context,mType,language.type,toLanguage.type);
            });
        },200);



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mDis != null){
            // Clearing disposes pending requests so their callbacks no longer run against the
            // destroyed activity.
            mDis.clear();
        }
    }

    @Override
    public void onViewClick(View view) {
        int id = view.getId();
        if(id == mBinding.stvTxtSize.getId()){
            ARouterUtils.startWithActivity(this,"/set/SetAudioFontSizeActivity");
        } else if (id == mBinding.stvAboutUs.getId()) {
            BaseAppUtils.startActivity(this, AboutUsActivity.class);
        }
    }

}
