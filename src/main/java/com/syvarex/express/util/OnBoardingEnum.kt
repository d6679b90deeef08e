/*
 * Lists the onboarding prompts, each pairing an identifying key with a Persian-language title and
 * body.
 */
package com.syvarex.express.util

/**
 * The title and body are hard-coded string literals, not string resources, so resource qualifiers
 * cannot swap them per locale.
 */
enum class OnBoardingEnum(val key: String, val title: String, val body: String) {
    /**
     * Declaration order sets each constant's ordinal and the order of values(), so reordering
     * entries changes both.
     */
    NFCBtn(
        key = "NFC_BTN_ON_BOARDING_PROMPT",
        title = "ارتباط با پشتیبانی",
        body = "در صورت نیاز به ارتباط با پشتیبانی با کلیک بر این دکمه درخواست خود را ثبت کنید تا پشتیبان با شما تماس بگیرد.",
    ),
    /**
     * Every key ends in _ON_BOARDING_PROMPT and no two are equal, so two prompts never share a
     * key.
     */
    DailyIncome(
        key = "DAILY_INCOME_ON_BOARDING_PROMPT",
        title = "درآمد امروز",
        body = "در این بخش درآمد روزانه شما قابل مشاهده است. با کلیک روی آن می‌توانید جزئیات سفارش‌هایی که تحویل داده‌اید را ببینید."
    ),
    DashboardBtn(
        key = "DASHBOARD_ON_BOARDING_PROMPT",
        title = "حساب کاربری",
        body = "در این بخش می‌توانید به اطلاعات حساب کاربری، تاریخچه سفرها، درآمد و پیام‌های خود دسترسی داشته باشید."
    ),
    ActiveBikerBtn(
        key = "ACTIVE_BIKER_BTN_ON_BOARDING_PROMPT",
        title = "فعال و غیر فعال کردن اپلیکیشن",
        body = "برای دریافت یا عدم دریافت سفر می‌توانید دکمه زیر را خاموش یا روشن کنید."
    ),
    RejectBikerBtn(
        key = "REJECT_BIKER_BTN_ON_BOARDING_PROMPT",
        title = "رد‌کردن سفارش",
        body = "در صورتی که قصد رد‌کردن سفارش را دارید می‌توانید از این دکمه استفاده کنید."
    ),
    /**
     * ExtraBiker and WaitingExtraBiker are separate prompts with distinct keys and text.
     */
    ExtraBiker(
        key = "EXTRA_BIKER_ON_BOARDING_PROMPT",
        title = "تماس با پیک اصلی",
        body = "شما پیک کمکی هستید و می توانید از این بخش با پیک اصلی تماس بگیرید."
    ),
    CheckProductItems(
        key = "CHECK_PRODUCT_ITEMS_ON_BOARDING_PROMPT",
        title = "بررسی اقلام سفارش",
        body = "جزئیات اقلام را هنگام دریافت سفارش از فروشگاه بررسی کنید. به این منظور روی کارت بزنید و از لیست باز‌شده، اقلام دریافت‌شده را انتخاب کنید."
    ),
    WaitingExtraBiker(
        key = "WAITING_EXTRA_BIKER_ON_BOARDING_PROMPT",
        title = "در انتظار پیک کمکی",
        body = "بعد از درخواست پیک کمکی، مدتی زمان می‌برد تا پیک تعیین شود. پس از تعیین پیک می‌توانید با او تماس بگیرید."
    ),
    /**
     * The delivering and receiving priority prompts share a pattern but differ in key, title and
     * body.
     */
    ChangePriorityOfDeliveringTheOrder(
        key = "CHANGE_PRIORITY_OF_DELIVERING_THE_ORDER_ON_BOARDING_PROMPT",
        title = "تغییر اولویت تحویل سفارش",
        body = "شما می‌توانید اولویت تحویل سفارش‌ها را تغییر دهید. برای این منظور روی کارت سفارش مد نظرتان کلیک کنید."
    ),
    /**
     * The trailing comma before the closing brace is legal Kotlin. A new entry added after it
     * needs its own key.
     */
    ChangePriorityOfReceivingTheOrder(
        key = "CHANGE_PRIORITY_OF_RECEIVING_THE_ORDER_ON_BOARDING_PROMPT",
        title = "تغییر اولویت دریافت سفارش",
        body = "شما می‌توانید اولویت دریافت سفارش‌ها را تغییر دهید. برای این منظور روی کارت فروشگاه مد نظرتان کلیک کنید."
    ),
}
