/*
 * Checks isValidCellphone: an eleven-digit number passes in Persian or Latin digits, while ten
 * digits or an empty string fail.
 */
package com.syvarex.express.helper

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidatorHelperTest {

    @Test
    fun loginAcceptsOnlyAnElevenDigitMobileNumberInEitherDigits() {
        assertTrue(ValidatorHelper.isValidCellphone("۰۹۱۲۳۴۵۶۷۸۹"))
        assertTrue(ValidatorHelper.isValidCellphone("09123456789"))
        assertFalse(ValidatorHelper.isValidCellphone("0912345678"))
        // This is also ten digits, here with the leading zero dropped.
        assertFalse(ValidatorHelper.isValidCellphone("9123456789"))
        assertFalse(ValidatorHelper.isValidCellphone(""))
    }
}
