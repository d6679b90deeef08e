package com.syvarex.express.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.syvarex.express.ui.base.BaseDialogFragment

abstract class BaseBindingDialogFragment<VB : ViewBinding> : BaseDialogFragment() {

    private var _binding: VB? = null

    /**
     * Valid only between onCreateView and onDestroyView; throws outside that window.
     */
    val binding: VB
        get() = _binding!!

    /**
     * onCreate of created binding class
     * @param inflater layout inflater
     * @param container nullable view group
     * @param attachToParent boolean
     */
    abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): VB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialize ViewBinding
        _binding = onCreateViewBinding(inflater, container, false)
        onBindingCreated(binding)
        // The super result is ignored so the dialog always shows the binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after destruction so the dialog fragment does not keep the released views.
        _binding = null
    }

    /**
     * On Binding created event
     * @param binding View binding
     */
    open fun onBindingCreated(binding: VB) {
    }
}
