/*
 * Empties the given list in place and returns a separate, new empty list.
 */
package com.alberia.alo.ui.alo_detector.reports

object ClearAndCreateListHelper {
    @JvmStatic
    fun <T> clearAndCreate(list: ArrayList<T>): ArrayList<T> {
        list.clear()
        return ArrayList()
    }
}
