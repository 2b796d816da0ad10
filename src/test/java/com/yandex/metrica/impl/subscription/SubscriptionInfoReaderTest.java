/*
 * Robolectric tests for SubscriptionInfoReader.getActiveSubscriptions. The first checks that each
 * active subscription on the shadow SubscriptionManager is mapped in the order it was set. The
 * second checks that denied phone-state permission gives an empty list.
 */
package com.yandex.metrica.impl.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.SubscriptionManager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionInfoReaderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each test stubs the shadow of this application-level manager before calling the reader.
     */
    private final SubscriptionManager manager = context.getSystemService(SubscriptionManager.class);

    @Test
    public void readsEachActiveSubscriptionInOrder() {
        // The second entry sets only roaming 0, so its codes and carrier name keep the builder
        // defaults.
        shadowOf(manager).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setMcc("250").setMnc("01")
                        .setDataRoaming(1).setCarrierName("Carrier").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setDataRoaming(0).buildSubscriptionInfo());
        List<SimSubscription> subscriptions = SubscriptionInfoReader.getActiveSubscriptions(context);
        assertEquals(2, subscriptions.size());
        SimSubscription first = subscriptions.get(0);
        assertEquals(Integer.valueOf(250), first.mcc);
        // The MNC string "01" is expected as Integer 1 because parsing drops the leading zero.
        assertEquals(Integer.valueOf(1), first.mnc);
        assertTrue(first.dataRoaming);
        assertEquals("Carrier", first.carrierName);
        assertFalse(subscriptions.get(1).dataRoaming);
        // An unset carrier name is expected to come through as null.
        assertNull(subscriptions.get(1).carrierName);
    }

    @Test
    public void givesEmptyListWithoutPermission() {
        // With the permission denied, the reader must return an empty list rather than null or an
        // exception.
        shadowOf(manager).setReadPhoneStatePermission(false);
        assertTrue(SubscriptionInfoReader.getActiveSubscriptions(context).isEmpty());
    }
}
