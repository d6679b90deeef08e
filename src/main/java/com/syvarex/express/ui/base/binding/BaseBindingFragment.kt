/*
 * Fragment base that inflates a ViewBinding when the view is created and releases it with the
 * view.
 */
package com.syvarex.express.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.syvarex.express.ui.base.BaseFragment

abstract class BaseBindingFragment<VB : ViewBinding> : BaseFragment() {
    private var _binding: VB? = null
    val binding: VB get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = onCreateViewBinding(inflater, container, false)
        onBindingCreated(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading binding outside the span from onCreateView to onDestroyView throws a
        // NullPointerException.
        _binding = null
    }

    abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB

    open fun onBindingCreated(binding: VB) { }
}
