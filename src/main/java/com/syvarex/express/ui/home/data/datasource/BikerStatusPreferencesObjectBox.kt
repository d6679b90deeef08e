/*
 * Stores the biker status in ObjectBox as a single row holding the enum name. Writes replace that
 * row in one transaction. The flow re-reads the row on each change signal, and the getter reads it
 * directly. An empty box reads as OFF.
 */
package com.syvarex.express.ui.home.data.datasource

import com.syvarex.express.ui.home.data.model.BikerStatusBox
import com.syvarex.express.ui.home.domain.model.BikerStatus
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.kotlin.awaitCallInTx
import io.objectbox.kotlin.toFlow
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

class BikerStatusPreferencesObjectBox @Inject constructor(
    private val boxStore: BoxStore
) : BikerStatusPreferences {

    private val bikerStatusBox: Box<BikerStatusBox> = boxStore.boxFor(BikerStatusBox::class.java)

    // The subscription only signals a change; the current status is re-read from the box.
    override val bikerStatusFlow: Flow<BikerStatus>
        get() = boxStore.subscribe(BikerStatusBox::class.java)
            .toFlow()
            .map {
                // An empty box gives OFF, but a stored name that is not a BikerStatus constant
                // makes valueOf throw.
                val status = bikerStatusBox.all.firstOrNull()?.bikerStatus ?: BikerStatus.OFF.name
                BikerStatus.valueOf(status)
            }.catch { exception ->
                if (exception is IOException) {
                    // Only an IOException becomes a final OFF emission, after which the flow
                    // completes; any other error reaches the collector.
                    emit(BikerStatus.OFF)
                } else {
                    throw exception
                }
            }

    @Suppress("Deprecated")
    override fun getBikerStatus(): BikerStatus {
        // Blocks the calling thread until the box has been read.
        return runBlocking {
            val status = bikerStatusBox.all.firstOrNull()?.bikerStatus ?: BikerStatus.OFF.name
            BikerStatus.valueOf(status)
        }
    }

    override suspend fun setBikerStatus(bikerStatus: BikerStatus) {
        boxStore.awaitCallInTx {
            // Clearing before the put leaves at most one row, so firstOrNull returns the latest
            // status.
            bikerStatusBox.removeAll()
            bikerStatusBox.put(
                BikerStatusBox(
                    bikerStatus = bikerStatus.name
                )
            )
        }
    }
}
