/*
 * Hosts the message box navigation graph in a NavHostFragment and sends back presses up through
 * that graph before falling back to the activity's default handling.
 */
package com.syvarex.express.ui.messagebox.presentation

import android.app.Activity
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.syvarex.express.R
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.ui.base.BaseActivity

class MessageBoxActivity : BaseActivity() {

    private lateinit var navController: NavController

    companion object {
        /**
         * With a null bundle, the overload without extras is used.
         */
        fun start(activity: Activity, bundle: Bundle? = null) {
            if (bundle != null)
                IntentHelper.startActivity(activity, MessageBoxActivity::class.java, bundle)
            else
                IntentHelper.startActivity(activity, MessageBoxActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_box)
        // The cast throws if activity_message_box has no NavHostFragment with id
        // nav_host_fragment. navController must be set here before onBackPressed can use it.
        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment
        navController = navHostFragment.findNavController()
    }

    override fun onBackPressed() {
        // navigateUp returns false at the graph's start destination. Only in that case does the
        // default back handling run.
        if (!navController.navigateUp())
            super.onBackPressed()
    }

}
