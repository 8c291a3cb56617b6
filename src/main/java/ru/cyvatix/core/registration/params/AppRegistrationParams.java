/*
 * Gathers registration values when constructed: the user token, the install time, a URL-encoded
 * device name and the OS release. When serialized with Gson, the install time goes out under
 * "installed_at". host and store stay null until setUpHost and setUpStore are called.
 */
package ru.cyvatix.core.registration.params;

import android.content.Context;
import android.os.Build;

import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import ru.cyvatix.core.identification.UserIdentificationPrefs;
import ru.cyvatix.core.utils.CoreCyvatixUtils;
import ru.cyvatix.core.utils.CoreDefined;

import timber.log.Timber;

public class AppRegistrationParams {
    private static final String AFFILIATE_DATE_FORMAT = "yyyy-MM-dd+HH:mm:ss";

    @SerializedName("installed_at")
    private String dateOfInstall;

    private String device;
    private String version;
    private final String token;
    private String host;
    private String store;

    public AppRegistrationParams(Context context) {
        // Reading the token may generate and persist one as a side effect.
        token = new UserIdentificationPrefs(context).getToken();

        Long dateMillis = CoreCyvatixUtils.getAppInstallDate(context);

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateMillis);

        SimpleDateFormat sdf = new SimpleDateFormat(AFFILIATE_DATE_FORMAT);
        // Formatting in UTC makes the install time independent of the device's time zone, and the
        // pattern puts a literal plus sign between date and time.
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
        String date = sdf.format(calendar.getTime());
        setDateOfInstall(date);

        String encodedDeviceName = null;
        String manufacturer = Build.MANUFACTURER;
        String deviceName = Build.MODEL;
        if (manufacturer != null && deviceName != null) {
            try {
                // URLEncoder turns spaces into plus signs, so manufacturer "A B" and model "C1"
                // become "A+B_C1".
                encodedDeviceName = URLEncoder.encode(manufacturer + "_" + deviceName, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                Timber.tag("OLOLO").e(e.toString());
            }

            if (encodedDeviceName == null) {
                try {
                    setDevice(URLEncoder.encode("android", "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Timber.tag("OLOLO").e(e.toString());
                }
            } else {
                setDevice(encodedDeviceName);
            }
        } else {
            // If either Build value is null, the plain "android" name is used.
            setDevice("android");
        }

        String osVersion = Build.VERSION.RELEASE;
        setOsVersion(osVersion);
    }

    public void setDateOfInstall(String dateOfInstall) {
        this.dateOfInstall = dateOfInstall;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setOsVersion(String osVersion) {
        this.version = osVersion;
    }

    public void setUpHost(Context context) {
        this.host = CoreDefined.INSTANCE.getHost(context);
    }

    public void setUpStore() {
        this.store = getStore();
    }

    /**
     * Returns null here. Because it is public and non-final, a subclass can override it to give
     * setUpStore a value.
     */
    public String getStore() {
        return null;
    }
}
