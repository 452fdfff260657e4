/*
 * Routes one argument by classId: 0 casts it to Disposable for HomeActivity, and any other id
 * treats it as a Throwable.
 */
package com.alberia.alo.ui.home

import com.alberia.alo.ui.dashboard.vts.ActivityVTSDashBoard

import io.reactivex.disposables.Disposable

class HomeActivityLambda0(val classId: Int) : Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? = when(classId) {
    0 -> HomeActivity.handleDisposable(p1 as Disposable)
    else -> ActivityVTSDashBoard.handleThrowable(p1 as Throwable)
  }
}
