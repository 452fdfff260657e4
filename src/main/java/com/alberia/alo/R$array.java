/*
 * Holds integer resource IDs for the arrays the app looks up, such as onboarding texts and titles
 * and product entries.
 */
package com.alberia.alo;

public final class R$array {
    public static int animation_array = 2130903040;
    public static int b2b_onboarding_texts = 2130903042;
    public static int b2b_onboarding_titles = 2130903043;
    public static int onboarding_texts = 2130903051;
    public static int onboarding_titles = 2130903052;
    public static int product_array = 2130903053;

    private R$array() {
    }
}
