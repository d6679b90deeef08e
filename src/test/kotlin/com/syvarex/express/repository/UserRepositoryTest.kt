/*
 * Builds a UserRepository from CommonModule's real providers and an ObjectBox store, replacing
 * each service with a proxy that returns one fixed answer. It then checks how server errors come
 * back to the caller. One test follows a 422 with an error body into the returned resource's code
 * and message. The other follows a 403 on a status change into BlockedUser.
 */
package com.syvarex.express.repository

import android.app.Application
import com.syvarex.core.analytics.repository.AnalyticsRepository
import com.syvarex.express.common.commonmodels.BaseError
import com.syvarex.express.common.commonmodels.BaseResponse
import com.syvarex.express.common.data.errorhandling.GeneralErrorHandlerImpl
import com.syvarex.express.di.CommonModule
import com.syvarex.express.network.ExpressMediaService
import com.syvarex.express.network.ExpressService
import com.syvarex.express.ui.home.data.datasource.BikerStatusPreferencesObjectBox
import com.syvarex.express.ui.home.data.datasource.LastManualRefreshTimePreferences
import com.syvarex.express.ui.home.domain.model.BikerStatus
import com.syvarex.express.util.EventLogger
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserRepositoryTest {

    // Every call of the returned services answers with the given response.
    private inline fun <reified T> answering(response: Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> response } as T

    /**
     * Only ExpressService answers with serverAnswer; the media service, analytics and refresh-time
     * preferences answer null to every call.
     */
    private fun repository(serverAnswer: Response<*>): UserRepository {
        val app = RuntimeEnvironment.getApplication()
        val module = CommonModule()
        val boxStore = module.provideBoxStore(app)
        val userManager = module.provideUserManager(
            module.provideSharedPreferences(app), module.provideSecurePreferences(app), module.provideGson()
        )
        // For a suspend method, the proxy's return value is taken as its immediate result, so the
        // Response reaches the repository without any network.
        val expressService = answering<ExpressService>(serverAnswer)
        val statusPreferences = BikerStatusPreferencesObjectBox(boxStore)
        val eventLogger = EventLogger(answering<AnalyticsRepository>(null), userManager, statusPreferences)
        val errorHandler = GeneralErrorHandlerImpl()
        // OrderRepository gets the same service, logger, user manager and store as UserRepository.
        return UserRepository(
            expressService, answering<ExpressMediaService>(null), eventLogger, userManager,
            OrderRepository(errorHandler, expressService, eventLogger, userManager, app, boxStore),
            boxStore, app, errorHandler, statusPreferences,
            answering<LastManualRefreshTimePreferences>(null)
        )
    }

    @Test
    fun serverErrorCodeAndMessageReachTheCaller() = runBlocking {
        // The error body has the shape the error handler reads: status false and an error object
        // with a code and a message.
        val body = """{"status":false,"error":{"code":-107,"message":"try again"}}""".toResponseBody()

        val resource = repository(Response.error<Any>(422, body)).sendLoginProblemReport("09120000000")

        // All three fields are compared in one assertion, so a failure shows every field.
        assertEquals(listOf(true, -107, "try again"), listOf(resource.isError(), resource.code, resource.getMessage(null)))
    }

    @Test
    fun forbiddenStatusChangeIsABlockedUserAndKeepsTheStoredStatus() = runBlocking {
        val repository = repository(Response.error<Any>(403, "blocked".toResponseBody()))

        assertEquals(BaseResponse.Error(BaseError.BlockedUser("blocked")), repository.setBikerStatus(BikerStatus.ON))
        // The failed change leaves the stored status at OFF.
        assertEquals(BikerStatus.OFF, repository.getBikerStatus())
    }
}
