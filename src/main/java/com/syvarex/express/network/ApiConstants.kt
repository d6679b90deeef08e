/*
 * Holds the endpoint paths, absolute URLs, status codes and page sizes used by the network layer
 * as compile-time constants, so they can appear in annotation arguments such as the POST path of
 * the upload service. Some paths start with a slash and some do not. This matters with Retrofit: a
 * leading slash resolves against the host root and drops any path on the base URL, while a
 * relative path is appended to the base URL's path. Paths containing braces need a path parameter
 * of the same name to fill them.
 */
package com.syvarex.express.network

object ApiConstants {
    const val BIKER_AUTHENTICATION_VIDEO_UPLOAD = "/biker/authorization/video/upload"

    const val API_CHECK_PHONE = "mobile/biker/check-phone"

    const val API_CHECK_TOKEN = "mobile/biker/check-token"

    const val API_USER_DASHBOARD = "mobile/biker/dashboard"

    const val API_ORDERS = "v2/biker/trips"

    const val API_ORDER_STATUS = "v2/biker/trips/update-status"

    const val API_CHANGE_STATUS = "mobile/biker/change-biker-status"

    const val API_ACTIVITY_HISTORY = "mobile/biker/save-activity"

    const val API_LOGOUT = "mobile/user/logout"

    const val API_LOGIN_PROBLEM_REPORT = "mobile/login/report"

    const val API_BIKER_ISSUE = "/mobile/biker/contact"

    const val API_NEED_CALL = "mobile/biker/v3/need-call"

    const val API_REGISTER_TOKEN = "mobile/device/register"

    const val API_REPORT_MOCK_APPS = "mobile/biker/fake-app"

    const val API_LOAD_USER = "mobile/biker/load-configurations"

    const val API_LOCATION = "mobile/biker/save-location"

    const val API_AUTO_REJECT = "/mobile/biker/app-auto-reject"

    const val API_NFC_INTERACTION = "mobile/biker/nfc-interaction"

    const val NFC_AFTER_DELIVERED = "v2/biker/nfc/after-delivery"

    const val SECURE_CALL = "/v2/biker/contact-customer"

    const val API_CHEAT = "mobile/biker/cheated"

    const val API_GET_PROFILE = "/mobile/biker/profile"

    const val API_GET_V2_PROFILE = "v2/biker/profile"

    const val API_TRANSACTION_DETAILS = "v2/biker/transaction/details-bytype"

    const val API_UPDATE_PROFILE = "/mobile/biker/profile"

    const val API_ONBOARDING_TRAINING_HUB = "/training-hub/biker-onboarding/status"

    const val GET_BIKER_AUTHENTICATION_STATE = "/v2/biker/check-authorization"

    /**
     * Equals the standard HTTP status for an unauthenticated request.
     */
    const val ERROR_CODE_UNAUTHORIZED_USER = 401

    const val ERROR_CODE_NETWORK_CONNECTION = -107

    const val ENABLE_GPS_CODE = 902

    /**
     * Equals the standard HTTP forbidden status.
     */
    const val ERROR_CODE_BLOCKED_USER = 403

    const val API_USER_TRANSACTION_V2 = "/v2/biker/transactions"

    const val URL_DISTANCE_MAP = "https://api.courier.example/biker/trip/map/"

    const val API_MAP_REPORT = "mobile/biker/map-reports"

    /**
     * Number of items per page when paging message box listings.
     */
    const val MESSAGEBOX_PAGE_SIZE = 20

    const val GET_UNSEEN_MESSAGE_COUNT = "/mobile/messagebox/request/message/biker/unseencount"

    const val GET_ALL_MESSAGES = "/mobile/messagebox/request/message/biker"

    const val SET_MESSAGE_SEEN = "/mobile/messagebox/request/message/seen"


    const val SET_MESSAGE_DELIVERED = " /mobile/messagebox/request/message/delivered"

    const val API_SEND_REPORT = "biker/reports"

    const val API_UPLOAD_FILE = "biker/reports/upload"
    const val FETCH_BIKER_CENTER: String = "/biker/self-declaration/get-center-allocation"
    const val SUBMIT_BIKER_LOCATION: String = "/biker/self-declaration/store"
    /**
     * Number of items per page when paging quest lists, separate from the message box size.
     */
    const val QUEST_PAGE_SIZE: Int = 10
    const val MAP_BOX_STYLE: String = "https://tiles.maps.example/styles/base-style/style.json"
    const val POSTMAN_BASE_URL: String = "https://mock-server.example"
    const val GET_QUEST_LIST = "/biker/quest/list"
    const val GET_QUEST_COUNT = "/biker/quest/active-quest-count"
    /**
     * The {Id} segment is replaced only when the call supplies a path value named Id; the trip
     * variant below needs one named TripId.
     */
    const val GET_QUEST_DETAILS = "/biker/quest/questDetail/{Id}"
    const val GET_QUEST_NOTIFY_TRIP = "/biker/quest/tripQuestDetail/{TripId}"
    const val SEEN_BIKER_CLUB = "mobile/biker/onboarding-seen"
}
