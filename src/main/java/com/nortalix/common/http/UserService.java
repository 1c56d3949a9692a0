/*
 * Exposes the profile and membership requests as Observables of their payloads. Each method
 * forwards its arguments unchanged to the matching Endpoints method and passes the result to
 * Api.call. The only state kept is the Endpoints proxy, taken from Api when the service is built.
 */
package com.nortalix.common.http;

import android.content.Context;

import com.nortalix.common.model.TransTimeListBean;
import com.nortalix.common.model.UserInfo;
import com.nortalix.common.model.UserRightsBean;

import io.reactivex.Observable;

/**
 * The user's profile.
 */
public class UserService {

    private final Endpoints api = Api.endpoints();

    public UserService(Context context) {
    }

    public Observable<UserInfo> getUserInfo() {
        return Api.call(api.userInfo());
    }

    /** Sends the whole profile with the new values; answers the updated profile. */
    public Observable<UserInfo> modifyUserInfo(String img, String nickname, String birthday, int gender, int isAutomaticUpload) {
        return Api.call(api.modifyUserInfo(img, nickname, birthday, gender, isAutomaticUpload));
    }

    /** Membership and the time packages in force. */
    public Observable<UserRightsBean> getUserRights() {
        return Api.call(api.userRights());
    }

    /** One page of the time entries of a type (0 real-time, 1 file, 2 communication). */
    public Observable<TransTimeListBean> getRecordTimeList(int page, int pageSize, int type) {
        // page and pageSize are forwarded unchecked. The total in TransTimeListBean lets the
        // caller tell when the last page has been reached.
        return Api.call(api.recordTimeList(page, pageSize, type));
    }
}
