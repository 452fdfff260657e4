/*
 * A Function1 that casts its argument to Throwable and passes it, with the activity, to
 * invoke$lambda$33. A non-Throwable argument throws ClassCastException.
 */
package com.alberia.alo.ui.alo_circle.tasks

class TaskDetailsActivityUpdateTaskLambda4Closure2x1(private val activity: TaskDetailsActivity) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return TaskDetailsActivityUpdateTaskClosure2x1.`invoke$lambda$33`(activity, p1 as Throwable)
    }
}
