// Stand-in for MPAndroidChart (not served): the bar chart view. It keeps the data it is given and
// draws nothing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.data.BarData

class BarChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var data: BarData? = null
}
