/*
 * Wraps the logout endpoint: the shared Endpoints proxy from Api builds the request, and Api.call
 * turns its Resp wrapper into an Observable.
 */
package com.nortalix.common.http;

import android.content.Context;

import io.reactivex.Observable;

/**
 * Session requests.
 */
public class AuthService {

    private final Endpoints api = Api.endpoints();

    public AuthService(Context context) {
    }

    /** Ends the session on the server (the token stops working). */
    public Observable<Object> logout() {
        return Api.call(api.logout());
    }
}
