/*
 * Receives activity-recognition results as intents, logs the most probable activity with its
 * confidence, and stores each one as an ActivityDetectionResult in an ObjectBox box. onCreate must
 * run before any intent is handled: it injects boxStore through MyApplication.commonComponent and
 * opens the box from it. onHandleIntent then turns the activity type code into a name with getType
 * and puts the record into that box.
 */
package com.syvarex.express.service

import android.app.IntentService
import android.content.Intent
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.DetectedActivity
import com.syvarex.express.app.MyApplication
import com.syvarex.express.model.ActivityDetectionResult
import io.objectbox.Box
import io.objectbox.BoxStore
import javax.inject.Inject
import timber.log.Timber

class ActivityRecognitionService : IntentService("ActivityRecognitionService") {
    @Inject
    lateinit var boxStore: BoxStore
    var activityDetectionResultBox: Box<ActivityDetectionResult>? = null
    override fun onHandleIntent(intent: Intent?) {
        // hasResult tells whether the intent carries a recognition result, and the null check lets
        // extractResult be called with a non-null intent.
        if (ActivityRecognitionResult.hasResult(intent) && intent != null) {
            val result: ActivityRecognitionResult? = ActivityRecognitionResult.extractResult(intent)
            if (result != null) {
                Timber.e(
                    "ActivityRecognitionService %s",
                    getType(result.mostProbableActivity.type) + "\t" + result.mostProbableActivity.confidence
                )
                // The box field is null until onCreate assigns it, so in that case the record is
                // dropped rather than written.
                if (activityDetectionResultBox != null) {
                    activityDetectionResultBox!!.put(
                        ActivityDetectionResult(
                            0,
                            getType(result.mostProbableActivity.type),
                            result.mostProbableActivity.confidence,
                            result.time
                        )
                    )
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val commonComponent = MyApplication.commonComponent
        commonComponent?.inject(this)
        activityDetectionResultBox = boxStore.boxFor(ActivityDetectionResult::class.java)
    }

    /**
     * Maps DetectedActivity type codes to their constant names; a code outside the eight listed
     * cases returns the empty string, so the stored record then has a blank type.
     */
    private fun getType(type: Int): String {
        var typeName = ""
        when (type) {
            DetectedActivity.IN_VEHICLE -> typeName = "IN_VEHICLE"
            DetectedActivity.ON_BICYCLE -> typeName = "ON_BICYCLE"
            DetectedActivity.ON_FOOT -> typeName = "ON_FOOT"
            DetectedActivity.STILL -> typeName = "STILL"
            DetectedActivity.UNKNOWN -> typeName = "UNKNOWN"
            DetectedActivity.TILTING -> typeName = "TILTING"
            DetectedActivity.WALKING -> typeName = "WALKING"
            DetectedActivity.RUNNING -> typeName = "RUNNING"
        }
        return typeName
    }
}
