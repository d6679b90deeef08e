// Stand-in for the BubbleLayout library (not served): a FrameLayout drawn as a white rounded
// bubble with an arrow at the middle of its bottom edge, pointing down.
package com.daasuu.bl

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Ignores the bubble's XML attributes: colour and arrow are fixed, whereas BubbleLayout reads them
 * from attrs.
 */
class BubbleLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val arrow = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + arrow.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val bottom = height - arrow
        path.reset()
        path.addRoundRect(0f, 0f, width.toFloat(), bottom, arrow, arrow, Path.Direction.CW)
        path.moveTo(width / 2f - arrow, bottom)
        path.lineTo(width / 2f, height.toFloat())
        path.lineTo(width / 2f + arrow, bottom)
        path.close()
        canvas.drawPath(path, paint)
    }
}
