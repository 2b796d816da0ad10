/*
 * Fetches an Android system service and applies a getter to it, so that a missing service or
 * anything thrown becomes a logged warning and a null result; it also compares the running API
 * level with a threshold.
 */
package com.yandex.metrica.impl.subscription;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.function.Function;

final class SystemServices {
    private static final String TAG = "SystemServices";

    static <S, R> R getSystemServiceSafely(Function<S, R> getter, Context ctx, String serviceName,
                                           String whileWhat, String serviceDescription) {
        try {
            // The cast is unchecked, so a wrong service type only fails inside getter.apply, where
            // the catch below turns it into null.
            S service = (S) ctx.getSystemService(serviceName);
            if (service == null) {
                Log.w(TAG, serviceDescription + " is null");
                return null;
            }
            return getter.apply(service);
        } catch (Throwable e) {
            Log.w(TAG, "Exception while " + whileWhat, e);
            return null;
        }
    }

    static boolean isApiLevelAtLeast(int level) {
        // True when SDK_INT is equal to or above level; for example, level 29 on SDK 30 gives
        // true.
        return Build.VERSION.SDK_INT >= level;
    }
}
