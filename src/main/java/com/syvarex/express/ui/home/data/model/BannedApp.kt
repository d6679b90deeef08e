/*
 * A mutable record that pairs an id with an app name, both with defaults.
 */
package com.syvarex.express.ui.home.data.model

data class BannedApp(
    var id: Long = 0L,
    var appName: String = ""
)
