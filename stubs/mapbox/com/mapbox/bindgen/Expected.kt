// Stand-in for the Mapbox SDK (not served): a result holding either a value or an error.
package com.mapbox.bindgen

class Expected<E, V>(val error: E?, val value: V?)
