// Stand-in for the app's sign-in screen (tests and the run only), which is not part of this project.
package com.nortalix.server;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortalix.common.db.SQLiteDataBaseManager;
import com.nortalix.common.http.Api;
import com.nortalix.common.http.UserService;
import com.nortalix.common.model.DataHandle;
import com.nortalix.common.model.UserInfo;
import com.nortalix.lib_base.util.SPUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sign-in stand-in (compiled with the tests only). The app's sign-in screen is not part of this project;
 * this leaves behind what it would: Api's base URL set to the server, the token, login_account and
 * nickname in SPUtil, the user row in SQLiteDataBaseManager and DataHandle's account flags. Call it
 * on the main (test) thread.
 */
public final class SignIn {

    private SignIn() {
    }

    /** Signs in the server's default account. */
    public static UserInfo signIn(FakeServer server, Context context) throws IOException {
        JsonObject account = server.account();
        return signIn(server, context, account.get("account").getAsString(), account.get("password").getAsString());
    }

    public static UserInfo signIn(FakeServer server, Context context, String account, String password) throws IOException {
        Api.setBaseUrl(server.url());
        Request request = new Request.Builder().url(server.url() + "auth/login")
                .post(new FormBody.Builder().add("account", account).add("password", password).build()).build();
        JsonObject answer;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
        if (answer.get("code").getAsInt() != 0) {
            throw new IllegalStateException("sign-in failed: " + answer.get("msg").getAsString());
        }
        JsonObject login = answer.getAsJsonObject("data");
        SPUtil.put("token", login.get("token").getAsString());
        SPUtil.put("login_account", account);

        Object[] result = new Object[1];
        new UserService(context).getUserInfo().subscribe(user -> result[0] = user, e -> result[0] = e);
        FakeServer.idleUntil(() -> result[0] != null);
        if (result[0] instanceof Throwable) {
            throw new IllegalStateException("user info failed", (Throwable) result[0]);
        }
        UserInfo user = (UserInfo) result[0];
        new SQLiteDataBaseManager(context).saveUserInfo(user);
        SPUtil.put("nickname", user.getNickname());
        DataHandle.getIns().set(login.get("hasSetPwd").getAsBoolean(), login.get("vip").getAsBoolean(),
                login.get("hasSubscription").getAsBoolean(),
                new Gson().fromJson(login.get("function"), DataHandle.FunctionBean.class));
        return user;
    }
}
