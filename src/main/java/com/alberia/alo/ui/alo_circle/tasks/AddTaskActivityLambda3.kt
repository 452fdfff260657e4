/*
 * Exposes a SplashActivityLambda4 as a java.util.function.Predicate, deferring each test to
 * AddTaskActivity.testWith with that function and the value.
 */
package com.alberia.alo.ui.alo_circle.tasks

import com.alberia.alo.ui.splash.SplashActivityLambda4

import java.util.function.Predicate

class AddTaskActivityLambda3(lambda: SplashActivityLambda4) : Predicate<Any?> {
    private val function: Function1<*, *> = lambda

    override fun test(value: Any?): Boolean {
        return AddTaskActivity.testWith(function, value)
    }
}
