/*
 * Holds the resource ID of the app's launcher icon.
 */
package com.alberia.alo;

public final class R$mipmap {
    public static int ic_launcher = 2131755008;

    private R$mipmap() {
    }
}
