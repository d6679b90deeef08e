/*
 * Draws the theme's list divider as a full-width line above the first adapter item, loading the
 * drawable once at construction.
 */
package com.syvarex.express.util.recyclerview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.recyclerview.widget.RecyclerView

class TopLineDecoration(context: Context) : RecyclerView.ItemDecoration() {

    var drawable: Drawable? = null

    init {
        val array = context.obtainStyledAttributes(ATTRS)
        drawable = array.getDrawable(0)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Only attached children are scanned, so the line shows just while position 0 is on
        // screen.
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val adapterPosition = parent.getChildAdapterPosition(child)
            if (adapterPosition == 0) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The line starts above the top margin: top 40 with margin 8 gives 32 to 32 plus
                // the intrinsic height.
                val dividerTop = (child.top - params.topMargin)
                val dividerBottom = dividerTop + drawable!!.intrinsicHeight
                // Spans the parent's width inside its horizontal padding.
                val dividerLeft = parent.paddingLeft
                val dividerRight = parent.width - parent.paddingRight
                drawable?.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                drawable?.draw(canvas)
            }
        }
    }

    companion object {
        private val ATTRS = intArrayOf(android.R.attr.listDivider)
    }
}
