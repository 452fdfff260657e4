/*
 * Comparator that orders Location objects newest first by comparing b's time before a's;
 * non-Location arguments throw ClassCastException.
 */
package com.alberia.alo.ui.alo_circle.util

import android.location.Location

class TrackingServiceUpdatedStartFuseForLocationUpdateOnLocationResultInlinedSortedByDescendingClosure2x1<T> : java.util.Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (b as Location).time, (a as Location).time
    )
}
