// Stand-in for the Twitter Kit SDK (com.twitter.sdk.android, not served by any registry reached
// here): only the members the app calls. Sign-in with Twitter always fails here.
package com.twitter.sdk.android.core;

/** What a Twitter Kit call reports to: its result or its failure. */
public abstract class Callback<T> {
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
