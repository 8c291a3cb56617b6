package ru.cyvatix;

import com.ixdelia.utils.BuildInfo;

/**
 * The hotels app (BuildInfo.AppType.CALBELOR) over the stand-in server: its bottom bar is the
 * hotels tab, the favorites and the hotels profile.
 */
public class HotelsAppStandInServerApplication extends StandInServerApplication {

    @Override
    protected BuildInfo.AppType appType() {
        return BuildInfo.AppType.CALBELOR;
    }
}
