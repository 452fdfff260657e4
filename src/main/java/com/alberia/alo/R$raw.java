/*
 * Holds resource IDs of two raw resources, an alert signal and an alarm sound.
 */
package com.alberia.alo;

public final class R$raw {
    public static int alert_signal = 2131951616;
    public static int gas_detector_smoke_detector_alarm = 2131951640;

    private R$raw() {
    }
}
