/*
 * Activity base that inflates a ViewBinding, sets its root as the content view and drops the
 * binding on destroy.
 */
package com.syvarex.express.ui.base.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.syvarex.express.ui.base.BaseActivity

abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {

  private var _binding: VB? = null

  val binding: VB get() = _binding!!

  /**
   * onBindingCreated sees the binding before its root becomes the content view.
   */
  override fun onCreateOfAppCompatActivityExecuted() {
    _binding = onCreateViewBinding(layoutInflater)
    onBindingCreated(binding)
    setContentView(binding.root)
  }

  override fun onDestroy() {
    super.onDestroy()
    _binding = null
  }

  abstract fun onCreateViewBinding(inflater: LayoutInflater): VB

  open fun onBindingCreated(binding: VB) { }
}
