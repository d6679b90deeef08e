/*
 * Shows a dialog warning that the location is inaccurate. Its only behaviour is closing when the
 * close image is tapped. onCreateViewBinding and setupView override hooks from
 * BaseBindingDialogFragment. The first inflates the layout binding, and the second wires the close
 * listener.
 */
package com.syvarex.express.ui.locationInaccuracyWarning

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvarex.express.databinding.FragmentLocationInaccuracyWarningBinding
import com.syvarex.express.ui.base.binding.BaseBindingDialogFragment

class LocationInaccuracyWarningFragment :
    BaseBindingDialogFragment<FragmentLocationInaccuracyWarningBinding>() {

    companion object {
        /**
         * The factory takes no arguments, so every instance is built the same way with nothing
         * passed in.
         */
        fun newInstance(): LocationInaccuracyWarningFragment {
            return LocationInaccuracyWarningFragment()
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): FragmentLocationInaccuracyWarningBinding {
        // attachToParent is passed straight through, so the caller decides whether the inflated
        // view joins container.
        return FragmentLocationInaccuracyWarningBinding.inflate(
            inflater,
            container,
            attachToParent
        )
    }

    override fun setupView(rootView: View) {
        super.setupView(rootView)

        // This is the only listener the class sets, and it closes the dialog through the inherited
        // dismiss().
        binding.frgInaccurateLocationImgClose.setOnClickListener {
            dismiss()
        }
    }
}
