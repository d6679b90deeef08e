/*
 * Names the bikerType values, and JvmName fixes the Java-facing class name.
 */
@file:JvmName("HelperBikerKt")

package com.syvarex.express.model

const val BIKER_TYPE_MAIN: String = "main_biker"
const val BIKER_TYPE_HELPER: String = "helper_biker"
const val BIKER_TYPE_SINGLE: String = "single_biker"
