/*
 * An RxJava Consumer that hands each emitted value, together with the stored Disposable-handling
 * function, to invoke$lambda$32.
 */
package com.alberia.alo.ui.alo_circle.tasks

import io.reactivex.functions.Consumer

class TaskDetailsActivityUpdateTaskLambda1Closure2x1(private val function: TaskDetailsActivityUpdateTaskLambda0Closure2x1) : Consumer<Any?> {
    override fun accept(obj: Any?) {
        TaskDetailsActivityUpdateTaskClosure2x1.`invoke$lambda$32`(this.function, obj)
    }
}
