/*
 * Holds one match record decoded from JSON by Gson, with each Kotlin property bound to its
 * snake_case key through @SerializedName, so properties can be renamed without changing what is
 * parsed. All times are kept as the raw strings received, and the numeric codes stay as Int
 * without interpretation.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

/**
 * Because it is a data class, equality, hashCode and copy cover all 31 properties. Gson fills the
 * fields by reflection rather than through this constructor, so a key absent from the JSON leaves
 * a String property null and an Int property zero, despite the non-null types.
 */
data class GolfMatchFontDetailBean(
    @SerializedName("banquet_time")
    val banquetTime: String,
    @SerializedName("client_id")
    val clientId: Int,
    @SerializedName("client_name")
    val clientName: String,
    @SerializedName("contacts")
    val contacts: String,
    @SerializedName("contacts_phone")
    val contactsPhone: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("deleted_at")
    val deletedAt: String,
    @SerializedName("font")
    val font: String,
    @SerializedName("highlights")
    val highlights: String,
    @SerializedName("hotel_time")
    val hotelTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("live_type")
    val liveType: String,
    @SerializedName("match_address")
    val matchAddress: String,
    @SerializedName("match_end_time")
    val matchEndTime: String,
    @SerializedName("match_introduce")
    val matchIntroduce: String,
    @SerializedName("match_logo")
    val matchLogo: String,
    @SerializedName("match_name")
    val matchName: String,
    @SerializedName("match_start_time")
    val matchStartTime: String,
    @SerializedName("match_type")
    val matchType: String,
    @SerializedName("no")
    val no: Int,
    @SerializedName("organizer")
    val organizer: String,
    @SerializedName("scoring_type")
    val scoringType: String,
    @SerializedName("sign_end_time")
    val signEndTime: String,
    @SerializedName("sign_start_time")
    val signStartTime: String,
    @SerializedName("status")
    val status: Int,
    @SerializedName("opened")
    val opened: Int,
    @SerializedName("transportation")
    val transportation: Int,
    @SerializedName("turm_rounds")
    val turmRounds: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("upper")
    val upper: Int,
    @SerializedName("member_id")
    val memberId: Int
)
