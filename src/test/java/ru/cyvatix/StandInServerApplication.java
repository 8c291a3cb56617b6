package ru.cyvatix;

import android.content.pm.ApplicationInfo;

import com.calbelor.core.developer.preferences.DeveloperPreferences;

import cyvatix.common.remoteconfig.defaults.DefaultValuesRemoteConfig;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import org.robolectric.TestLifecycleApplication;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam;
import ru.cyvatix.networkmock.MockHosts;
import stubserver.StubServer;

/**
 * The app as a debug build whose servers are the stand-in server (stubs/, stubserver.StubServer):
 * starts the server before the app, sends the hosts it serves there through the debug build's mock
 * host map (and the hotels API URL setting), points the DNS bypass's static addresses at this
 * machine (remote config's static IPs map), and stops it after the test. The map stays until the
 * next app sets its own, so a search still running after its test meets the closed local port
 * rather than looking its host up. Use it with
 * {@code @Config(application = StandInServerApplication.class)}.
 */
public class StandInServerApplication extends CyvatixApplication implements TestLifecycleApplication {

    private final StubServer server = new StubServer();

    @Override
    public void onCreate() {
        getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            String hostAndPort = server.start();
            MockHosts.sendTo(server.urlPatterns(), hostAndPort);
            new DeveloperPreferences(this).getApiUrl().set("http://" + hostAndPort + "/");
            JSONObject staticIps = new JSONObject(AsRemoteConfigParam.STATIC_IPS_MAP.getDefaultValue().toString());
            for (Iterator<String> hosts = staticIps.keys(); hosts.hasNext(); ) staticIps.put(hosts.next(), "127.0.0.1");
            DefaultValuesRemoteConfig.values.put(AsRemoteConfigParam.STATIC_IPS_MAP.getKey(), staticIps.toString());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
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
        server.stop();
    }
}
