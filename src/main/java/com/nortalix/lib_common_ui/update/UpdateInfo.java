/*
 * Holds one update record parsed from JSON by Gson, where the same fact can arrive under two
 * differently named keys, such as newVersion and newversion, or apkfileurl and apkUrl. Each paired
 * getter returns its first field and falls back to the other when BaseStringUtil.isEmpty reports
 * it empty, so callers get a value whichever key the server sent.
 */
package com.nortalix.lib_common_ui.update;

import com.google.gson.annotations.SerializedName;
import com.nortalix.lib_base.util.BaseStringUtil;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    @SerializedName(value = "id")
    int ID;
    @SerializedName(value = "mustVersion")
    String mustVersion;
    @SerializedName(value = "newVersion")
    String newVersion;
    @SerializedName(value = "newversion")
    String appvername;
    @SerializedName(value = "apkfileurl")
    String appPath;
    @SerializedName(value = "newversionlog")
    String versionMark;   //应用描述
    @SerializedName(value = "apkUrl")
    String apkUrl;
    /**
     * Has no SerializedName, so Gson reads it from a key named must.
     */
    int must;
   @SerializedName(value = "mustversion")
    String mustversion;
    @SerializedName(value = "apktype")
    int appType;     //应用安装包类型（枚举）：1为APK，2为PKG;
    @SerializedName(value = "versionLog")
    String versionLog;

    public int getMust() {
        return must;
    }

    public void setMust(int must) {
        this.must = must;
    }

    public String getApkUrl() {
        return apkUrl;
    }

    public void setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
    }

    public String getVersionLog() {
        return versionLog;
    }

    public void setVersionLog(String versionLog) {
        this.versionLog = versionLog;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getMustVersion() {
        return mustVersion;
    }

    public void setMustVersion(String mustVersion) {
        this.mustVersion = mustVersion;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getAppvername() {
        // Example: JSON with newVersion "2.1" and no newversion yields "2.1"; when both are
        // present, newversion wins.
        return BaseStringUtil.isEmpty(appvername) ? getNewVersion() : appvername;
    }

    public void setAppvername(String appvername) {
        this.appvername = appvername;
    }

    public String getAppPath() {
        // Falls back to apkUrl, so a record carrying only apkUrl still yields a download path.
        return BaseStringUtil.isEmpty(appPath) ? getApkUrl() : appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }

    public String getVersionMark() {
      return   BaseStringUtil.isEmpty(versionMark) ? getVersionLog() : versionMark;
    }

    public void setVersionMark(String versionMark) {
        this.versionMark = versionMark;
    }

    public int getAppType() {
        return appType;
    }

    public void setAppType(int appType) {
        this.appType = appType;
    }

    public String getMustversion() {
        // Here mustversion is preferred and mustVersion is the fallback, while getMustVersion
        // returns only its own field.
        return BaseStringUtil.isEmpty(mustversion) ? getMustVersion() : mustversion;
    }

    public void setMustversion(String mustversion) {
        this.mustversion = mustversion;
    }
}
