/*
 * Dexter listener for one permission request made by LocationSettingActivity. When the permission
 * is granted it continues to checkLocationSettings. When it is denied it shows an error dialog;
 * dismissing the dialog opens this app's system details page and finishes the activity.
 */
package com.syvarex.express.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.syvarex.express.R
import com.syvarex.express.dialogs.ErrorDialog

class LocationSettingActivityPermissionListener(private val locationActivity: LocationSettingActivity) :
    PermissionListener {
    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        locationActivity.checkLocationSettings()
    }

    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        ErrorDialog(locationActivity,locationActivity.getString(R.string.request_for_location)).apply {
            show()
            setOnDismissListener {
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The "package:" URI tells the settings screen to open this app's own details
                    // page, where the user can allow the permission.
                    data = Uri.parse("package:${locationActivity.packageName}")
                    locationActivity.startActivity(this)
                }
                locationActivity.finish()
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
        // No rationale is shown; the request simply continues, and a null token is skipped.
        token?.continuePermissionRequest()
    }
}
