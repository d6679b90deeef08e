package com.syvarex.express.app

import com.syvarex.express.HostTest
import org.junit.Assert.assertSame
import org.junit.Test

class MyApplicationTest : HostTest() {

    @Test
    fun startBuildsTheGraphAndInjectsTheApplicationFromIt() {
        assertSame(app.userRepository, MyApplication.commonComponent!!.exposeUserRepository())
    }

    @Test
    fun signInGoesFromSplashThroughLoginToHome() {
        signIn()
    }
}
