// Replacement for androidSimpleTooltip's SimpleTooltip, written for this project: the registry does not serve the library.
// Shows the text in a PopupWindow beside its anchor view (on the side named by gravity); a touch inside or
// outside dismisses it. Optional: an arrow towards the anchor, a bouncing animation and a dark overlay.
package io.github.douglasjunior.androidSimpleTooltip

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

class SimpleTooltip private constructor(private val builder: Builder) {

    private val context = builder.context
    private val anchor = builder.anchorView ?: throw IllegalArgumentException("Anchor view not specified.")
    private val gravity = Gravity.getAbsoluteGravity(builder.gravity, anchor.layoutDirection)
    private var overlay: PopupWindow? = null
    private val popup = PopupWindow(context)

    init {
        val content = if (builder.contentLayout != 0) {
            LayoutInflater.from(context).inflate(builder.contentLayout, null).also {
                it.findViewById<TextView>(builder.textViewId).text = builder.text
            }
        } else {
            TextView(context).apply { text = builder.text }
        }
        val vertical = gravity == Gravity.TOP || gravity == Gravity.BOTTOM
        val container = LinearLayout(context).apply {
            orientation = if (vertical) LinearLayout.VERTICAL else LinearLayout.HORIZONTAL
            this.gravity = Gravity.CENTER
            addView(content)
            if (builder.showArrow) {
                val size = (12 * context.resources.displayMetrics.density).toInt()
                // the arrow sits on the side that faces the anchor
                val toAnchor = gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT
                addView(ArrowView(context, builder.arrowColor, gravity), if (toAnchor) 0 else 1, LinearLayout.LayoutParams(size, size))
            }
            setOnClickListener { dismiss() }
        }
        content.setOnClickListener { dismiss() }
        popup.contentView = container
        popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        popup.isOutsideTouchable = true
        popup.isFocusable = true
        popup.setOnDismissListener { overlay?.dismiss() }
    }

    fun show() {
        anchor.post {
            if (!anchor.isAttachedToWindow) return@post
            if (!builder.transparentOverlay) {
                overlay = PopupWindow(View(context), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
                    setBackgroundDrawable(ColorDrawable(0x99000000.toInt()))
                    showAtLocation(anchor.rootView, Gravity.NO_GRAVITY, 0, 0)
                }
            }
            val view = popup.contentView
            view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
            val w = view.measuredWidth
            val h = view.measuredHeight
            val loc = IntArray(2)
            anchor.getLocationOnScreen(loc)
            val centreX = loc[0] + anchor.width / 2 - w / 2
            val centreY = loc[1] + anchor.height / 2 - h / 2
            val (x, y) = when (gravity) {
                Gravity.LEFT -> Pair(loc[0] - w, centreY)
                Gravity.RIGHT -> Pair(loc[0] + anchor.width, centreY)
                Gravity.TOP -> Pair(centreX, loc[1] - h)
                else -> Pair(centreX, loc[1] + anchor.height)
            }
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y)
            if (builder.animated) {
                val vertical = gravity == Gravity.TOP || gravity == Gravity.BOTTOM
                ObjectAnimator.ofFloat(view, if (vertical) "translationY" else "translationX", 0f, 8 * context.resources.displayMetrics.density).apply {
                    duration = 800
                    repeatMode = ValueAnimator.REVERSE
                    repeatCount = ValueAnimator.INFINITE
                    start()
                }
            }
        }
    }

    private fun dismiss() {
        popup.dismiss()
    }

    private class ArrowView(context: Context, @ColorInt color: Int, private val gravity: Int) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val h = height.toFloat()
            val path = Path()
            when (gravity) {
                Gravity.LEFT -> { path.moveTo(0f, 0f); path.lineTo(w, h / 2); path.lineTo(0f, h) }
                Gravity.RIGHT -> { path.moveTo(w, 0f); path.lineTo(0f, h / 2); path.lineTo(w, h) }
                Gravity.TOP -> { path.moveTo(0f, 0f); path.lineTo(w / 2, h); path.lineTo(w, 0f) }
                else -> { path.moveTo(0f, h); path.lineTo(w / 2, 0f); path.lineTo(w, h) }
            }
            path.close()
            canvas.drawPath(path, paint)
        }
    }

    class Builder(internal val context: Context) {
        internal var anchorView: View? = null
        internal var contentLayout = 0
        internal var textViewId = 0
        internal var text: CharSequence = ""
        internal var gravity = Gravity.BOTTOM
        internal var animated = false
        internal var transparentOverlay = true
        internal var arrowColor = Color.BLACK
        internal var showArrow = true

        fun anchorView(anchorView: View) = apply { this.anchorView = anchorView }

        fun contentView(@LayoutRes contentViewId: Int, @IdRes textViewId: Int) = apply {
            contentLayout = contentViewId
            this.textViewId = textViewId
        }

        fun text(text: CharSequence) = apply { this.text = text }

        fun gravity(gravity: Int) = apply { this.gravity = gravity }

        fun animated(animated: Boolean) = apply { this.animated = animated }

        fun transparentOverlay(transparentOverlay: Boolean) = apply { this.transparentOverlay = transparentOverlay }

        fun arrowColor(@ColorInt arrowColor: Int) = apply { this.arrowColor = arrowColor }

        fun showArrow(showArrow: Boolean) = apply { this.showArrow = showArrow }

        fun build() = SimpleTooltip(this)
    }
}
