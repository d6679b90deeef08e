/*
 * Pins where DistanceMapper changes unit: exactly 1000 metres stays in metres while 2500 becomes
 * 2.5 kilometres, so kilometres start only above one thousand.
 */
package com.syvarex.express.ui.order.domain.mapper

import android.app.Application
import com.syvarex.express.ui.order.domain.model.Distance
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistanceMapperTest {

    @Test
    fun kilometresStartAboveOneThousandMetres() {
        assertEquals(Distance(1000.0, Distance.DistanceUnit.METER), DistanceMapper.map(1000.0))
        assertEquals(Distance(2.5, Distance.DistanceUnit.KILO_METER), DistanceMapper.map(2500.0))
    }
}
