/*
 * Feeds data messages straight into MyFirebaseMessagingService and checks their effects on the
 * server and the app's data store. receive signs in and waits for Home's order fetches to stop,
 * then builds the service and hands it a message. It returns the settled fetch count, so a test
 * can tell which fetches the push caused.
 */
package com.syvarex.express.util

import androidx.datastore.preferences.core.intPreferencesKey
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.syvarex.express.HostTest
import com.syvarex.express.app.MyApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Test
import org.robolectric.Robolectric

class MyFirebaseMessagingServiceTest : HostTest() {

    private fun tripFetches() = server.calls("v2/biker/trips").size

    /** The signed-in app, once Home has its orders, receives a data message as Firebase hands it over. */
    private fun receive(data: () -> Map<String, String>): Int {
        signIn()
        var counts = listOf<Int>()
        // Samples the fetch count on each try and keeps the last 20; it settles once 20 samples in
        // a row are equal and above zero, so [3,3,…,3] gives 3 while [2,3,…,3] keeps waiting.
        val fetched = await("Home's own order fetches to settle") {
            counts = (counts + tripFetches()).takeLast(20)
            counts[0].takeIf { it > 0 && counts.size == 20 && counts.all { c -> c == it } }
        }
        // A created service instance gets onMessageReceived called directly with a built
        // RemoteMessage.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("biker@fcm.example").setData(data()).build())
        return fetched
    }

    @Test
    fun messageBoxPushMarksDeliveredAndUpdatesUnseenCount() {
        lateinit var message: JsonObject
        receive {
            // The message is added inside the data lambda, which runs after the fetches settle,
            // and its new id goes out as message_id.
            message = server.addMessage("""{"title": "t", "content": "c", "creationType": "SYSTEM", "messageTemplate": 1, "deliveredDate": null, "seenDate": null}""")
            mapOf("tag" to "messageboxExpress", "title" to "t", "body" to "c", "message_id" to message["id"].asString)
        }
        await("delivered") { message["deliveredDate"]?.isJsonNull == false }
        // Counts messages whose seenDate is missing or JSON null.
        val unseen = server.state.getAsJsonArray("messages").count { it.asJsonObject["seenDate"]?.isJsonNull != false }
        val store = MyApplication.commonComponent!!.exposeDataStore()
        // The app's DataStore keeps the unseen count under unSeenMessageCount, and it must reach
        // the server's count.
        await("unseen count") { runBlocking { store.data.first()[intPreferencesKey("unSeenMessageCount")] } == unseen }
    }

    @Test
    fun otherTagFetchesTheOrders() {
        val fetched = receive { mapOf("tag" to "order", "title" to "t", "body" to "b") }
        // Any fetch beyond the settled count came from the push.
        await("orders fetched on the push") { tripFetches() > fetched }
    }

    @Test
    fun silentIdlePushTurnsTheBikerOff() {
        // The biker starts as ON, so the status change made by the silent idle push shows.
        server.biker.addProperty("status", "ON")
        receive { mapOf("tag" to "order", "title" to "", "body" to "", "isSilent" to "1", "isIdle" to "1") }
        await("biker OFF") { server.biker["status"].asString == "IDLE" }
    }
}
