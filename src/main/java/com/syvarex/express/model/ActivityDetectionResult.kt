/*
 * Mutable record of one detected activity, its confidence and creation time.
 */
package com.syvarex.express.model

class ActivityDetectionResult(
    var id: Long,
    var type: String,
    var confidence: Int,
    var createdAt: Long
) {


}
