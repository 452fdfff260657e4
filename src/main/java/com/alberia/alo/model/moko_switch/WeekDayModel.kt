/*
 * Pairs a name with a checked flag that stays mutable after construction.
 */
package com.alberia.alo.model.moko_switch

data class WeekDayModel(
    val name: String,
    var isChecked: Boolean
)
