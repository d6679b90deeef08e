package com.syvarex.express.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.syvarex.express.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityLoginNewBindingTest {

    @Test
    fun loginScreenInflatesWithItsIncludedPhoneInput() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val binding = ActivityLoginNewBinding.inflate(LayoutInflater.from(context))

        binding.activityLytPhone.lytLoginTxtPhone.setText("09120000000")
        assertEquals("09120000000", binding.activityLytPhone.lytLoginTxtPhone.text.toString())
        assertEquals(R.id.lyt_login_verification_edt, binding.activityLytVerification.lytLoginVerificationEdt.id)
    }
}
