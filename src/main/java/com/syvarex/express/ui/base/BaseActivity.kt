/*
 * Base for screens that use the shared loading dialog. It keeps the dialog and the tag list that
 * LoadingContainer's show and hide work on, and runs the content, view-model and observe hooks in
 * a fixed order after super.onCreate.
 */
package com.syvarex.express.ui.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.syvarex.express.dialogs.LoadingDialog
import com.syvarex.express.interfaces.LoadingContainer

abstract class BaseActivity : AppCompatActivity(), LoadingContainer {
    private var loadingDialog: LoadingDialog? = null
    private val loadingIds = ArrayList<Int>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null statusBarColor leaves the window's status bar color as the theme set it.
        statusBarColor?.let { window.statusBarColor = it }
        // Content first, then the view model, then the observers that read both.
        onCreateOfAppCompatActivityExecuted()
        initializeViewModel()
        observe()
    }

    open val statusBarColor: Int? = null

    open fun onCreateOfAppCompatActivityExecuted() {}

    open fun initializeViewModel() {}

    open fun observe() {}

    override fun getLoadingDialog(): LoadingDialog {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(this)
        return loadingDialog!!
    }

    override fun getLoadingIdsArray(): ArrayList<Int> {
        return loadingIds
    }

    override fun setLoadingDialogToNull() {
        loadingDialog = null
    }
}
