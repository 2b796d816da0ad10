/*
 * Converts a SubscriptionInfo's MCC and MNC strings into Integers, passing null through when the
 * platform gives no string.
 */
package com.yandex.metrica.impl.subscription;

import android.telephony.SubscriptionInfo;

final class SubscriptionInfoCompat {
    static Integer getMcc(SubscriptionInfo subscriptionInfo) {
        return toInteger(subscriptionInfo.getMccString());
    }

    static Integer getMnc(SubscriptionInfo subscriptionInfo) {
        return toInteger(subscriptionInfo.getMncString());
    }

    private static Integer toInteger(String value) {
        // Leading zeros are dropped, so MNC "01" becomes 1; a non-numeric string throws
        // NumberFormatException.
        return value == null ? null : Integer.valueOf(value);
    }
}
