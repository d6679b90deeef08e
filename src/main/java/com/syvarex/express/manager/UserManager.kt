/*
 * Persists the signed-in user's session and app settings as key-value pairs, mostly in
 * SharedPreferences, with the EMQTT URL and biker image kept in SecurePreferences instead. Each
 * value has a setter and a getter over one fixed key. Getters return a default when the key is
 * absent, so they can be read before anything is written. The User is stored as a Gson JSON string
 * and parsed again on every read. logout() resets the login flag, token and user together, and the
 * properties at the end forward to the same methods, so both ways of access share one store.
 */
package com.syvarex.express.manager

import android.annotation.SuppressLint
import android.content.SharedPreferences

import com.google.gson.Gson
import com.syvarex.express.model.User
import com.syvarex.express.util.SecurePreferences

class UserManager
constructor(private val sharedPreferences: SharedPreferences, private val securePreferences: SecurePreferences, private val gson: Gson) {

    @SuppressLint("ApplySharedPref")
    fun logout() {
        // The login flag is written first and synchronously, while the token and user follow with
        // apply(). In-memory reads still see all three reset at once.
        setUserLogin(false)
        // An empty token equals getToken()'s default, so after logout the token reads as it does
        // when nothing was ever saved.
        setToken("")
        // This writes the JSON of a default User rather than removing the key, so a later
        // getUser() parses that JSON instead of taking its "NULL" branch.
        setUser(User())
    }


    /**
     * getToken
     */

    fun setToken(bool: String?) {
        // A null argument removes the key, and getToken() then returns the empty-string default
        // rather than null.
        sharedPreferences.edit().putString("bgetToken", bool).apply()
    }

    fun getToken(): String? {
        return sharedPreferences.getString("bgetToken", "")
    }

    fun setGcmToken(bool: String) {
        sharedPreferences.edit().putString("bgetGcmToken", bool).apply()
    }

    fun getGcmToken(): String {
        // The ?: "" keeps the return type non-null, so callers never receive null from this
        // getter.
        return sharedPreferences.getString("bgetGcmToken", "") ?: ""
    }


    fun setLastCrisisDateTime(bool: Long) {
        sharedPreferences.edit().putLong("bgetLastCrisisDateTime", bool).apply()
    }

    fun getLastCrisisDateTime(): Long {
        // Returns 0 until the first write.
        return sharedPreferences.getLong("bgetLastCrisisDateTime", 0)
    }

    /**
     * isUserLogin
     */

    fun setUserLogin(isUserLogin: Boolean) {
        // commit() writes synchronously, so the flag is on disk before this returns, unlike the
        // apply() setters that return before the disk write.
        sharedPreferences.edit().putBoolean("bCurrentUser.isLogin", isUserLogin).commit()
    }

    fun isUserLogin(): Boolean {
            return  sharedPreferences.getBoolean("bCurrentUser.isLogin", false)
    }

    /**
     * User
     */

    fun setUser(user: User) {
        val editor = sharedPreferences.edit()
        val gson = gson
        // The whole User becomes one JSON string, so changing any single field takes a full
        // setUser() call with the updated object.
        val json = gson.toJson(user)
        editor.putString("bCurrentUser", json).apply()
    }

    // Each call parses the stored JSON again and returns a separate object, so changes made to it
    // are not saved until it is passed back to setUser().
    fun getUser(): User {
        // "NULL" is the fallback for a missing key. A stored string that is literally "NULL" also
        // yields a fresh User().
        val json = sharedPreferences.getString("bCurrentUser", "NULL")
        return if (json == "NULL") {
            User()
        } else gson.fromJson(json, User::class.java)
    }

    /**
     * locationInterval
     */
    fun setLocationInterval(locationInterval: Int) {
        // The value is stored multiplied by 1000, and the getter returns the stored value
        // unchanged. So setLocationInterval(5) makes getLocationInterval() return 5000, and the
        // default of 10000 is in that same scaled unit.
        sharedPreferences.edit().putInt("location_interval_key", locationInterval * 1000).commit()
    }

    fun getLocationInterval(): Int {
        return sharedPreferences.getInt("location_interval_key", 10000)
    }
    fun setPosPaymentApprovalWaitingTime(time: Int) {
        // Scaled the same way: setPosPaymentApprovalWaitingTime(30) stores 30000, and the default
        // when unset is 60000.
        sharedPreferences.edit().putInt("pos_payment_approval_waiting_time", time * 1000).commit()
    }

    fun getPosPaymentApprovalWaitingTime(): Int {
        return sharedPreferences.getInt("pos_payment_approval_waiting_time",60000)
    }


    fun setEmqttUrl(bool: String?) {
        // This value and the biker image go to SecurePreferences rather than the plain
        // SharedPreferences. They are not found under these keys there, and logout() does not
        // touch them.
        securePreferences.put("emqtt_url", bool)
    }

    fun getEmqttUrl(): String {
        // If getString gives null, the result is an empty string.
        return securePreferences.getString("emqtt_url") ?: ""
    }



    fun setImageBiker(bool: String?) {
        securePreferences.put("imageBiker", bool)
    }

    fun getImageBiker(): String? {
        return securePreferences.getString("imageBiker")
    }

    fun setLoginProblemReportTime(currentTime: Long) {
        sharedPreferences.edit().putLong("login_report_time", currentTime).commit()
    }

    fun getLoginProblemReportTime(): Long {
        // Returns -1 until a report time is saved.
        return sharedPreferences.getLong("login_report_time", -1)
    }

    fun setLoginProblemReportMessage(loginReportMessage: String?) {
        sharedPreferences.edit().putString("login_report_message", loginReportMessage).commit()
    }

    fun getLoginProblemReportMessage(): String? {
        return sharedPreferences.getString("login_report_message", "")
    }
    fun setActiveChat(activeChat:Boolean){
        sharedPreferences.edit().putBoolean("active_chat", activeChat).commit()
    }
    fun getActiveChat():Boolean{
        return sharedPreferences.getBoolean("active_chat",false)
    }

    fun setLastNotificationTime(time:String?){
        sharedPreferences.edit().putString("last_notification_time",time).commit()
    }
    fun getLastNotificationTime():String?{
        return sharedPreferences.getString("last_notification_time","")
    }

    fun setNotificationMessageThreshold(time: Long) {
        sharedPreferences.edit().putLong("notification_message_box_threshold",time).commit()
    }

    fun getNotificationMessageThreshold(): Long {
        return sharedPreferences.getLong("notification_message_box_threshold",0L)
    }

    fun setLastMessageBoxNotificationTime(time: String?) {
        sharedPreferences.edit().putString("last_message_box_notification_time", time).commit()
    }

    fun getLastMessageBoxNotificationTime():String? {
        return sharedPreferences.getString("last_message_box_notification_time", "")
    }

    // The parameter named time holds the URL that getBaseUrl() returns. An empty string comes back
    // until one is saved.
    fun setBaseUrl(time:String?){
        sharedPreferences.edit().putString("base_url",time).commit()
    }
    fun getBaseUrl(): String? {
        return sharedPreferences.getString("base_url","")
    }

    fun setBikerSupportUrl(url: String?){
        sharedPreferences.edit().putString("BikerSupport_url", url).commit()
    }
    fun getBikerSupportUrl(): String? {
        return sharedPreferences.getString("BikerSupport_url", "")
    }

    fun setBikerSupportEnabled(isEnabled: Boolean){
        sharedPreferences.edit().putBoolean("isBikerSupportEnabled", isEnabled).commit()
    }
    fun isBikerSupportEnabled(): Boolean {
        return sharedPreferences.getBoolean("isBikerSupportEnabled", false)
    }
    fun setManualRefreshInterval(interval: Long) {
        // Unlike the location and POS intervals, this value is stored as given with no scaling by
        // 1000, and it defaults to 10000.
        sharedPreferences.edit().putLong("manualRefreshInterval", interval).apply()
    }
    fun getManualRefreshInterval(): Long {
        return sharedPreferences.getLong("manualRefreshInterval", 10000)
    }

    fun setShowBikerClubOnboarding(bool: Boolean) {
        // The key here differs from the training-hub flag's key, bgetShowBikerOnboarding, so the
        // two flags are independent.
        sharedPreferences.edit().putBoolean("bgetShowBikerClubOnboarding", bool).apply()
    }


    fun getShowBikerClubOnboarding(): Boolean {
        return sharedPreferences.getBoolean("bgetShowBikerClubOnboarding",false)
    }

    fun setBikerClubOnboardingUrl(bool: String) {
        sharedPreferences.edit().putString("bgetBikerClubOnboardingUrl", bool).apply()
    }

    fun getBikerClubOnboardingUrl(): String {
        return sharedPreferences.getString("bgetBikerClubOnboardingUrl","") ?: ""
    }

    fun setShowBikerOnboardingTrainigHub(bool: Boolean) {
        sharedPreferences.edit().putBoolean("bgetShowBikerOnboarding", bool).apply()
    }

    fun getShowBikerOnboardingTrainigHub(): Boolean {
        return sharedPreferences.getBoolean("bgetShowBikerOnboarding",false)
    }

    fun setBikerOnboardingTrainingHubUrl(bool: String) {
        // Stored under bgetBikerOnboardingUrl, which is kept apart from the club onboarding URL
        // key.
        sharedPreferences.edit().putString("bgetBikerOnboardingUrl", bool).apply()
    }


    fun getBikerOnboardingTrainingHubUrl(): String {
        return sharedPreferences.getString("bgetBikerOnboardingUrl","") ?: ""
    }


    // Property-style access to the values above, as most callers read and write them; the JVM
    // names keep them apart from the getters and setters.
    val user: User @JvmName("userProperty") get() = getUser()
    // None of these properties has a backing field. Every read goes to the preferences and
    // reflects the latest write, including writes made through the plain methods.
    var token: String?
        @JvmName("tokenProperty") get() = getToken()
        @JvmName("tokenProperty") set(value) = setToken(value)
    // This property and baseUrl are read-only; their values change only through setGcmToken() and
    // setBaseUrl().
    val gcmToken: String @JvmName("gcmTokenProperty") get() = getGcmToken()
    val baseUrl: String? @JvmName("baseUrlProperty") get() = getBaseUrl()
    // Read-write like token; assigning to the property stores the value through the setter.
    var lastCrisisDateTime: Long
        @JvmName("lastCrisisDateTimeProperty") get() = getLastCrisisDateTime()
        @JvmName("lastCrisisDateTimeProperty") set(value) = setLastCrisisDateTime(value)
    var lastNotificationTime: String?
        @JvmName("lastNotificationTimeProperty") get() = getLastNotificationTime()
        @JvmName("lastNotificationTimeProperty") set(value) = setLastNotificationTime(value)
    var lastMessageBoxNotificationTime: String?
        @JvmName("lastMessageBoxNotificationTimeProperty") get() = getLastMessageBoxNotificationTime()
        @JvmName("lastMessageBoxNotificationTimeProperty") set(value) = setLastMessageBoxNotificationTime(value)
    // From here to the end, every property is read-only, and its value changes only through the
    // matching set method.
    val notificationMessageThreshold: Long @JvmName("notificationMessageThresholdProperty") get() = getNotificationMessageThreshold()
    val emqttUrl: String @JvmName("emqttUrlProperty") get() = getEmqttUrl()
    val imageBiker: String? @JvmName("imageBikerProperty") get() = getImageBiker()
    val isBikerSupportEnabled: Boolean @JvmName("isBikerSupportEnabledProperty") get() = isBikerSupportEnabled()
    val bikerSupportUrl: String? @JvmName("bikerSupportUrlProperty") get() = getBikerSupportUrl()
    val showBikerClubOnboarding: Boolean @JvmName("showBikerClubOnboardingProperty") get() = getShowBikerClubOnboarding()
    val bikerClubOnboardingUrl: String @JvmName("bikerClubOnboardingUrlProperty") get() = getBikerClubOnboardingUrl()
    val showBikerOnboardingTrainigHub: Boolean @JvmName("showBikerOnboardingTrainigHubProperty") get() = getShowBikerOnboardingTrainigHub()
    val bikerOnboardingTrainingHubUrl: String @JvmName("bikerOnboardingTrainingHubUrlProperty") get() = getBikerOnboardingTrainingHubUrl()
}
