/*
 * Whatever classId holds, apply calls function once with t and returns its value unchanged;
 * exceptions thrown by function propagate out of apply to the Rx operator using it.
 */
package com.alberia.alo.ui.alo_circle.tasks

import io.reactivex.functions.Function

// Adapts a Kotlin function to an Rx Function.
class TaskVMLambda13(
    val classId: Int,
    val function: (Any) -> Any?,
) : Function<Any, Any?> {
    override fun apply(t: Any): Any? {
        return when (classId) {
            0 -> {
                function(t)
            }

            1 -> {
                function(t)
            }

            2 -> {
                function(t)
            }

            else -> {
                function(t)
            }
        }
    }
}
