/*
 * Holds integer resource IDs of the app's navigation graphs, covering several bottom navigation
 * variants, the add-device and add-driver flows, and tracker navigation.
 */
package com.alberia.alo;

public final class R$navigation {
    /**
     * IDs rise by one per field from here through tracker_bottom_navigation at 2131820554.
     */
    public static int home_bottom_navigation = 2131820544;
    public static int home_bottom_navigation_attendance = 2131820545;
    public static int home_bottom_navigation_beximco = 2131820546;
    public static int nav_add_driver = 2131820547;
    public static int nav_add_gas_sniffer = 2131820548;
    public static int nav_add_moko_socket = 2131820549;
    public static int nav_add_mqtt_device = 2131820550;
    public static int nav_add_tuya_device = 2131820551;
    public static int nav_add_tuya_switch = 2131820552;
    public static int navigation_b2b_features_home = 2131820553;
    public static int tracker_bottom_navigation = 2131820554;

    private R$navigation() {
    }
}
