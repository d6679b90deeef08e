/*
 * Base for dialog fragments. onCreate calls injectDependencies, then the framework setup, then
 * observe with the fragment as owner. onViewCreated registers the view observers and then calls
 * setupView. It also holds the per-fragment loading dialog and tag list that LoadingContainer
 * works on.
 */
package com.syvarex.express.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.syvarex.express.dialogs.LoadingDialog
import com.syvarex.express.interfaces.LoadingContainer

abstract class BaseDialogFragment : DialogFragment(), BaseContainer, LoadingContainer {
    private var loadingDialog: LoadingDialog? = null
    /**
     * Hashes of the tags still pending. It lives as long as the fragment instance, not its view.
     */
    private val loadingIds = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dependencies are injected before super.onCreate so the base setup and observe() can use
        // them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance with the fragment as owner, unlike observeView below.
        observe(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses viewLifecycleOwner so observers stop when the view is destroyed while the fragment
        // survives.
        observeView(viewLifecycleOwner)
        setupView(view)
    }

    /**
     * Empty defaults, so a subclass overrides only the hooks it needs.
     */
    override fun injectDependencies() {}

    override fun setupView(rootView: View) {}

    override fun observe(lifecycleOwner: LifecycleOwner) {}

    override fun observeView(lifecycleOwner: LifecycleOwner) {}

    /**
     * Created lazily and reused until setLoadingDialogToNull clears it.
     */
    override fun getLoadingDialog(): LoadingDialog{
        if (loadingDialog==null)
            // requireContext throws when the fragment is not attached, so show the dialog only
            // while it is attached.
            loadingDialog = LoadingDialog(requireContext())
        return loadingDialog!!
    }

    override fun getLoadingIdsArray(): ArrayList<Int> {
        return loadingIds
    }

    override fun setLoadingDialogToNull() {
        loadingDialog = null
    }
}
