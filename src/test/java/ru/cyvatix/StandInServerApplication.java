package ru.cyvatix;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The flights app as a debug build over the stand-in server ({@link StandInServerSetup}). Use it
 * with {@code @Config(application = StandInServerApplication.class)}.
 */
public class StandInServerApplication extends CyvatixApplication implements TestLifecycleApplication {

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
