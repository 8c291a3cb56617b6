package ru.cyvatix;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.calbelor.core.developer.preferences.DeveloperPreferences;

import cyvatix.common.remoteconfig.defaults.DefaultValuesRemoteConfig;

import java.io.IOException;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ru.cyvatix.core.remoteconfig.AsRemoteConfigParam;
import ru.cyvatix.networkmock.MockHosts;
import stubserver.StubServer;

/**
 * The glue that both apps under test share ({@link StandInServerApplication}, the flights app, and
 * {@link HotelsAppStandInServerApplication}, the hotels app): makes the app a debug build whose
 * servers are the stand-in server (stubs/, stubserver.StubServer), started before the app, with the
 * hosts it serves sent there through the debug build's mock host map (and the hotels API URL
 * setting), and the DNS bypass's static addresses (remote config's static IPs map) pointed at this
 * machine; stops it after the test. The map stays until the next app sets its own, so a search
 * still running after its test meets the closed local port rather than looking its host up.
 */
final class StandInServerSetup {

    private final StubServer server = new StubServer();

    /** Called by the app's onCreate before its own set-up. */
    void start(Application app) {
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            String hostAndPort = server.start();
            MockHosts.sendTo(server.urlPatterns(), hostAndPort);
            new DeveloperPreferences(app).getApiUrl().set("http://" + hostAndPort + "/");
            JSONObject staticIps = new JSONObject(AsRemoteConfigParam.STATIC_IPS_MAP.getDefaultValue().toString());
            for (Iterator<String> hosts = staticIps.keys(); hosts.hasNext(); ) staticIps.put(hosts.next(), "127.0.0.1");
            DefaultValuesRemoteConfig.values.put(AsRemoteConfigParam.STATIC_IPS_MAP.getKey(), staticIps.toString());
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Called after the test: the static addresses go back to their defaults for the next app. */
    void stop() {
        server.stop();
        DefaultValuesRemoteConfig.values.clear();
    }
}
