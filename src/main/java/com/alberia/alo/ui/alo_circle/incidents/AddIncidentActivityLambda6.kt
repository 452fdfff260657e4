/*
 * Adapts a Boolean function into a java.util.function.Predicate evaluated through
 * AddIncidentActivity.matches.
 */
package com.alberia.alo.ui.alo_circle.incidents

import java.util.function.Predicate

class AddIncidentActivityLambda6(private val function: Function1<Any?, Boolean>) : Predicate<Any?> {

    override fun test(it: Any?) = AddIncidentActivity.matches(function,it)

}
