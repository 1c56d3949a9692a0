/*
 * Contact and help screen. Tapping the help entry shows a dialog whose second listener uploads the
 * current log file: uploadLog sends it through CommonUploadManager, and on success postUrl reports
 * the returned URL to the server and then deletes the local file. Every tap passes through
 * AntiShake first; the WeChat entry copies a fixed string to the clipboard.
 */
package com.nortalix.set.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.nortalix.common.base.BaseFragmentActivity;
import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.http.Api;
import com.nortalix.common.http.oss.CommonUploadManager;
import com.nortalix.common.http.oss.OnUploadListener;
import com.nortalix.common.model.UserInfo;
import com.nortalix.common.util.AppUtils;
import com.nortalix.lib_base.common.Constant;
import com.nortalix.lib_base.databinding.OnViewClickListener;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.util.BaseStringUtil;
import com.nortalix.lib_base.util.DateUtil;
import com.nortalix.lib_base.util.DialogUtils;
import com.nortalix.lib_base.util.FileUtils;
import com.nortalix.lib_base.util.LogUtil;
import com.nortalix.lib_base.util.SaveLogHelper;
import com.nortalix.lib_base.util.ToastUtil;
import com.nortalix.lib_common_ui.antishake.AntiShake;
import com.nortalix.set.R;
import com.nortalix.set.databinding.ActivityProCommunicationBinding;

import java.io.File;

public class ProductCommunicationActivity extends BaseFragmentActivity implements OnViewClickListener {
    private ActivityProCommunicationBinding mBinding;
    /**
     * Loaded from the local database in initView; its user id goes with each upload.
     */
    private UserInfo userInfo;
    /**
     * Set by uploadLog and read again in postUrl to delete the uploaded file, so postUrl relies on
     * uploadLog having run first.
     */
    private File logFile;

    @Override
    public void initView() {
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_pro_communication);
        mBinding.setClickListener(this);
        userInfo = new SQLiteDataBaseManager(this).getUserInfo();
    }

    private void uploadLog(){
        logFile = new File(FileUtils.getLogFilePath(this),SaveLogHelper.getIns().getFileName());
        // When the file does not exist nothing is uploaded and the user sees no message.
        if (FileUtils.isFileExist(logFile.getPath())){
            // Sends the file with the user id, the current date in YYYYMMDD form and
            // Constant.TYPE_LOG; only onSuccess continues the flow, while progress and failure are
            // just logged.
            CommonUploadManager.getInstance().startUpload(context, 0, logFile.getPath(),
                    userInfo.getUser_id(),
                    DateUtil.getCurDate(DateUtil.YYYYMMDD), new OnUploadListener() {
                        @Override
                        public void onProgress(int position, long currentSize, long totalSize, int percent) {
                            LogUtil.i("上传中:" + position + "  " + percent + "% " + currentSize + "/" + totalSize);
                        }

                        @Override
                        public void onProgress(int position, long currentSize, long totalSize) {
                        }

                        @Override
                        public void onSuccess(int position, String uploadPath, String url, long totalSize) {
                            postUrl(url);
                        }

                        @Override
                        public void onFailure(int position) {
                            LogUtil.i("上传失败：" + position);
                        }
                    }, Constant.TYPE_LOG);
        }

    }

    private void postUrl(String url){
        // On success the local log is deleted; a non-HTTP error offers a retry that posts the same
        // url again without uploading the file a second time.
        new Api(this).postLog(url).subscribe(o -> {
            ToastUtil.showShort("提交成功");
            FileUtils.deleteFile(logFile.getPath());
        }, e -> {
            if (e instanceof HttpException) {
                AppUtils.checkCode(this);
            } else {
                AppUtils.show(this, e, () -> postUrl(url));
            }
        });
    }

    @Override
    public void onViewClick(View view) {
        // When AntiShake.check returns true the tap is dropped before any branch runs.
        if (AntiShake.check(view)) {
            return;
        }
        int id = view.getId();
        if (id == mBinding.clWechat.getId()) {//微信
            BaseStringUtil.putTextIntoClip(this, getString(R.string.me_business_wechat_data));
        } else if (id == mBinding.clHelp.getId()) {//求助
            // The first listener does nothing; only the second starts uploadLog.
            DialogUtils.showDialogWithBtnIds(this, R.string.reminder, R.string.me_offical_help_tips, (ctx, builder, dialog, w, i, text) -> {
            }, (ctx, builder, dialog, w, i, text) -> {
                uploadLog();
            },true,true,R.string.me_offical_help_not,R.string.me_offical_help_ask);
        } else if (id == mBinding.tvSave.getId()) {//保存日志

        }
    }
}
