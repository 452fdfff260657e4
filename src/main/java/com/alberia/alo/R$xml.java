/*
 * Holds resource IDs of three XML resources: backup rules, data extraction rules and provider
 * paths.
 */
package com.alberia.alo;

public final class R$xml {
    public static int backup_rules = 2132213760;
    public static int data_extraction_rules = 2132213761;
    public static int provider_paths = 2132213764;

    private R$xml() {
    }
}
