/*
 * Turns app actions into analytics events: each public method makes exactly one call to
 * AnalyticsRepository.sendEvent with a fixed event name, an optional string-to-string payload and
 * a list of destination SDKs. Payloads are built through the private payloadOf helper, which reads
 * the current user from UserManager on every call. Some payloads also read the biker status from
 * BikerStatusPreferences at call time. Nothing is cached between calls, so each event reflects the
 * user and status as they are at the moment it is logged. Each event goes either to RUDDER alone
 * or to both FIREBASE and YANDEX.
 */
package com.syvarex.express.util

import android.os.Build
import com.syvarex.core.analytics.DestinationSdkType
import com.syvarex.core.analytics.repository.AnalyticsRepository
import com.syvarex.express.manager.UserManager
import com.syvarex.express.model.Trip
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferences
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds no mutable state of its own, so the single injected instance can be shared by any caller;
 * each method's result depends only on its arguments and on what the injected user manager and
 * biker-status preferences return at call time.
 */
@Singleton
class EventLogger @Inject constructor(
    private val analyticsRepository: AnalyticsRepository,
    private val userManager: UserManager,
    private val bikerStatus: BikerStatusPreferences
) {

    /**
     * Passes no payload argument, so this call skips payloadOf and the repository's default
     * payload applies; the biker id is therefore not added here, unlike in logFreeMode, which
     * passes an empty payloadOf().
     */
    fun logFillNumber() {
        analyticsRepository.sendEvent("fill_number", destinations = listOf(DestinationSdkType.RUDDER))
    }

    /**
     * The given number is sent under the key biker_number, and payloadOf may also add biker_id, so
     * the event can carry both values.
     */
    fun logFillOTP(bikerNumber: String) {
        analyticsRepository.sendEvent(
            "fill_otp",
            payloadOf("biker_number" to bikerNumber),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * Although the method is about refreshing the OTP, the event name sent is refresh_state;
     * dashboards key on that string, not on the method name.
     */
    fun logRefreshOTP(bikerNumber: String) {
        analyticsRepository.sendEvent(
            "refresh_state",
            payloadOf("biker_number" to bikerNumber),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logIsBikerRegister() {
        analyticsRepository.sendEvent("is_registered", destinations = listOf(DestinationSdkType.RUDDER))
    }

    /**
     * Values come from the Android Build constants for the running device, so the event needs no
     * arguments and describes the device the app is on.
     */
    fun logDeviceDetails() {
        analyticsRepository.sendEvent(
            "device_detail",
            payloadOf(
                "device_company" to Build.MANUFACTURER,
                "os_version" to Build.VERSION.RELEASE,
                "device_name" to Build.MODEL
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * Calling payloadOf with no entries yields either an empty map or a map with only biker_id,
     * depending on whether a user id other than -1 is set.
     */
    fun logFreeMode() {
        analyticsRepository.sendEvent("free_mode", payloadOf(), listOf(DestinationSdkType.RUDDER))
    }

    /**
     * Both integers are turned into strings because payloadOf accepts only String pairs; for
     * example tripId 42 and batchSize 3 become "42" and "3". Keys such as Batch_vol are sent
     * exactly as written, so changing their case changes the key that receivers see.
     */
    fun logRejectNormalTrip(tripId: Int, orderId: String, batchSize: Int) {
        analyticsRepository.sendEvent(
            "reject_normal_trip",
            payloadOf("trip_id" to tripId.toString(), "order_id" to orderId, "Batch_vol" to batchSize.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * Uses the same keys as logRejectNormalTrip plus reason_name, so the two events can be joined
     * on trip_id and order_id.
     */
    fun logRejectNormalTripReason(tripId: Int, orderId: String, batchSize: Int, reasonName: String) {
        analyticsRepository.sendEvent(
            "reject_normal_trip_reason",
            payloadOf(
                "trip_id" to tripId.toString(),
                "order_id" to orderId,
                "Batch_vol" to batchSize.toString(),
                "reason_name" to reasonName
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logOutSideNavigation(tripId: Int) {
        analyticsRepository.sendEvent(
            "out_side_navigation",
            payloadOf("trip_id" to tripId.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * The Boolean only picks the event name and is not sent in the payload: isExpand true sends
     * "expand" and false sends "collapse", both with the same three keys.
     */
    fun logExpandCollapse(isExpand: Boolean, tripId: Int, batchSize: Int, status: Trip.Status) {
        analyticsRepository.sendEvent(
            if (isExpand) "expand" else "collapse",
            payloadOf("trip_id" to tripId.toString(), "Batch_vol" to batchSize.toString(), "State" to status.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * status.toString() sends the enum's string form, so renaming a Trip.Status constant changes
     * the value this event reports.
     */
    fun logChangeState(tripId: Int, status: Trip.Status) {
        analyticsRepository.sendEvent(
            "change_state",
            payloadOf("trip_id" to tripId.toString(), "State" to status.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logReceiveItems(tripId: Int) {
        analyticsRepository.sendEvent(
            "recieve_items ",
            payloadOf("trip_id" to tripId.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logCallCustomer(tripId: Int) {
        analyticsRepository.sendEvent(
            "call_customer ",
            payloadOf("trip_id" to tripId.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }


    fun logShowItems(tripId: Int) {
        analyticsRepository.sendEvent(
            "show_items ",
            payloadOf("trip_id" to tripId.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * status is nullable, and Kotlin's toString on a null receiver gives the text "null", so a
     * missing status is sent as State = "null" rather than being left out.
     */
    fun logRefresh(tripId: Int, orderId: String, batchSize: Int, status: Trip.Status?) {
        analyticsRepository.sendEvent(
            "refresh ",
            payloadOf(
                "trip_id" to tripId.toString(),
                "order_id" to orderId,
                "Batch_vol" to batchSize.toString(),
                "State" to status.toString()
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * Same payload shape as logRefresh, including the "null" text for a missing status; only the
     * event name differs.
     */
    fun logNFC(tripId: Int, orderId: String, batchSize: Int, status: Trip.Status?) {
        analyticsRepository.sendEvent(
            "nfc ",
            payloadOf(
                "trip_id" to tripId.toString(),
                "order_id" to orderId,
                "Batch_vol" to batchSize.toString(),
                "State" to status.toString()
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }


    /**
     * Adds reason_name to the logNFC payload, so a reason event carries the same trip, order,
     * batch and state values as the matching nfc event.
     */
    fun logNFCReason(tripId: Int, orderId: String, batchSize: Int, status: Trip.Status?, reasonName: String) {
        analyticsRepository.sendEvent(
            "nfc_reason ",
            payloadOf(
                "trip_id" to tripId.toString(),
                "order_id" to orderId,
                "Batch_vol" to batchSize.toString(),
                "State" to status.toString(),
                "reason_name" to reasonName
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * description and buttonType are nullable and are converted with toString, so a null arrives
     * as the text "null"; buttonLabel is non-null and is sent unchanged.
     */
    fun logNFCAcknowledgement(
        tripId: Int,
        orderId: String,
        batchSize: Int,
        status: Trip.Status?,
        description: String?,
        buttonType: String?,
        buttonLabel: String
    ) {
        analyticsRepository.sendEvent(
            "nfc_acknowledgement",
            payloadOf(
                "trip_id" to tripId.toString(),
                "order_id" to orderId,
                "Batch_vol" to batchSize.toString(),
                "State" to status.toString(),
                "description" to description.toString(),
                "button_type" to buttonType.toString(),
                "button_label" to buttonLabel
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * As in logExpandCollapse, the flag only picks between two event names: true gives
     * check_items_together and false gives check_items_separately.
     */
    fun logCheckItems(isWholeSelected: Boolean, tripId: Int) {
        analyticsRepository.sendEvent(
            if (isWholeSelected) "check_items_together" else "check_items_separately",
            payloadOf("trip_id" to tripId.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * getBikerStatus() is read again on every call, so the biker_mode value is the status saved at
     * the moment of logging, not when this class was created.
     */
    fun logOpenMessageBox() {
        analyticsRepository.sendEvent(
            "open_messagebox",
            payloadOf("biker_mode" to bikerStatus.getBikerStatus().toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * Sends the same biker_mode key as logOpenMessageBox plus the title, letting opens from a
     * notification be compared with direct opens.
     */
    fun logOpenMessageBoxNotification(messageTitle: String) {
        analyticsRepository.sendEvent(
            "open_messagebox_from_notif",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString(),
                "message_title" to messageTitle
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logOpenMessageDetails(messageTitle: String) {
        analyticsRepository.sendEvent(
            "open_message",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString(),
                "message_title" to messageTitle
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logOpenQuestListDashboard() {
        analyticsRepository.sendEvent(
            "open_quest_list_dashboard",
            payloadOf("biker_mode" to bikerStatus.getBikerStatus().toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logOpenQuestListHistoryTab() {
        analyticsRepository.sendEvent(
            "open_quest_list_history_tab",
            payloadOf("biker_mode" to bikerStatus.getBikerStatus().toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * quest_name is sent together with the current biker_mode; logOpenQuestDetailsDialogBox below
     * builds the same payload under a different event name.
     */
    fun logOpenQuestDetails(questName: String) {
        analyticsRepository.sendEvent(
            "open_quest_detail",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString(),
                "quest_name" to questName
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logOpenQuestDetailsDialogBox(questName: String) {
        analyticsRepository.sendEvent(
            "open_quest_detail_dialogbox",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString(),
                "quest_name" to questName
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * durationType is passed through as given; this class neither checks nor maps it to a fixed
     * set of values.
     */
    fun logFinanceChooseDuration(durationType: String) {
        analyticsRepository.sendEvent(
            "choose_specific_duration",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString(),
                "duration_type" to durationType
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logFinanceOpenTransactionDetails() {
        analyticsRepository.sendEvent(
            "open_transaction_detail",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString()
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logFinanceOpenDurationSheet() {
        analyticsRepository.sendEvent(
            "open_set_duration_in_transaction",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString()
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logFinanceCloseDurationSheet() {
        analyticsRepository.sendEvent(
            "close_set_duration_in_transaction",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString()
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * This event and logFinanceOpenTransactionFromProfile carry identical payloads; only the event
     * name records whether the screen was entered from income or from profile.
     */
    fun logFinanceOpenTransactionFromIncome() {
        analyticsRepository.sendEvent(
            "finance_from_income",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString()
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logFinanceOpenTransactionFromProfile() {
        analyticsRepository.sendEvent(
            "finance_from_profile",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString()
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * Like logFillNumber, this passes no payload, so no biker_id is added by this class for
     * authentication start or camera-permission denial.
     */
    fun logAuthenticationStart() {
        analyticsRepository.sendEvent("authentication_started", destinations = listOf(DestinationSdkType.RUDDER))
    }

    fun logAuthenticationPermissionDenied() {
        analyticsRepository.sendEvent("camera_permission_denied", destinations = listOf(DestinationSdkType.RUDDER))
    }

    /**
     * apiStatus is sent under the key status exactly as received, so callers decide its wording.
     */
    fun logAuthenticationVideoUploadStatus(apiStatus: String) {
        analyticsRepository.sendEvent(
            "video_upload_status",
            payloadOf("status" to apiStatus),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * The argument is sent under the key biker_status, which is a different key from the
     * biker_mode used by the profile and finance events.
     */
    fun logAuthenticationStatus(authenticationStatus: String) {
        analyticsRepository.sendEvent(
            "biker_authentication_status",
            payloadOf("biker_status" to authenticationStatus),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * These two after-delivery events carry only trip_id and, when a user is set, biker_id.
     */
    fun logNFCAfterDeliveryShowLastDelivery(tripId: Int) {
        analyticsRepository.sendEvent(
            "show_last_delivery",
            payloadOf("trip_id" to tripId.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logNFCAfterDeliveryRequest(tripId: Int) {
        analyticsRepository.sendEvent(
            "request_nfc_after_delivery",
            payloadOf("trip_id" to tripId.toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logProfileClickOnProfile() {
        analyticsRepository.sendEvent(
            "click_on_profile",
            payloadOf("biker_mode" to bikerStatus.getBikerStatus().toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logProfileOpenChangeInfo() {
        analyticsRepository.sendEvent(
            "open_change_info",
            payloadOf("biker_mode" to bikerStatus.getBikerStatus().toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * changes is sent under the capitalised key Changes as one string, so callers must flatten any
     * list of edits before calling.
     */
    fun logProfileSubmitChangeInfo(changes: String) {
        analyticsRepository.sendEvent(
            "submit_change_info",
            payloadOf(
                "biker_mode" to bikerStatus.getBikerStatus().toString(),
                "Changes" to changes
            ),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logProfileSignOut() {
        analyticsRepository.sendEvent(
            "sign_out",
            payloadOf("biker_mode" to bikerStatus.getBikerStatus().toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logProfileClickBikerClub() {
        analyticsRepository.sendEvent(
            "click_biker_club",
            payloadOf("biker_mode" to bikerStatus.getBikerStatus().toString()),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    /**
     * Goes to FIREBASE and YANDEX instead of RUDDER. Because it still goes through payloadOf, a
     * logged-in user produces both user_id (the argument) and biker_id (from UserManager).
     */
    fun logUserLoggedIn(userId: String) {
        analyticsRepository.sendEvent(
            "user_logged_in",
            payloadOf("user_id" to userId),
            listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    /**
     * phone_number is sent as given, and it is sent only to the FIREBASE and YANDEX destinations.
     */
    fun logOTPRequested(phoneNumber: String) {
        analyticsRepository.sendEvent(
            "otp_requested",
            payloadOf("phone_number" to phoneNumber),
            listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    /**
     * The user and order ids are passed in rather than read, so the event records whatever ids the
     * caller holds; biker_id is still added from UserManager when available.
     */
    fun orderRequestAccepted(userId: String, orderId: String) {
        analyticsRepository.sendEvent(
            "order_request_accepted",
            payloadOf("user_id" to userId, "order_id" to orderId),
            listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    /**
     * Like the app lifecycle events below, this passes no payload and uses FIREBASE and YANDEX, so
     * no biker_id or order id is attached by this class.
     */
    fun bikerIsAtVendor() {
        analyticsRepository.sendEvent(
            "biker_arrived_at_vendor",
            destinations = listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    fun bikerPickedOrder() {
        analyticsRepository.sendEvent(
            "biker_picked_order",
            destinations = listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    fun appLaunched() {
        analyticsRepository.sendEvent(
            "app_launched",
            destinations = listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    fun appClosed() {
        analyticsRepository.sendEvent(
            "app_closed",
            destinations = listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    fun appFocused(){
        analyticsRepository.sendEvent(
            "app_focused",
            destinations = listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    /**
     * The method is named appMinimized but sends app_out_of_focused; receivers see only that event
     * name.
     */
    fun appMinimized(){
        analyticsRepository.sendEvent(
            "app_out_of_focused",
            destinations = listOf(DestinationSdkType.FIREBASE, DestinationSdkType.YANDEX)
        )
    }

    /**
     * These three biker-club events use an empty payloadOf(), so each carries only biker_id when a
     * user id other than -1 is set.
     */
    fun logRejectInAppMessageBikerClub() {
        analyticsRepository.sendEvent(
            "reject_inapp_messege_biker_club",
            payloadOf(),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logEnterInAppMessageBikerClub() {
        analyticsRepository.sendEvent(
            "enter_inapp_messege_biker_club",
            payloadOf(),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    fun logShowTooltipBikerClub() {
        analyticsRepository.sendEvent(
            "show_tooltip_biker_club",
            payloadOf(),
            listOf(DestinationSdkType.RUDDER)
        )
    }

    // Adds the biker id to every payload once a user is known (id -1 means none).
    private fun payloadOf(vararg entries: Pair<String, String>): Map<String, String> {
        // The caller's pairs go into the map first, and a later key with the same name replaces an
        // earlier one.
        return buildMap {
            putAll(entries)
            // getUser() is called again for each check and put rather than stored once, so both
            // calls read the user manager's current value. Example: with user id 7,
            // payloadOf("trip_id" to "42") gives {trip_id=42, biker_id=7}; with id -1 it gives
            // {trip_id=42}.
            if (userManager.getUser().id != -1){
                // biker_id is put after the caller's entries, so if a caller ever passed its own
                // biker_id key, this value would replace it.
                put("biker_id",userManager.getUser().id.toString())
            }
        }
    }

}
