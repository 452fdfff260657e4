/*
 * Lists three device category groups, each carrying an uppercase name string.
 */
package com.alberia.alo.enums

enum class DeviceCategoryGroup(val groupName: String) {
    GROUP_TRACKER("TRACKER"),
    GROUP_SURVEILLANCE("SURVEILLANCE"),
    GROUP_WIFI("WIFI")
}
