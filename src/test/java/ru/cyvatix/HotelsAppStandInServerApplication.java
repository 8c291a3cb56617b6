package ru.cyvatix;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

import com.calbelor.app.CalbelorApplication;

/**
 * The hotels app ({@link CalbelorApplication}, BuildInfo.AppType.CALBELOR) as a debug build over
 * the stand-in server ({@link StandInServerSetup}): its bottom bar is the hotels tab, the
 * favorites and the hotels profile.
 */
public class HotelsAppStandInServerApplication extends CalbelorApplication implements TestLifecycleApplication {

    private final StandInServerSetup standIn = new StandInServerSetup();

    @Override
    public void onCreate() {
        standIn.start(this);
        super.onCreate();
    }

    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        standIn.stop();
    }
}
