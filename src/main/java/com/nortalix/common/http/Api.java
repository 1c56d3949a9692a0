/*
 * Holds the shared Retrofit Endpoints object and the answer unwrapping that every service goes
 * through. endpoints() builds the client lazily from the base URL. call() turns the server's
 * {code, msg, data} envelope into data or an error delivered on the main thread. setBaseUrl
 * discards the built endpoints, so the next endpoints() call uses the new URL.
 */
package com.nortalix.common.http;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.nortalix.common.R;
import com.nortalix.lib_base.common.BaseDataHandle;
import com.nortalix.lib_base.http.HttpException;
import com.nortalix.lib_base.util.SPUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The server's base URL, the plumbing every service shares, and the log endpoint.
 * A service method is one line: {@code return Api.call(api.someEndpoint(..));} with {@code api = Api.endpoints()}.
 */
public class Api {

    /**
     * One shared object, emitted when a successful answer has no data.
     */
    private static final Object NO_DATA = new Object();
    private static String sBaseUrl;
    private static Endpoints sEndpoints;
    /**
     * Written by call() on the thread that maps the answer, and read from any thread.
     */
    private static String sLastMsg = "";

    /**
     * Fetched once at construction, so a later setBaseUrl does not change the endpoints this
     * instance uses.
     */
    private final Endpoints api = endpoints();

    public Api(Context context) {
    }

    public static synchronized void setBaseUrl(String url) {
        sBaseUrl = url;
        // Clearing makes the next endpoints() call build a client for the new URL.
        sEndpoints = null;
    }

    /** The set base URL, else the string resource base_url. */
    public static synchronized String getBaseUrl() {
        if (sBaseUrl == null) {
            // Needs Utils.init, which AppApplication.onCreate performs.
            sBaseUrl = Utils.getApp().getString(R.string.base_url);
        }
        return sBaseUrl;
    }

    /** The message of the last server answer with a non-zero code. */
    public static String getLastMsg() {
        return sLastMsg;
    }

    /** Requests run on the io scheduler and carry the SPUtil "token" as header "token". */
    static synchronized Endpoints endpoints() {
        if (sEndpoints == null) {
            // The token is read on every request, so a token saved after the client was built
            // still goes out. An empty token sends no header.
            OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                String token = (String) SPUtil.get("token", "");
                if (!token.isEmpty()) {
                    request.header("token", token);
                }
                return chain.proceed(request.build());
            }).build();
            // Retrofit requires the base URL to end with "/"; otherwise build() throws
            // IllegalArgumentException.
            sEndpoints = new Retrofit.Builder().baseUrl(getBaseUrl()).client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                    .build().create(Endpoints.class);
        }
        return sEndpoints;
    }

    /**
     * Unwraps {code, msg, data} and delivers on the main thread. Every answer's code goes to
     * BaseDataHandle; a non-zero one is emitted as HttpException. An answer without data emits a
     * placeholder object (callers of such endpoints ignore the value).
     */
    @SuppressWarnings("unchecked")
    static <T> Observable<T> call(Observable<Resp<T>> observable) {
        return observable.map(resp -> {
            BaseDataHandle.getIns().setCode(resp.code);
            // For example, {code: 3, msg: "x"} sets sLastMsg to "x" and errors with
            // HttpException(3, "x"), while {code: 0, data: null} emits NO_DATA.
            if (resp.code != 0) {
                sLastMsg = resp.msg;
                throw new HttpException(resp.code, resp.msg);
            }
            return resp.data != null ? resp.data : (T) NO_DATA;
        }).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> postLog(String url) {
        return call(api.postLog(url));
    }

    /** The server's answer envelope. */
    static class Resp<T> {
        int code;
        String msg;
        T data;
    }
}
