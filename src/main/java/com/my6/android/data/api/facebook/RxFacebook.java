package com.my6.android.data.api.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.my6.android.data.api.facebook.entities.FacebookUser;

import timber.log.Timber;

import java.util.Arrays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RxFacebook {

    private static RxFacebook instance;
    private AccessToken accessToken;

    private RxFacebook() {
    }

    /**
     * Returns the shared instance and stores the token passed in, so later calls use the
     * latest token.
     */
    public static RxFacebook getInstance(AccessToken accessToken) {
        if (instance == null) {
            instance = new RxFacebook();
        }
        instance.accessToken = accessToken;
        return instance;
    }

    /**
     * All field arguments are combined into one blocking Graph request that emits one user.
     */
    public Observable<FacebookUser> request(String... fields) {
        return Observable.just(fields)
                .map(Arrays::asList)
                .map(FacebookUtils::convert)
                .map((String source) -> graphRequest(source))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    private FacebookUser graphRequest(String fields) {
        //initializes a facebook graph request with the current access token
        GraphRequest request = GraphRequest.newMeRequest(instance.accessToken, (object, response) -> {
        });

        //sets the parameters for the graph request
        Bundle parameters = new Bundle();
        Timber.d("## Facebook Fields -> %s", fields);
        // The Graph API returns only the fields named here, so any FacebookUser field left out
        // stays null.
        parameters.putString("fields", fields);
        request.setParameters(parameters);

        //executes the graph request and returns the result
        GraphResponse facebookResponse = request.executeAndWait();
        Timber.d("## GraphResponse -> %s", facebookResponse.toString());
        if (facebookResponse.getJSONObject() == null) {
            throw new FacebookException(facebookResponse.toString());
        }

        //models the given JSONObject
        return new Gson().fromJson(String.valueOf(facebookResponse.getJSONObject()), FacebookUser.class);
    }

}
