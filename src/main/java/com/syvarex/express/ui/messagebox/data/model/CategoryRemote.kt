/*
 * Gson model of a message category as received; a category can nest its parent recursively, and
 * updatedAt may be absent.
 */
package com.syvarex.express.ui.messagebox.data.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class CategoryRemote(
    @SerializedName("createdAt")
    var createdAt: Date,
    @SerializedName("id")
    var id: Long,
    @SerializedName("name")
    var name: String,
    @SerializedName("parentCategory")
    var parentCategory: CategoryRemote? = null,
    @SerializedName("slug")
    var slug: String,
    @SerializedName("updatedAt")
    var updatedAt: Date?
)
