/*
 * Adapts a one-argument Kotlin function to the fragment's static onDisposableReceived, casting the
 * argument to Disposable and passing along the stored flag and fragment.
 */
package com.alberia.alo.ui.map_and_location

import io.reactivex.disposables.Disposable

class TrackerLocationHistoryFragmentLambda0(
    val fragment: TrackerLocationHistoryFragment,
    val flag: Boolean
) : Function1<Any?, Any?> {
    override fun invoke(p0: Any?): Any? {
        return TrackerLocationHistoryFragment.onDisposableReceived(
            flag,
            fragment,
            p0 as Disposable
        )
    }
}
