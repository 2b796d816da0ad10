/*
 * Immutable holder for one SIM subscription's network codes, roaming flag and carrier name.
 */
package com.yandex.metrica.impl.subscription;

public final class SimSubscription {
    /**
     * Boxed so that an absent code can be null.
     */
    public final Integer mcc;
    public final Integer mnc;
    public final boolean dataRoaming;
    public final String carrierName;

    public SimSubscription(Integer mcc, Integer mnc, boolean dataRoaming, String carrierName) {
        this.mcc = mcc;
        this.mnc = mnc;
        this.dataRoaming = dataRoaming;
        this.carrierName = carrierName;
    }
}
