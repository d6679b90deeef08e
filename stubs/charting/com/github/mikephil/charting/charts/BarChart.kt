// Stand-in for MPAndroidChart (not served): the bar chart view. Nothing calls it beyond placing it
// in a layout, so it is a plain View that draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
