package com.syvarex.express.statefullayout

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The container of a screen's content, loading and error states.
 */
class StatefulLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs)
