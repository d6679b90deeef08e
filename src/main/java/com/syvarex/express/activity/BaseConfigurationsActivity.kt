/*
 * Base screen that offers an app update before continuing to the home screen. Accepting the update
 * either hands off to IntentHelper, when no URL is given, or enqueues the APK with the system
 * DownloadManager. A lifecycle-scoped coroutine then polls that download every 500 ms and drives a
 * DownloadDialog's progress bar. Success opens the system downloads view. A failed status or an
 * exception while polling shows an ErrorDialog whose retry starts a fresh download.
 */
package com.syvarex.express.activity

import android.app.DownloadManager
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.MaterialDialog
import com.syvarex.express.R
import com.syvarex.express.dialogs.DownloadDialog
import com.syvarex.express.dialogs.ErrorDialog
import com.syvarex.express.helper.IntentHelper
import com.syvarex.express.helper.ValidatorHelper
import com.syvarex.express.ui.base.binding.BaseBindingActivity
import com.syvarex.express.ui.home.presentation.HomeActivity
import com.syvarex.express.viewmodel.BaseConfigurationViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseConfigurationsActivity<T : ViewBinding> : BaseBindingActivity<T>() {


    /**
     * Not assigned here, so it stays null until a subclass sets it.
     */
    var viewModel: BaseConfigurationViewModel? = null

    private fun startMainActivity() {
        IntentHelper.startActivity(this, HomeActivity.starter(this))

        // Finishing removes this screen from the back stack, so Back from home does not return
        // here.
        finish()
    }

    /**
     * The default empty updateUrl counts as blank, so callers that omit it get the IntentHelper
     * update path, not a download.
     */
    fun showUpdateDialog(isForce: Boolean, text: String, updateUrl: String? = "") {
        var text = text
        if (!ValidatorHelper.isValidString(text)) {
            text = getString(R.string.updateMessage)
        }

        val showUpdateDialog = MaterialDialog(this)
            .message(text = text)
            .cancelOnTouchOutside(false)
            .positiveButton(R.string.install)
            .positiveButton(click = {
                it.dismiss()
                if (updateUrl.isNullOrBlank()) {
                    IntentHelper.updateApplication(this)
                    finish()
                } else {
                    downloadWithDownloadManager(updateUrl)
                }
            })
        // A forced update adds no Later button, and touches outside do not cancel it, so install
        // is the only choice offered.
        if (isForce) {
            showUpdateDialog.show()
        } else {
            showUpdateDialog
                .negativeButton(R.string.later)
                .negativeButton(click = {
                    it.dismiss()
                    startMainActivity()
                })
                .show()
        }

    }


    internal fun downloadWithDownloadManager(url: String) {

        val uri: Uri = Uri.parse(url)

        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager

        // The file goes to the public Downloads directory under a timestamped name, over mobile or
        // Wi-Fi, with a notification that stays after completion.
        val request = DownloadManager.Request(uri)
            .setTitle("Downloading SnappfoodExpress")
            .setDescription("Downloading SnappfoodExpress.apk latest version.")
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, getNameDownload())

        // The returned id is the only link to this download and is used to filter every later
        // status query.
        val downloadId = downloadManager.enqueue(request)
        observeDownload(downloadManager, downloadId, url)
    }

    private fun observeDownload(
        downloadManager: DownloadManager,
        downloadId: Long,
        url: String
    ) {

        val dialog = DownloadDialog(this)
        dialog.show()


        // Any exception thrown inside the polling coroutine, such as a missing column from
        // getColumnIndexOrThrow, closes the progress dialog and offers a retry.
        val handler =
            CoroutineExceptionHandler { _, exception ->
                println("CoroutineExceptionHandler got $exception")
                dialog.dismiss()
                retryDownload(url)

            }

        // lifecycleScope cancels this coroutine when the activity is destroyed, and the isActive
        // check then ends the loop.
        lifecycleScope.launch(handler) {

            var isDownloading = true
            while (isDownloading && isActive) {

                val query: DownloadManager.Query = DownloadManager.Query().setFilterById(downloadId)
                // A fresh cursor is queried on each pass because a cursor's rows do not change
                // after the query.
                val cursor: Cursor = downloadManager.query(query)

                // == Check if the download has completed ==
                cursor.moveToFirst()
                val bytesDownloaded =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                val bytesTotal =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                val status =
                    cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))

                // On success, the downloads screen opens so the user can open the APK.
                if (status == DownloadManager.STATUS_SUCCESSFUL) {

                    runOnUiThread {
                        dialog.dismiss()
                        startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS))

                    }
                    isDownloading = false
                }
                // Clearing the flag ends the loop only after this pass finishes, so progress is
                // still pushed once more.
                if (status == DownloadManager.STATUS_FAILED) {

                    runOnUiThread {
                        dialog.dismiss()
                    }
                    isDownloading = false
                    retryDownload(url)

                }

                // For example, 2,500,000 of 10,000,000 bytes gives 0.25 × 100 = 25 percent.
                val progressPercent = ((bytesDownloaded.toDouble() / bytesTotal) * 100).toInt()
                runOnUiThread { dialog.updateProgressbar(progressPercent) }

                delay(500)
                cursor.close()
            }
        }

    }


    private fun getNameDownload(): String {
        // The pattern gives the day, the unpadded month, the 12-hour hour, minutes and seconds,
        // with no year or AM/PM marker.
        return "SnapfoodExpress-${
            SimpleDateFormat("dd-M-hh-mm-ss").format(
                Date()
            )
        }.apk"
    }

    /**
     * Retrying enqueues a new request, which gets a new id and a new file name, and starts a new
     * polling loop.
     */
    internal fun retryDownload(url: String) {
        ErrorDialog(
            this, getString(R.string.download_package_error),
            getString(R.string.retry)
        ) { downloadWithDownloadManager(url) }.show()
    }

    private fun checkPreviousFile(fileDestination: String) {
        val file = File(fileDestination)
        Timber.d("Kian isFileExist [%s]", file.exists())
        if (file.exists()) {
            file.delete()
        }
    }

}
