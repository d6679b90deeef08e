/*
 * Bottom sheet base that inflates a ViewBinding in onCreateView, returns its root and clears it
 * when the view is destroyed.
 */
package com.syvarex.express.ui.base.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.syvarex.express.ui.base.BaseBottomSheetDialogFragment

abstract class BaseBindingBottomSheetDialogFragment<VB : ViewBinding> : BaseBottomSheetDialogFragment() {

  private var _binding: VB? = null
  val binding: VB get() = _binding!!

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    _binding = onCreateViewBinding(inflater, container, false)
    onBindingCreated(binding)
    // The superclass's view is discarded, and the binding root becomes the sheet's content.
    super.onCreateView(inflater, container, savedInstanceState)
    return _binding?.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Reading binding after this throws until onCreateView runs again.
    _binding = null
  }

  abstract fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): VB

  open fun onBindingCreated(binding: VB) { }
}
