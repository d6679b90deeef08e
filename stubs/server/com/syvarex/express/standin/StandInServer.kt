/*
 * Stand-in for the app's REST backend, used by the tests and the launcher. A plain JDK HttpServer on
 * 127.0.0.1 (free port) with in-memory state seeded from stubs/server/standin-data.json. Every reply
 * is built from that state and every write of the app changes it. Each request is recorded.
 */
package com.syvarex.express.standin

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class StandInServer(dataFile: File = File("stubs/server/standin-data.json")) {

    /** One recorded request; path has no leading "/", params holds the query and the form fields. */
    class Call(val method: String, val path: String, val params: Map<String, String>, val body: String, val contentType: String, val authorization: String) {
        operator fun get(key: String) = params[key] ?: ""
        fun json(): JsonElement = JsonParser.parseString(body)
        override fun toString() = "$method /$path $params"
    }

    private class Fail(val http: Int, message: String, val data: JsonElement? = null) : Exception(message)
    private class Page(val items: List<JsonObject>, val meta: JsonObject)

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val routes = LinkedHashMap<String, (Call) -> Any?>()
    private val publicRoutes = setOf("POST mobile/biker/check-phone", "POST mobile/biker/check-token", "GET mobile/login/report", "GET pages/*")
    private val blockedMayCall = setOf("POST mobile/biker/load-configurations", "POST mobile/user/logout")
    private lateinit var http: HttpServer

    val state: JsonObject = JsonParser.parseString(dataFile.readText()).asJsonObject
    val requests: MutableList<Call> = CopyOnWriteArrayList()

    /** When set, the next request is answered with this HTTP status and an error body. */
    @Volatile var failNext: Int? = null

    val baseUrl get() = "http://127.0.0.1:${http.address.port}/"
    val biker get() = state.o("biker")
    val config get() = state.o("configurations")

    fun start(): StandInServer {
        http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        http.createContext("/") { handle(it) }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    fun calls(path: String) = requests.filter { it.path == path.trimStart('/', ' ') }

    /** Gives the biker a session as check-token does and returns its token. */
    @Synchronized fun login(): String = UUID.randomUUID().toString().also { state.addProperty("token", it) }

    @Synchronized fun block(reason: String = biker.s("blockReason")) {
        biker.addProperty("blocked", true)
        biker.addProperty("blockReason", reason)
    }

    @Synchronized fun setUpdate(forced: Boolean, url: String = "") {
        config.addProperty("hasUpdate", true)
        config.addProperty("forced_update", forced)
        config.addProperty("updateUrl", url)
    }

    /** Assigns a new trip (JSON in the shape of the data file's trips) and moves lastNotificationTime on. */
    @Synchronized fun addTrip(json: String): JsonObject = prepareTrip(JsonParser.parseString(json).asJsonObject).also {
        state.a("trips").add(it)
        state.addProperty("lastNotificationTime", System.currentTimeMillis().toString())
    }

    /** Adds an undelivered message and moves lastMessageNotificationTime on. */
    @Synchronized fun addMessage(json: String): JsonObject = JsonParser.parseString(json).asJsonObject.also {
        if (!it.has("id")) it.addProperty("id", msgs().maxOf { m -> m.i("id") } + 1)
        it.addProperty("bikerId", biker.o("user").i("id"))
        it.addProperty("createdAt", now())
        state.a("messages").add(it)
        state.addProperty("lastMessageNotificationTime", System.currentTimeMillis().toString())
    }

    // ---- state helpers

    private fun JsonObject.o(k: String): JsonObject = getAsJsonObject(k)
    private fun JsonObject.a(k: String): JsonArray = getAsJsonArray(k)
    private fun JsonObject.present(k: String) = get(k)?.isJsonNull == false
    private fun JsonObject.s(k: String) = if (present(k)) get(k).asString else ""
    private fun JsonObject.i(k: String) = if (present(k)) get(k).asLong else 0L
    private fun JsonObject.d(k: String) = if (present(k)) get(k).asDouble else 0.0
    private fun JsonObject.b(k: String) = present(k) && get(k).asBoolean
    private fun JsonArray.objs() = map { it.asJsonObject }
    private fun obj(vararg p: Pair<String, Any?>) = JsonObject().apply { p.forEach { add(it.first, it.second as? JsonElement ?: gson.toJsonTree(it.second)) } }

    private fun text(k: String) = state.o("texts").s(k)
    private fun trips() = state.a("trips").objs()
    private fun txs() = state.a("transactions").objs()
    private fun msgs() = state.a("messages").objs()
    private fun quests() = state.a("quests").objs()
    private fun profile() = state.a("profile").objs()
    private fun log(k: String, v: JsonElement) = (state.get(k) as? JsonArray ?: JsonArray().also { state.add(k, it) }).add(v)
    private fun fields(c: Call) = obj(*c.params.map { it.key to it.value }.toTypedArray())

    private fun nowSec() = System.currentTimeMillis() / 1000
    private fun now(plusMinutes: Long = 0) = LocalDateTime.now().plusMinutes(plusMinutes).format(DATE)
    private fun day(daysAgo: Long) = LocalDate.now().minusDays(daysAgo).toString()

    /** Gregorian to Persian (Jalali) calendar date, as yyyy/MM/dd. */
    private fun jalali(date: LocalDate): String {
        val gdm = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
        val gy2 = if (date.monthValue > 2) date.year + 1 else date.year
        var days = 355666 + 365 * date.year + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + date.dayOfMonth + gdm[date.monthValue - 1]
        var jy = -1595 + 33 * (days / 12053)
        days %= 12053
        jy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) { jy += (days - 1) / 365; days = (days - 1) % 365 }
        val (jm, jd) = if (days < 186) 1 + days / 31 to 1 + days % 31 else 7 + (days - 186) / 30 to 1 + (days - 186) % 30
        return "%d/%02d/%02d".format(jy, jm, jd)
    }

    /** Fills what the app's Trip needs and the data file leaves out; times start now. */
    private fun prepareTrip(t: JsonObject): JsonObject {
        val defaults = obj(
            "isLastTrip" to false, "supportOrderId" to 0, "description" to "", "isReturnToRestaurant" to false,
            "vendorSuperType" to "RESTAURANT", "needForCall" to false, "isHubVendor" to false, "extraDeliveryFee" to "",
            "isRejectionMessageVisible" to false, "tripBadges" to JsonArray(), "enabledVendorDelay" to false,
            "twinInfo" to obj("bikerType" to "single_biker", "bikerName" to "", "bikerNumber" to ""),
            "expressRequestStatus" to obj("isExpressRequest" to false, "tripHasPayment" to false, "tripHasReciept" to false,
                "isOwnDelivery" to false, "isRoundTrip" to false, "tripPaymentType" to t.s("paymentType")),
            "assignLocation" to state.o("selfDeclaration").o("center"), "vendorDelayText" to "", "vendorDelayTransactionText" to "",
            "toSourceDistanceStr" to "%.1f km".format(t.d("fromBikerToSourceDistance")), "tripDistanceStr" to "%.1f km".format(t.d("totalDistance")),
            "assignTimestamp" to nowSec(), "unassingTimestamp" to nowSec() + t.i("acceptanceTimeout"), "currentTimestamp" to nowSec(),
            "assignedAt" to obj("date" to now()), "maxDeliveryTime" to obj("date" to now(45))
        )
        defaults.entrySet().forEach { (k, v) -> if (!t.has(k)) t.add(k, v) }
        if (t.s("tripStatus") != "ASSIGNED" && !t.has("ackedAt")) t.addProperty("ackedAt", now())
        return t
    }

    private fun addTx(tx: JsonObject, date: LocalDateTime) {
        tx.add("createdAt", obj("date" to date.format(DATE)))
        tx.add("transactionDate", obj("date" to date.format(DATE)))
        tx.addProperty("shamsi_date", jalali(date.toLocalDate()))
        tx.addProperty("time", date.format(DateTimeFormatter.ofPattern("HH:mm")))
        if (!tx.has("synced")) tx.addProperty("synced", true)
        if (!tx.has("confirmation_status")) tx.addProperty("confirmation_status", "confirmed")
    }

    init {
        trips().forEach { prepareTrip(it) }
        txs().forEach { addTx(it, LocalDate.now().minusDays(it.i("daysAgo")).atTime(12, 0)) }
        quests().forEach { q -> listOf("startTime", "endTime", "createdAt").forEach { q.addProperty(it, nowSec() + q.i(it)) } }
    }

    // ---- derived replies

    private fun trip(id: String) = trips().firstOrNull { it.s("id") == id } ?: throw Fail(200, text("noTrip"))
    private fun finished(t: JsonObject) = t.s("tripStatus") == "DELIVERED" && !t.b("isReturnToRestaurant") ||
        t.s("tripStatus") in setOf("RETURNED_TO_RESTAURANT", "CANCELED") || t.b("rejected")

    private fun nextStatus(t: JsonObject) = when (t.s("tripStatus")) {
        "ASSIGNED" -> "ACK"; "ACK" -> "AT_RESTAURANT"; "AT_RESTAURANT" -> "PICKED"; "PICKED" -> "DELIVERED"
        "DELIVERED" -> if (t.b("isReturnToRestaurant")) "RETURNED_TO_RESTAURANT" else null
        else -> null
    }

    private fun reject(t: JsonObject) {
        t.addProperty("rejected", true)
        state.o("bikerRejection").apply { addProperty("rejectedTrip", i("rejectedTrip") + 1); addProperty("totalTrip", i("totalTrip") + 1) }
    }

    private fun delivered(t: JsonObject) {
        t.addProperty("duration", nowSec() - t.i("assignTimestamp"))
        state.o("bikerRejection").apply { addProperty("totalTrip", i("totalTrip") + 1) }
        val tx = obj("id" to txs().maxOf { it.i("id") } + 1, "value" to t.i("deliveryFee"), "entityType" to "trip", "entityId" to t.i("id"),
            "tripId" to t.i("id"), "description" to t.s("sourceNameNew"), "title" to t.s("zfOrderCode"), "cash" to (t.s("paymentType") == "FROM_CUSTOMER"))
        addTx(tx, LocalDateTime.now())
        state.a("transactions").add(tx)
        quests().filter { it.s("status") == "in_progress" }.forEach { q ->
            q.addProperty("totalProgress", q.i("totalProgress") + 1)
            q.a("tripIds").add(t.i("id"))
            if (q.i("totalProgress") >= q.i("maxTripsCount")) q.addProperty("status", "complete")
        }
    }

    private fun rejectionStats() = state.o("bikerRejection").let { r ->
        val pct = r.i("rejectedTrip") * 100 / maxOf(1, r.i("totalTrip"))
        obj("percentage" to pct, "limit" to r.i("limit"), "rejectedTrip" to r.i("rejectedTrip"), "totalTrip" to r.i("totalTrip"),
            "status" to if (pct > r.i("limit")) "OVER_LIMIT" else "NORMAL")
    }

    private fun txBetween(from: String, to: String) = txs().filter { it.o("createdAt").s("date").take(10) in from.take(10)..to.take(10) }
    private fun sum(l: List<JsonObject>) = l.sumOf { it.i("value") }
    private fun tripTxs(l: List<JsonObject>) = l.filter { it.s("entityType") == "trip" }
    private fun distance(l: List<JsonObject>) = tripTxs(l).sumOf { tx -> trips().firstOrNull { it.i("id") == tx.i("tripId") }?.d("totalDistance") ?: 0.0 }

    private fun loginResponse() = config.deepCopy().apply {
        addProperty("token", state.s("token"))
        add("user", biker.o("user"))
        addProperty("bikerStatus", biker.s("status"))
        addProperty("isBlockOrDeactivated", biker.b("blocked"))
        addProperty("blockOrDeactivatedReason", if (biker.b("blocked")) biker.s("blockReason") else "")
    }

    private fun device(c: Call, pushToken: String) = state.add("device", fields(c).apply {
        remove("cellphone"); remove("token"); remove("gcmToken"); addProperty("pushToken", pushToken)
    })

    private fun page(all: List<JsonObject>, c: Call): Page {
        val size = c["pageSize"].toIntOrNull() ?: 10
        val page = maxOf(1, c["page"].toIntOrNull() ?: 1)
        val items = all.drop((page - 1) * size).take(size)
        return Page(items, obj("page" to page, "count" to items.size, "total" to all.size, "totalPage" to maxOf(1, (all.size + size - 1) / size)))
    }

    private fun matches(filter: String, value: Boolean) = filter != "true" && filter != "false" || filter.toBoolean() == value

    private fun quest(q: JsonObject) = q.deepCopy().apply { addProperty("currentTime", nowSec()) }

    private fun fileParts(c: Call): List<JsonObject> {
        val boundary = c.contentType.substringAfter("boundary=", "").trim('"')
        return c.body.split("--$boundary").filter { it.substringBefore("\r\n\r\n").contains("filename=") }.map { part ->
            val head = part.substringBefore("\r\n\r\n")
            obj("name" to Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                "filename" to Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1),
                "size" to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").length)
        }
    }

    private fun on(key: String, handler: (Call) -> Any?) { routes[key] = handler }

    // ---- the routes (paths as in ApiConstants and the Retrofit interfaces, without the leading "/")

    init {
        on("POST mobile/biker/check-phone") { c ->
            val reply = obj("registeredBikerUrl" to config.s("registeredBikerUrl"))
            if (c["cellphone"] != biker.s("cellphone")) throw Fail(200, text("unknownPhone"), reply)
            state.addProperty("codeSentTo", c["cellphone"])
            reply
        }
        on("POST mobile/biker/check-token") { c ->
            if (c["cellphone"] != biker.s("cellphone")) throw Fail(200, text("unknownPhone"))
            if (c["token"] != biker.s("loginCode")) throw Fail(200, text("wrongCode"))
            login()
            device(c, c["gcmToken"])
            loginResponse()
        }
        on("POST mobile/biker/load-configurations") { c -> device(c, c["gcmToken"]); loginResponse() }
        on("GET mobile/login/report") { c -> log("loginReports", fields(c)); obj("message" to text("loginReport")) }
        on("POST mobile/user/logout") { c ->
            log("logouts", fields(c))
            state.addProperty("token", "")
            biker.addProperty("status", "IDLE")
            obj()
        }
        on("POST mobile/device/register") { c ->
            state.add("device", (state.get("device") as? JsonObject ?: JsonObject()).apply { addProperty("pushToken", c["token"]) })
            obj()
        }
        on("PUT mobile/biker/change-biker-status") { c ->
            biker.addProperty("status", c["bikerStatus"])
            obj("bikerStatus" to c["bikerStatus"])
        }
        on("POST mobile/biker/save-location") { c ->
            log("locations", fields(c).apply { addProperty("at", now()) })
            state.a("locations").let { while (it.size() > 200) it.remove(0) }
            obj("lastNotificationTime" to state.s("lastNotificationTime"), "lastMessageNotificationTime" to state.s("lastMessageNotificationTime"),
                "showSelfDeclaration" to state.b("showSelfDeclaration"))
        }
        on("POST mobile/biker/save-activity") { c -> c.json().asJsonArray.forEach { log("activities", it) }; obj() }
        on("POST mobile/biker/cheated") { c -> log("cheats", fields(c)); obj() }
        on("POST mobile/biker/fake-app") { c -> log("fakeApps", c.json()); obj() }
        on("POST mobile/biker/onboarding-seen") { config.addProperty("showBikerClubOnboarding", false); obj() }
        on("GET training-hub/biker-onboarding/status") {
            obj("showBikerOnboarding" to config.b("showBikerOnboarding"), "bikerOnboardingUrl" to config.s("bikerOnboardingUrl"))
        }

        on("GET v2/biker/trips") {
            val active = trips().filter { !finished(it) }.onEach { it.addProperty("currentTimestamp", nowSec()) }
            val started = active.filter { it.s("tripStatus") != "ASSIGNED" }
            val stats = rejectionStats()
            val remaining = maxOf(0, stats.i("limit") * stats.i("totalTrip") / 100 - stats.i("rejectedTrip"))
            obj("trip" to started.firstOrNull(), "assignedTrips" to active.filter { it.s("tripStatus") == "ASSIGNED" },
                "batchedTrips" to started.drop(1), "totalCount" to active.size,
                "rejection" to obj("warning" to (stats.i("percentage") * 2 >= stats.i("limit")), "remainingAllowedTrip" to remaining.toString(),
                    "percentage" to stats.i("percentage"), "limit" to stats.i("limit"), "htmlMessage" to state.s("rejectionMessage")),
                "todayEarning" to sum(txBetween(day(0), day(0))), "priceCrisis" to state.get("priceCrisis"))
        }
        on("POST v2/biker/trips/update-status") { c ->
            val t = trip(c["tripId"])
            if (finished(t) || c["status"] != nextStatus(t)) throw Fail(200, text("wrongStatus"))
            t.addProperty("tripStatus", c["status"])
            if (c.params.containsKey("posPaymentApproval")) t.addProperty("posPaymentApproval", c["posPaymentApproval"])
            when (c["status"]) {
                "ACK" -> t.addProperty("ackedAt", now())
                "AT_RESTAURANT" -> t.add("atRestaurantAt", obj("date" to now()))
                "DELIVERED" -> delivered(t)
            }
            val auth = state.o("authentication")
            obj("status" to c["status"], "message" to text("statusChanged"), "tripId" to t.i("id"),
                "show_authentication" to auth.b("show_authentication"), "is_authentication_expired" to auth.b("is_authentication_expired"))
        }
        on("POST mobile/biker/v3/need-call") { c ->
            log("needCalls", fields(c))
            val t = trips().firstOrNull { it.s("id") == c["tripId"] }
            t?.addProperty("needForCall", true)
            t?.addProperty("needForCallReason", c["reason"])
            // A need-call on a trip still waiting for acceptance is its rejection.
            if (t != null && t.s("tripStatus") == "ASSIGNED" && !t.b("rejected")) {
                reject(t)
                obj("tripId" to t.i("id"), "message" to obj("text" to text("tripRejected")), "isChat" to false)
            } else obj("tripId" to (c["tripId"].toIntOrNull() ?: 0), "message" to state.get("needCallReply"), "isChat" to false)
        }
        on("POST mobile/biker/nfc-interaction") { c ->
            log("nfcInteractions", fields(c))
            trips().firstOrNull { it.s("id") == c["tripId"] }?.addProperty("nfcInteraction", c["value"])
            obj("tripId" to (c["tripId"].toIntOrNull() ?: 0), "message" to obj("text" to text("nfcInteraction")), "isChat" to false)
        }
        on("GET v2/biker/nfc/after-delivery") {
            val t = trips().lastOrNull { it.s("tripStatus") in setOf("DELIVERED", "RETURNED_TO_RESTAURANT") } ?: throw Fail(200, text("noDeliveredTrip"))
            obj("tripId" to t.i("id"), "destinationName" to t.s("destinationName"), "destinationAddress" to t.s("destinationAddress"),
                "destinationPhone" to t.s("destinationPhone"))
        }
        on("POST mobile/biker/app-auto-reject") { c ->
            val t = trip(c["tripId"])
            if (t.s("tripStatus") != "ASSIGNED" || t.b("rejected")) throw Fail(200, text("notAssigned"))
            reject(t)
            log("autoRejects", fields(c))
            obj()
        }
        on("GET v2/biker/contact-customer") { c -> obj("cellphone" to trip(c["tripId"]).s("destinationPhone")) }
        on("POST mobile/biker/map-reports") { c -> log("mapReports", fields(c)); obj("message" to text("received")) }

        on("GET mobile/biker/profile") { state.a("profile") }
        on("PUT mobile/biker/profile") { c ->
            c.json().asJsonArray.objs().flatMap { it.entrySet() }.forEach { (key, value) ->
                val entry = profile().firstOrNull { it.s("key") == key } ?: throw Fail(200, text("notFound"))
                if (entry.s("value") != value.asString) {
                    if (!entry.b("editable") && !entry.b("alwaysEditable")) throw Fail(200, text("failed"))
                    entry.add("value", value)
                    entry.addProperty("edited", true)
                    if (biker.o("user").has(key)) biker.o("user").add(key, value)
                }
            }
            obj("user" to biker.o("user"), "message" to text("profileSaved"))
        }
        on("GET v2/biker/profile") {
            obj("tripCount" to tripTxs(txBetween(day(0), day(0))).size.toString(), "todayEarning" to sum(txBetween(day(0), day(0))),
                "earnings" to obj("earningsValue" to sum(txBetween(day(6), day(0))), "earningsTitle" to "درآمد هفت روز اخیر"),
                "bikerRejection" to rejectionStats(), "bikerClub" to state.get("bikerClub"), "trainingHub" to obj("url" to state.s("trainingHubUrl")))
        }
        on("GET mobile/biker/dashboard") {
            fun report(from: String) = txBetween(from, day(0)).let {
                obj("countTrips" to tripTxs(it).size.toString(), "overAllFee" to sum(it), "distance" to "%.1f".format(distance(it)))
            }
            fun daily(from: Long, to: Long) = (from downTo to).map { obj("value" to sum(txBetween(day(it), day(it))), "date" to day(it)) }
                .let { l -> obj("max" to l.maxOf { it.i("value") }, "overAllFee" to l.sumOf { it.i("value") }, "list" to l) }
            obj("day" to report(day(0)), "week" to report(day(6)), "month" to report(day(29)),
                "transaction" to obj("weekly" to daily(6, 0), "monthly" to daily(29, 0), "lastWeek" to daily(13, 7)), "bikerRejection" to rejectionStats())
        }
        on("GET v2/biker/transactions") { c ->
            val l = if (c["from_time"].isEmpty()) txs() else txBetween(c["from_time"], c["to_time"].ifEmpty { day(0) })
            val cash = sum(l.filter { it.b("cash") })
            obj("activityTime" to state.i("activityTime"), "cash" to cash, "noneCash" to sum(l) - cash, "total" to sum(l),
                "countTrips" to tripTxs(l).size.toString(), "overAllFee" to sum(tripTxs(l)), "distance" to (distance(l) * 1000).toInt(),
                "bikerRejection" to rejectionStats(), "transactions" to l,
                "statistics" to listOf(obj("label" to "سفر", "value" to tripTxs(l).size), obj("label" to "نقدی", "value" to cash)))
        }
        on("GET v2/biker/transaction/details-bytype") { c ->
            val tx = txs().firstOrNull { it.s("id") == c["id"] } ?: throw Fail(200, text("notFound"))
            if (tx.s("entityType") == "manual") obj("type" to "Manual", "details" to obj("title" to tx.s("title"), "value" to tx.s("value"),
                "description" to tx.s("description"), "shamsiDate" to tx.s("shamsi_date"), "time" to tx.s("time")))
            else trip(tx.s("tripId")).let { t ->
                val items = t.a("tripItems").objs()
                obj("type" to "TripRelated", "details" to obj(
                    "tripId" to t.i("id"), "status" to t.s("tripStatus"), "paymentType" to t.s("paymentType"),
                    "sourceName" to t.s("sourceNameNew"), "sourceAddress" to t.s("sourceAddress"),
                    "sourceLocation" to obj("lat" to t.s("sourceLat"), "long" to t.s("sourceLongt")),
                    "destinationAddress" to t.s("destinationAddress"), "destinationLocation" to obj("lat" to t.s("destinationLat"), "long" to t.s("destinationLongt")),
                    "distance" to (t.d("fromSourceToDestinationDistance") * 1000).toInt(), "toSourceDistance" to (t.d("fromBikerToSourceDistance") * 1000).toInt(),
                    "totalDistance" to (t.d("totalDistance") * 1000).toInt(), "duration" to t.i("duration"),
                    "shamsiDate" to tx.s("shamsi_date"), "time" to tx.s("time"),
                    "totalItemsPrice" to items.sumOf { it.i("price") * it.i("quantity") }, "totalItemsCount" to items.sumOf { it.i("quantity") },
                    "nfc" to if (t.b("needForCall") || tx.s("entityType") == "nfc") obj("destinationName" to t.s("destinationName"), "destinationPhone" to t.s("destinationPhone")) else null))
            }
        }

        on("POST mobile/biker/contact") { c -> log("contacts", fields(c)); obj("message" to text("received")) }
        on("POST biker/reports") { c ->
            if (c["text"].isBlank()) throw Fail(200, text("emptyReport"))
            log("reports", fields(c).apply { add("files", JsonParser.parseString(c["files"].ifEmpty { "[]" })) })
            obj("message" to text("received"))
        }
        on("POST biker/reports/upload") { c ->
            val parts = fileParts(c).onEach { it.addProperty("id", ((state.get("uploads") as? JsonArray)?.size() ?: 0) + 1); log("uploads", it) }
            obj("message" to text("uploaded"), "file_id" to (parts.lastOrNull()?.i("id") ?: throw Fail(200, text("failed"))))
        }
        on("POST biker/authorization/video/upload") { c ->
            val video = fileParts(c).firstOrNull() ?: throw Fail(200, text("failed"))
            log("videos", video)
            state.o("authentication").apply { addProperty("show_authentication", false); addProperty("is_authentication_expired", false) }
            obj("video_url" to "{base}media/${video.s("filename")}")
        }
        on("GET v2/biker/check-authorization") { state.o("authentication") }
        on("GET biker/self-declaration/get-center-allocation") { state.o("selfDeclaration").o("center") }
        on("POST biker/self-declaration/store") { c ->
            state.o("selfDeclaration").add("declared", fields(c))
            state.addProperty("showSelfDeclaration", false)
            obj()
        }

        on("GET mobile/messagebox/request/message/biker") { c ->
            page(msgs().filter { matches(c["seen"], it.present("seenDate")) && matches(c["delivered"], it.present("deliveredDate")) }
                .sortedByDescending { it.i("id") }, c)
        }
        on("GET mobile/messagebox/request/message/biker/unseencount") { obj("count" to msgs().count { !it.present("seenDate") }) }
        on("POST mobile/messagebox/request/message/seen") { c ->
            val ids = c.json().asJsonObject.a("messageIds").map { it.asLong }
            msgs().filter { it.i("id") in ids }.forEach {
                if (!it.present("deliveredDate")) it.addProperty("deliveredDate", now())
                if (!it.present("seenDate")) it.addProperty("seenDate", now())
                it.addProperty("updatedAt", now())
            }
            JsonArray()
        }
        on("POST mobile/messagebox/request/message/delivered") { c ->
            val ids = c.json().asJsonObject.a("messageIds").map { it.asLong }
            msgs().filter { it.i("id") in ids && !it.present("deliveredDate") }.forEach { it.addProperty("deliveredDate", now()); it.addProperty("updatedAt", now()) }
            JsonArray()
        }

        on("GET biker/quest/list") { c ->
            val statuses = c["status"].split(",").filter { it.isNotEmpty() }
            page(quests().filter { statuses.isEmpty() || it.s("status") in statuses }.sortedByDescending { it.i("createdAt") }.map { quest(it) }, c)
        }
        on("GET biker/quest/questDetail/*") { c -> quest(quests().firstOrNull { it.s("id") == c.path.substringAfterLast('/') } ?: throw Fail(200, text("notFound"))) }
        on("GET biker/quest/tripQuestDetail/*") { c ->
            val tripId = c.path.substringAfterLast('/')
            quest(quests().firstOrNull { q -> q.a("tripIds").any { it.asString == tripId } } ?: throw Fail(200, text("notFound")))
        }
        on("GET biker/quest/active-quest-count") { obj("count" to quests().count { it.s("status") == "in_progress" }) }

        on("GET pages/*") { c -> "<html><body><h1>${c.path}</h1></body></html>" }
    }

    // ---- HTTP

    private fun form(s: String?) = s.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
        URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8")
    }

    private fun handle(ex: HttpExchange) = synchronized(this) {
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        val body = String(ex.requestBody.readBytes(), if (type.startsWith("multipart")) Charsets.ISO_8859_1 else Charsets.UTF_8)
        val params = form(ex.requestURI.rawQuery) + if (type.startsWith("application/x-www-form-urlencoded")) form(body) else emptyMap()
        val call = Call(ex.requestMethod, ex.requestURI.path.trimStart('/', ' '), params, body, type, ex.requestHeaders.getFirst("Authorization").orEmpty())
        requests += call
        val (status, reply) = try {
            200 to answer(call)
        } catch (e: Exception) {
            val f = e as? Fail ?: Fail(500, e.toString())
            f.http to gson.toJson(obj("status" to false, "error" to obj("code" to if (f.http == 200) 422 else f.http, "message" to f.message), "data" to f.data))
        }
        val out = reply.replace("{base}", baseUrl).toByteArray()
        ex.responseHeaders.add("Content-Type", if (reply.startsWith("<")) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, out.size.toLong())
        ex.responseBody.use { it.write(out) }
    }

    private fun answer(c: Call): String {
        val key = "${c.method} ${c.path}"
        val route = routes.keys.firstOrNull { it == key || it.endsWith("*") && key.startsWith(it.dropLast(1)) } ?: throw Fail(404, text("notFound"))
        failNext?.let { failNext = null; throw Fail(it, text(if (it == 401) "unauthorized" else if (it == 403) "blocked" else "failed")) }
        if (route !in publicRoutes) {
            if (state.s("token").isEmpty() || c.authorization.removePrefix("Bearer ") != state.s("token")) throw Fail(401, text("unauthorized"))
            if (biker.b("blocked") && route !in blockedMayCall) throw Fail(403, text("blocked"))
        }
        return when (val data = routes.getValue(route)(c)) {
            is String -> data
            is Page -> gson.toJson(obj("status" to true, "data" to data.items, "meta" to data.meta))
            else -> gson.toJson(obj("status" to true, "data" to data))
        }
    }

    companion object {
        private val DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    }
}
