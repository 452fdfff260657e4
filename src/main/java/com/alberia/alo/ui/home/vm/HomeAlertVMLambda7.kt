package com.alberia.alo.ui.home.vm

import com.alberia.alo.ui.vts.paper.PaperLogVM
import com.alberia.alo.ui.vts.reports.VTSReportVM
import io.reactivex.functions.Function

/* Adapts the mapper to an Rx Function; [arg1] selects the branch. */
class HomeAlertVMLambda7(private val arg1: Int, private val arg2: HomeAlertVMLambda6) : Function<Any, Any?> {

	/**
	 * Every branch, including the default, calls the same mapper with t, so arg1 never changes the
	 * result.
	 */
	override fun apply(t: Any): Any? {
		when (this.arg1) {
			0 -> return arg2.invoke(t)
			1 -> {
				PaperLogVM.TAG
				val invoke2 = arg2.invoke(t)
				return invoke2
			}
		}
		VTSReportVM.TAG
		val invoke = arg2.invoke(t)
		return invoke
	}
}
