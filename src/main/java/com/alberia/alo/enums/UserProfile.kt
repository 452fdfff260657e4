/*
 * Defines two user profiles, each carrying a readable title string.
 */
package com.alberia.alo.enums

enum class UserProfile(val profile: String) {
    GOOD_MORNING("Good Morning"),
    GOOD_NIGHT("Good Night")
}
