/*
 * Classifies a detected cheat by type string, decides whether it counts, and builds a localized
 * message from app string resources.
 */
package com.syvarex.express.model

import com.syvarex.express.R
import com.syvarex.express.app.MyApplication
import com.syvarex.express.helper.ValidatorHelper

class Cheat(
    val type: String,
    val fakeApps: ArrayList<String>
) {


    companion object {
        val TYPE_NO_CHEAT = "TYPE_NO_CHEAT"
        val TYPE_MOCK_APP = "TYPE_MOCK_APP"
        val TYPE_DEVELOPER_OPTIONS = "TYPE_DEVELOPER_OPTIONS"
        val TYPE_FAKE_LOCATION = "TYPE_SENDING_FAKE_LOCATION"
    }

    fun isDeveloperOptions(): Boolean = type == TYPE_DEVELOPER_OPTIONS

    private fun isSendingFakeLocation() = type == TYPE_FAKE_LOCATION

    /**
     * Valid unless TYPE_NO_CHEAT; a TYPE_MOCK_APP cheat also needs at least one fake app listed.
     */
    fun isValid() = (type != TYPE_NO_CHEAT) && (ValidatorHelper.listSize(fakeApps) > 0 || type != TYPE_MOCK_APP)

    /**
     * Returns null when MyApplication.appContext is null; any type other than the two checked ones
     * gets the app-list message.
     */
    fun getMessage(): String? {
        return if (isDeveloperOptions()) {
            MyApplication.appContext?.getString(R.string.developerOptionsCheat)
        } else if (isSendingFakeLocation()) {
            MyApplication.appContext?.getString(R.string.cheat_fake_location)
        } else {
            var appNames = ""
            // Each name gets a leading space, so ["a","b"] gives " a b".
            for (appName in fakeApps) {
                appNames += " $appName"
            }

            MyApplication.appContext?.getString(R.string.cheatMessage, appNames)
        }
    }
}
