/*
 * Holds one activity entry as Gson deserializes it, with snake_case JSON keys mapped to camelCase
 * properties.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

/**
 * Start and end dates stay raw strings; nothing here parses or validates them.
 */
data class OnlineBookActivityListBean(
    @SerializedName("client_id")
    val clientId: Int,
    @SerializedName("client_name")
    val clientName: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("title")
    val title: String
)
