/*
 * Holds the integer resource IDs of each bundled font face and font family, so code and layouts
 * can load a typeface by field name rather than by number.
 */
package com.alberia.alo;

public final class R$font {
    /**
     * The IDs rise by one per field in listed order, from this value up to tinos_regular at
     * 2131296274, 19 entries with no gaps.
     */
    public static int lato_black = 2131296256;
    public static int lato_bold = 2131296257;
    public static int lato_light = 2131296258;
    public static int lato_regular = 2131296259;
    public static int montserrat_regular = 2131296260;
    public static int opensans_regular = 2131296261;
    public static int playfair_display_regular = 2131296262;
    public static int telenor = 2131296263;
    public static int telenor_bold = 2131296264;
    public static int telenor_font_family = 2131296265;
    public static int telenor_regular = 2131296266;
    public static int telenorbold = 2131296267;
    public static int telenorbolditalic = 2131296268;
    public static int telenoritalic = 2131296269;
    public static int telenorlight = 2131296270;
    public static int telenorlightitalic = 2131296271;
    public static int telenormedium = 2131296272;
    public static int telenormediumitalic = 2131296273;
    public static int tinos_regular = 2131296274;

    /**
     * Private, so the class cannot be instantiated from outside and is used only through its
     * static fields.
     */
    private R$font() {
    }
}
