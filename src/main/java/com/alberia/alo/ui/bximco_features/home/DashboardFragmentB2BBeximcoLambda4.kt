/*
 * Adapts an RxJava Consumer to one of two static handlers chosen by classId: 0 casts fragment to
 * DashboardFragmentB2BBeximco, and any other value casts it to FragmentCollisionGraphical; a
 * mismatch throws ClassCastException.
 */
package com.alberia.alo.ui.bximco_features.home

import androidx.fragment.app.Fragment

import com.alberia.alo.ui.vts.reports.collision.FragmentCollisionGraphical

import io.reactivex.functions.Consumer

class DashboardFragmentB2BBeximcoLambda4(private val fragment: Fragment, private val classId: Int) :
    Consumer<Any> {
    override fun accept(t: Any) {
        when (classId) {
            0 -> DashboardFragmentB2BBeximco.accept(fragment as DashboardFragmentB2BBeximco, t)
            else -> FragmentCollisionGraphical.accept(fragment as FragmentCollisionGraphical, t)
        }
    }
}
