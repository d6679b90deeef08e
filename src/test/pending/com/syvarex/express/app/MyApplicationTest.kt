package com.syvarex.express.app

import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {

    @Test
    fun startBuildsTheGraphAndInjectsTheApplicationFromIt() {
        val app = RuntimeEnvironment.getApplication() as MyApplication

        assertSame(app.userRepository, MyApplication.commonComponent!!.exposeUserRepository())
    }
}
