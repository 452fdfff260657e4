/*
 * Declares an open, subclass-only select implementation that passes null to its superclass; its
 * doSelect and both clause invoke overrides throw NullPointerException whenever called.
 */
package kotlinx.coroutines.selects

@PublishedApi
internal open class UnbiasedSelectImplementation<R> protected constructor() : SelectImplementation<R>(null) {
    final override fun <Q> invoke (clause: SelectClause1<Q>, block: suspend (Q) -> R) { throw NullPointerException() }

    @PublishedApi
    internal final override suspend fun doSelect(): R = throw NullPointerException()

    final override fun invoke (impl: SelectClause0Impl, block: suspend () -> R) {
        val processResult = DUMMY_PROCESS_RESULT_FUNCTION
        throw NullPointerException()
    }
}
