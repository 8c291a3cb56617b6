// Stand-in for the Twitter Kit SDK (not served): only the members the app calls. Sign-in with
// Twitter fails here: the result of the sign-in screen reports a failure to the callback.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterAuthClient {
    private Callback<TwitterSession> callback;

    /** Would open Twitter's sign-in screen; keeps [callback] for the screen's result. */
    public void authorize(Activity activity, Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (callback != null) callback.failure(new TwitterException("Twitter sign-in is not in this build"));
    }
}
