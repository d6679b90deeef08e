/*
 * The two values a BaseUrlQualifier can carry.
 */
package com.syvarex.express.di

enum class BaseUrlType {
    ServerBaserUrl, PostmanBaseUrl
}
