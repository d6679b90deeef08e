/*
 * ObjectBox converter that stores a list of NeedForCallReason as one JSON string column and
 * rebuilds the list on load.
 */
package com.syvarex.express.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvarex.express.model.NeedForCallReason
import io.objectbox.converter.PropertyConverter
import java.util.ArrayList

class NeedForCallReasonConverter : PropertyConverter<ArrayList<NeedForCallReason>, String> {
    internal var gson = Gson()
    /**
     * The TypeToken keeps the element type, so Gson builds NeedForCallReason items rather than
     * generic maps.
     */
    private val toppingGroupArrayType = object : TypeToken<ArrayList<NeedForCallReason>>() {

    }.type

    override fun convertToEntityProperty(databaseValue: String?): ArrayList<NeedForCallReason> {
        // A null column yields an empty list.
        return if (databaseValue == null) {
            arrayListOf()
        } else {
            gson.fromJson(databaseValue, toppingGroupArrayType)
        }
    }

    override fun convertToDatabaseValue(entityProperty: ArrayList<NeedForCallReason>): String {
        return gson.toJson(entityProperty)
    }
}
