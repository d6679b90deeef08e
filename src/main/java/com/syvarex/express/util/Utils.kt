/*
 * Gathers device checks used to flag cheating: apps asking for mock location, developer options,
 * installed apps on a stored banned list, and mock location fixes. Each check's result is wrapped
 * in a Cheat with a type and a package list. The file also holds small helpers for Play Services
 * availability, parsing a date string and finding the current process name.
 */
package com.syvarex.express.util

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.os.Process
import android.provider.Settings

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.syvarex.express.app.MyApplication
import com.syvarex.express.helper.ValidatorHelper
import com.syvarex.express.model.Cheat
import com.syvarex.express.repository.UserRepository
import com.syvarex.express.ui.home.data.model.BannedApp_

import java.text.ParseException
import java.text.SimpleDateFormat

class Utils {
    companion object {

        fun getMockPermissionApps(context: Context): ArrayList<String> {
            val list = ArrayList<String>()
            val packageManager = context.packageManager
            // A null package manager yields an empty list rather than a crash.
            val packages = packageManager?.getInstalledApplications(PackageManager.GET_META_DATA) ?: ArrayList()
            for (applicationInfo in packages) {
                try {
                    val packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, PackageManager.GET_PERMISSIONS)
                    packageInfo.requestedPermissions?.let {
                        for (i in it) {
                            if (Manifest.permission.ACCESS_MOCK_LOCATION == i) {
                                list.add(applicationInfo.packageName)
                            }
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
            return list
        }

        fun getUserCheats(userRepository: UserRepository, context: Context): Cheat {
            // Developer options win over banned apps: when they count as on, the banned app lookup
            // is never run.
            if (isDevModeEnabled(context)) {
                return Cheat(Cheat.TYPE_DEVELOPER_OPTIONS, ArrayList())
            }

            val packageManager = context.packageManager
            val applications = packageManager.getInstalledApplications(PackageManager.GET_META_DATA)

            val list = ArrayList<String>()
            val packageNames = applications
                    .mapTo(java.util.ArrayList(applications.size)) { applicationInfo -> applicationInfo.packageName }
                    .toTypedArray()

            // Matches the stored banned names against every installed package name in one query,
            // and use closes the query afterwards.
            userRepository.bannedApps.query(BannedApp_.appName.oneOf(packageNames)).build().use {
                list.addAll(it.find().mapTo(java.util.ArrayList(applications.size)) { bannedApp -> bannedApp.appName })
            }

            return if (ValidatorHelper.listSize(list) > 0) {
                Cheat(Cheat.TYPE_MOCK_APP, list)
            } else {
                Cheat(Cheat.TYPE_NO_CHEAT, ArrayList())
            }
        }

        private fun isDevModeEnabled(context: Context): Boolean {
            // Counts only when the application flag blockDeveloperOption is set. The setting is
            // read with a default of 0, so a missing value means off.
            return MyApplication.blockDeveloperOption && (Settings.Secure.getInt(context.contentResolver,
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0)
        }

        fun getFakeLocationCheat(location: Location?): Cheat {
            if (location == null) return Cheat(Cheat.TYPE_NO_CHEAT, ArrayList())
            return if (location.isFromMockProvider) {
                Cheat(Cheat.TYPE_FAKE_LOCATION, ArrayList())
            } else {
                Cheat(Cheat.TYPE_NO_CHEAT, ArrayList())
            }
        }

        /**
         * @return if Play Services is available.
         */
        fun isGooglePlayServicesAvailable(context: Context): Boolean {
            val googleAPI = GoogleApiAvailability.getInstance()
            val result = googleAPI.isGooglePlayServicesAvailable(context)
            // Any status other than SUCCESS, such as an update being required, counts as
            // unavailable.
            return result == ConnectionResult.SUCCESS
        }

        @Throws(ParseException::class)
        fun convertDateToMilliSec(myDate: String): Long {
            // The pattern is parsed in the device's default time zone.
            val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val date = df.parse(myDate)
            // Returns whole seconds since the epoch, not milliseconds: a parsed time of 1,500 ms
            // yields 1.
            return date.time / 1000
        }

        fun getProcessName(context: Context): String? {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Null when no running process entry has this process's pid.
            return activityManager.runningAppProcesses.find { it.pid == Process.myPid() }?.processName
        }
    }
}
