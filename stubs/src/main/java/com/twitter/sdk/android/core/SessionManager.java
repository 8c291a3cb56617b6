// Stand-in for the Twitter Kit SDK (not served): only the members the app calls.
package com.twitter.sdk.android.core;

/** The signed-in session, if any: none here, since no sign-in succeeds. */
public class SessionManager<T> {
    private T activeSession;

    public T getActiveSession() {
        return activeSession;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
