package com.syvarex.express.network.response

import com.syvarex.express.model.Trip

/**
 * A server date wrapped in an object, as in {"date": "2024-03-20 10:00:00"}.
 */
class DateFormat : Trip.OrderMaxDateFormat()
