/*
 * Fills the registration fields from the device: the app install time, a device label and the
 * Android release string.
 */
package ru.cyvatix.api.affiliate.params;

import android.content.Context;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import ru.cyvatix.core.registration.params.AppRegistrationParams;
import ru.cyvatix.utils.AndroidUtils;

public class CyvatixAppRegistationParams extends AppRegistrationParams {

	public CyvatixAppRegistationParams(Context context) {
		super(context);
		final Long appInstallDate = AndroidUtils.getAppInstallDate(context);
		final Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(appInstallDate);
		// Formats in UTC with a literal plus sign between the date and the time, so the result
		// does not depend on the phone's time zone.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd+HH:mm:ss");
		dateFormat.setTimeZone(TimeZone.getTimeZone("Etc/UTC"));
		setDateOfInstall(dateFormat.format(calendar.getTime()));
		String manufacturer = Build.MANUFACTURER;
		String model = Build.MODEL;
		// Builds "manufacturer_model" URL-encoded, so "Google" and "Pixel 5" give
		// "Google_Pixel+5". Falls back to "android" when either value is null or encoding fails.
		if (manufacturer != null && model != null) {
			String device = null;
			try {
				device = URLEncoder.encode(manufacturer + "_" + model, "UTF-8");
			} catch (UnsupportedEncodingException e) {
			}
			if (device == null) {
				try {
					setDevice(URLEncoder.encode("android", "UTF-8"));
				} catch (UnsupportedEncodingException e) {
				}
			} else {
				setDevice(device);
			}
		} else {
			setDevice("android");
		}
		setOsVersion(Build.VERSION.RELEASE);
	}

}
