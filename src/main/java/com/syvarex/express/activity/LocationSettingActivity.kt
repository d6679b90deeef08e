/*
 * First asks for the location permission through Dexter, whose listener is given this activity.
 * Then checkLocationSettings asks Play services whether high-accuracy location is available. A
 * suspended coroutine waits for that task. A resolvable failure opens the system dialog through
 * the registered launcher; every other outcome finishes the activity.
 */
package com.syvarex.express.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.karumi.dexter.Dexter
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

/**
 * Opened by the location service when the location permission or the device location is off: asks
 * for the permission, then for the location setting, and closes.
 */
class LocationSettingActivity : AppCompatActivity() {

    // The system dialog that turns location on closes this screen whatever the biker chose.
    private val resolution =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { finish() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener receives the result whether or not a prompt was needed.
        Dexter.withContext(this)
            .withPermission(Manifest.permission.ACCESS_FINE_LOCATION)
            .withListener(LocationSettingActivityPermissionListener(this))
            .check()
    }

    fun checkLocationSettings() {
        // The check asks whether the device can give high-accuracy location.
        val request = LocationSettingsRequest.Builder()
            .addLocationRequest(LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY))
            .build()
        // lifecycleScope cancels the wait if the activity is destroyed first.
        lifecycleScope.launch {
            // task is whatever value LocationSettingsCompleteListener resumes the continuation
            // with; its exception is read below.
            val task = suspendCoroutine { continuation ->
                LocationServices.getSettingsClient(this@LocationSettingActivity)
                    .checkLocationSettings(request)
                    .addOnCompleteListener(LocationSettingsCompleteListener(continuation))
            }
            val exception = task.exception
            // Only a resolvable failure has a dialog to show. Success has a null exception and
            // other failures cannot be fixed here, so both simply finish.
            if (exception is ResolvableApiException) {
                resolution.launch(IntentSenderRequest.Builder(exception.resolution).build())
            } else {
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LocationSettingActivity::class.java)
            // NEW_TASK is required because the location service starts this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
