// Replacement for android-stepper's StepperNavigationView, written for this project: the registry does not serve the library.
// Shows the steps of a menu (XML attribute stepperItems, read by name) as a numbered row; the current step
// and those before it are shown in full, the steps still to come faded. goToNextStep moves one step on.
package com.aceinteract.android.stepper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.menu.MenuBuilder

class StepperNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val steps = ArrayList<TextView>()
    private var currentStep = 0

    init {
        orientation = HORIZONTAL
        val menuRes = attrs?.let { set ->
            (0 until set.attributeCount).firstOrNull { set.getAttributeName(it) == "stepperItems" }
                ?.let { set.getAttributeResourceValue(it, 0) }
        } ?: 0
        if (menuRes != 0) {
            @SuppressLint("RestrictedApi")
            val menu = MenuBuilder(context)
            MenuInflater(context).inflate(menuRes, menu)
            for (i in 0 until menu.size()) {
                val step = TextView(context).apply {
                    text = "${i + 1}. ${menu.getItem(i).title}"
                    gravity = Gravity.CENTER
                }
                steps.add(step)
                addView(step, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        }
        showSteps()
    }

    fun goToNextStep() {
        if (currentStep < steps.size - 1) {
            currentStep++
            showSteps()
        }
    }

    private fun showSteps() {
        steps.forEachIndexed { i, step ->
            step.alpha = if (i <= currentStep) 1f else 0.4f
            step.setTypeface(null, if (i == currentStep) Typeface.BOLD else Typeface.NORMAL)
        }
    }
}
