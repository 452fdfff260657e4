/*
 * Immutable data class pairing a name with a Long count.
 */
package com.alberia.alo.model.add_device

data class PendingOrderListModel(
    val name: String,
    val count: Long
) {
}
