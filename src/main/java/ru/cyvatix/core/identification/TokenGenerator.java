/*
 * Derives a per-device identifier and MD5-hashes it. The Android ID is tried first, then
 * Build.SERIAL, then a random UUID.
 */
package ru.cyvatix.core.identification;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import cyvatix.common.util.MD5;

import java.util.UUID;

import ru.cyvatix.core.utils.CoreDefined;

@SuppressLint("HardwareIds")
public class TokenGenerator {
    public static String generateToken(Context context) {
        String generatedToken = addPackageNameIfNeeded(context, getAndroidId(context));
        // Only null triggers the fallback, so an empty Android ID string is kept and hashed as it
        // is.
        if (generatedToken == null) {
            generatedToken = addPackageNameIfNeeded(context, Build.SERIAL);
        }

        if (generatedToken == null) {
            // A random UUID differs on every call, so callers must persist the result to keep the
            // token stable, as UserIdentificationPrefs.getToken does.
            generatedToken = UUID.randomUUID().toString();
        }

        return MD5.hash(generatedToken);
    }

    private static String addPackageNameIfNeeded(Context context, String token) {
        // For apps other than Cyvatix, the package name is appended so the same device yields a
        // different token per app.
        if (token != null && !CoreDefined.INSTANCE.isCyvatix(context)) {
            token = token + context.getPackageName();
        }
        return token;
    }

    private static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), "android_id");
    }
}
