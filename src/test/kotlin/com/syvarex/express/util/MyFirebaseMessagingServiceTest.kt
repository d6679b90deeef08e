package com.syvarex.express.util

import androidx.datastore.preferences.core.intPreferencesKey
import com.google.firebase.messaging.RemoteMessage
import com.syvarex.express.HostTest
import com.syvarex.express.app.MyApplication
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class MyFirebaseMessagingServiceTest : HostTest() {

    private fun tripFetches() = server.calls("v2/biker/trips").size

    /** The signed-in app, once Home has its orders, receives a data message as Firebase hands it over. */
    private fun receive(vararg data: Pair<String, String>): Int {
        signIn()
        val fetched = await("orders") { tripFetches().takeIf { it > 0 } }
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
            .onMessageReceived(RemoteMessage.Builder("biker@fcm.example").setData(mapOf(*data)).build())
        return fetched
    }

    @Test
    fun messageBoxPushMarksDeliveredAndUpdatesUnseenCount() {
        val message = server.addMessage("""{"title": "t", "content": "c", "creationType": "SYSTEM", "messageTemplate": 1, "deliveredDate": null, "seenDate": null}""")
        receive("tag" to "messageboxExpress", "title" to "t", "body" to "c", "message_id" to message["id"].asString)
        await("delivered") { message["deliveredDate"]?.isJsonNull == false }
        val unseen = server.state.getAsJsonArray("messages").count { it.asJsonObject["seenDate"]?.isJsonNull != false }
        val store = MyApplication.commonComponent!!.exposeDataStore()
        await("unseen count") { runBlocking { store.data.first()[intPreferencesKey("unSeenMessageCount")] } == unseen }
    }

    @Test
    fun otherTagFetchesTheOrders() {
        val fetched = receive("tag" to "order", "title" to "t", "body" to "b")
        await("orders fetched on the push") { tripFetches() > fetched }
    }

    @Test
    fun silentIdlePushTurnsTheBikerOff() {
        server.biker.addProperty("status", "ON")
        receive("tag" to "order", "title" to "", "body" to "", "isSilent" to "1", "isIdle" to "1")
        await("biker OFF") { server.biker["status"].asString == "IDLE" }
    }
}
