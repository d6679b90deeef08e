/*
 * Draws a row of equal-width horizontal progress segments, one Material linear indicator for each
 * model entry, with colors and track size taken from XML attributes or built-in defaults. Either
 * constructor fills the style fields first and then clears the children. Each call to
 * setProgressBarList throws away the previous segments and rebuilds all of them from those fields.
 */
package com.syvarex.express.multistepprogressbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import com.syvarex.express.R

import com.google.android.material.progressindicator.LinearProgressIndicator

class MultiProgressBar : LinearLayout{

    private var indicatorColor : Int
    private var disableColor : Int
    private var trackColor : Int
    /**
     * These initial values are raw pixels: the one-argument constructor replaces all three with dp
     * conversions, while the attribute constructor keeps the 8 and 0 as fallbacks for radius and
     * padding.
     */
    private var trackHeight = 8
    private var trackRadius = 8
    private var horizontalPadding = 0

    constructor(context: Context) : super(context){
        indicatorColor = ContextCompat.getColor(context, R.color.colorIndicatorIsActive)
        disableColor = ContextCompat.getColor(context, R.color.colorIndicatorIsNotActive)
        trackColor = ContextCompat.getColor(context, R.color.colorTrack)
        trackHeight = dp2px(8f)
        trackRadius = dp2px(8f)
        horizontalPadding = dp2px(0f)
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val progressBarAttribute = context.obtainStyledAttributes(attrs, R.styleable.MultiProgressBar)

        indicatorColor = progressBarAttribute.getColor(R.styleable.MultiProgressBar_multiProgress_indicator_color, ContextCompat.getColor(context, R.color.colorIndicatorIsActive))
        disableColor = progressBarAttribute.getColor(R.styleable.MultiProgressBar_multiProgress_disable_indicator_color, ContextCompat.getColor(context, R.color.colorIndicatorIsNotActive))
        trackColor = progressBarAttribute.getColor(R.styleable.MultiProgressBar_multiProgress_track_color, ContextCompat.getColor(context, R.color.colorTrack))
        trackHeight = progressBarAttribute.getDimensionPixelOffset(R.styleable.MultiProgressBar_multiProgress_track_height, dp2px(8f))
        // Padding and radius fall back to the field values (0 and 8 raw pixels), unlike height,
        // whose fallback is 8 dp converted to pixels.
        horizontalPadding = progressBarAttribute.getDimensionPixelOffset(R.styleable.MultiProgressBar_multiProgress_track_padding, horizontalPadding)
        trackRadius = progressBarAttribute.getDimensionPixelOffset(R.styleable.MultiProgressBar_multiProgress_track_radius, trackRadius)
        init()
    }

    private fun init(){
        this.removeAllViews()
    }

    fun setProgressBarList(progressList: List<MultiProgressBarModel>){
        this.removeAllViews()
        // RTL layout places the first child on the right. Adding the list reversed therefore puts
        // the list's first entry on the left: [A,B,C] is added as C,B,A and shows A,B,C left to
        // right.
        this.layoutDirection = View.LAYOUT_DIRECTION_RTL

        for (progress in progressList.reversed()){
            val indicator  = LinearProgressIndicator(context)
            // Zero width with weight 1 gives every segment an equal share of the row width.
            indicator.layoutParams = LinearLayout.LayoutParams(
                0,
                trackHeight,
                1f
            )
            indicator.trackThickness = trackHeight
            indicator.isIndeterminate = false
            indicator.trackCornerRadius = trackRadius
            indicator.indicatorDirection = LinearProgressIndicator.INDICATOR_DIRECTION_RIGHT_TO_LEFT
            // Horizontal padding on each indicator makes the gap between neighbouring segments
            // twice its value.
            indicator.setPadding(horizontalPadding,0, horizontalPadding, 0)

            if (progress.isActive) {
                indicator.setIndicatorColor(indicatorColor)
            } else {
                indicator.setIndicatorColor(disableColor)
            }

            indicator.trackColor = trackColor
            // The division is done in Double so that done=3, total=4 gives 75 rather than 0. A
            // zero total gives Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
            val percent = (progress.done.toDouble() / progress.total * 100).toInt()
            indicator.progress = percent

            this.addView(indicator)
        }
    }

    /**
     * Scales dp by screen density and adds 0.5 to round to nearest, for example 5 dp at density
     * 1.5 gives 7.5+0.5 = 8 px. If reading the density throws, it returns the dp value rounded and
     * unscaled.
     */
    private fun dp2px(dpValue: Float): Int {
        try {
            val density =
                context.resources.displayMetrics.density
            return (dpValue * density + 0.5f).toInt()
        } catch (e: Exception) {

        }
        return (dpValue + 0.5f).toInt()
    }
}
