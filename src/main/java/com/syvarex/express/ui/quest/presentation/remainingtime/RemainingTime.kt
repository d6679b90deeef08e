/*
 * Compound view that inflates a days, hours and minutes layout into itself and displays a
 * RemainingTimeModel through setRemainingTime.
 */
package com.syvarex.express.ui.quest.presentation.remainingtime

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syvarex.express.databinding.LayoutRemainingTimeBinding
import com.syvarex.express.helper.NumberHelper
import com.syvarex.express.util.toGone
import com.syvarex.express.util.toVisible

class RemainingTime : FrameLayout {

    /**
     * Assigned by init, which both constructors call, so it is set once construction finishes.
     */
    var binding: LayoutRemainingTimeBinding? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        binding = LayoutRemainingTimeBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setRemainingTime(data: RemainingTimeModel) {
        // Days value, title and separator are hidden when days is zero or negative, e.g. days=0
        // shows only hours and minutes, which are written in every case.
        if (data.days > 0) {
            binding?.lytRemainingTimeTxtDaysTitle?.toVisible()
            binding?.lytRemainingTimeTxtDays?.toVisible()
            binding?.lytRemainingTimeTxtDaysSeparator?.toVisible()
            binding?.lytRemainingTimeTxtDays?.text = NumberHelper.toFormattedTime(data.days)
        } else {
            binding?.lytRemainingTimeTxtDaysTitle?.toGone()
            binding?.lytRemainingTimeTxtDays?.toGone()
            binding?.lytRemainingTimeTxtDaysSeparator?.toGone()
        }
        binding?.lytRemainingTimeTxtHours?.text = NumberHelper.toFormattedTime(data.hours)
        binding?.lytRemainingTimeTxtMinutes?.text = NumberHelper.toFormattedTime(data.minutes)
    }

}
