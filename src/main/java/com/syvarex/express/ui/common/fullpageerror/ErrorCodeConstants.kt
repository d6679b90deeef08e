/*
 * Codes that identify which screen load failed, carried in ErrorInfo.code.
 */
package com.syvarex.express.ui.common.fullpageerror

const val QUEST_FIRST_PAGE_CAN_NOT_LOAD_ERROR_CODE = 101
const val QUEST_DETAILS_CAN_NOT_LOAD_ERROR_CODE = 102
