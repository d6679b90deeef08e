// Stand-in for MPAndroidChart (not served): the chart's data classes, holding the values given.
package com.github.mikephil.charting.data

class BarEntry(val x: Float, val y: Float)

class BarDataSet(val values: List<BarEntry>, val label: String)

class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()
}
