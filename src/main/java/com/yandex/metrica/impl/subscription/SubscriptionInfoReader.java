/*
 * Turns the device's active SIM subscriptions into SimSubscription values holding country code,
 * network code, a roaming flag and the carrier name. getActiveSubscriptions asks SystemServices
 * for the subscription service with a lambda that reads the active list, then maps each
 * SubscriptionInfo to one SimSubscription. From Android Q the codes are read through
 * SubscriptionInfoCompat; below Q the int getters are boxed.
 */
package com.yandex.metrica.impl.subscription;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.yandex.metrica.DoNotInline;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.M)
@DoNotInline
public final class SubscriptionInfoReader {
    /**
     * The private constructor keeps this the only instance, though getActiveSubscriptions is
     * static and needs none.
     */
    public static final SubscriptionInfoReader INSTANCE = new SubscriptionInfoReader();

    private SubscriptionInfoReader() {
    }

    /**
     * Reads the active subscriptions from the SubscriptionManager; returns an empty list
     * when the service or the subscription list is unavailable.
     */
    public static final List<SimSubscription> getActiveSubscriptions(Context ctx) {
        // The lambda runs only on the SubscriptionManager obtained under this service name; the
        // two trailing strings are simply passed on to the helper.
        List subscriptionInfoList =
                SystemServices.getSystemServiceSafely(
                        (SubscriptionManager subscriptionManager) ->
                                subscriptionManager.getActiveSubscriptionInfoList(),
                        ctx,
                        "telephony_subscription_service",
                        "getting active subcription info list",
                        "SubscriptionManager"
                );
        List list;
        // A null result becomes an empty list, so callers never receive null.
        if (subscriptionInfoList != null) {
            ArrayList arrayList = new ArrayList(
                    CollectionUtils.collections.collectionSizeOrDefault(subscriptionInfoList, 10));
            for (Object item : subscriptionInfoList) {
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) item;
                Integer mcc;
                // The same API check is repeated for mnc below, so both codes always come from the
                // same source.
                if (SystemServices.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
                    mcc = SubscriptionInfoCompat.getMcc(subscriptionInfo);
                } else {
                    mcc = Integer.valueOf(subscriptionInfo.getMcc());
                }
                Integer mnc;
                if (SystemServices.isApiLevelAtLeast(Build.VERSION_CODES.Q)) {
                    mnc = SubscriptionInfoCompat.getMnc(subscriptionInfo);
                } else {
                    mnc = Integer.valueOf(subscriptionInfo.getMnc());
                }
                // Only DATA_ROAMING_ENABLE gives true; DATA_ROAMING_DISABLE or any other value
                // gives false.
                boolean dataRoaming =
                        subscriptionInfo.getDataRoaming() == SubscriptionManager.DATA_ROAMING_ENABLE;
                // Stays null when the carrier name is null, so SimSubscription may receive a null
                // name.
                String carrierNameString = null;
                CharSequence carrierName = subscriptionInfo.getCarrierName();
                if (carrierName != null) {
                    carrierNameString = carrierName.toString();
                }
                // One entry per subscription, kept in the order the manager returned them.
                arrayList.add(new SimSubscription(mcc, mnc, dataRoaming, carrierNameString));
            }
            list = arrayList;
        } else {
            list = CollectionUtils.collections.emptyList();
        }
        return list;
    }
}
