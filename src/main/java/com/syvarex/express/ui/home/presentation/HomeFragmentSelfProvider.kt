/*
 * Function that always returns the fragment it was built with.
 */
package com.syvarex.express.ui.home.presentation

import androidx.fragment.app.Fragment

private class HomeFragmentSelfProvider(internal val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
