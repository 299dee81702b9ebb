/*
 * Gson fills this immutable score record straight from JSON, so the SerializedName keys, not the
 * Kotlin names, must match the server; the key "in" maps to inX because in is a Kotlin keyword.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

/**
 * Only the nullable types allow absent keys, yet Gson builds the object without Kotlin null
 * checks, so a missing key still leaves a non-null field holding null.
 */
data class MatchScoreBean(
    @SerializedName("allNo")
    val allNo: Int,
    @SerializedName("appId")
    val appId: Int,
    @SerializedName("clientId")
    val clientId: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("in")
    val inX: String,
    @SerializedName("jiagan")
    val jiagan: Int?,
    @SerializedName("member_name")
    val memberName: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("niao")
    val niao: Int?,
    @SerializedName("orderRef")
    val orderRef: Int,
    @SerializedName("par")
    val par: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("team_name")
    val teamName: String?,
    @SerializedName("wancheng")
    val wancheng: Int,
    @SerializedName("ying")
    val ying: Int?,
    @SerializedName("jinggan")
    val jinggan: Double?,
    @SerializedName("zonggan")
    val zonggan: String,

    @SerializedName("teamScore")
    val teamScore: String?,
    @SerializedName("bseyScore")
    val bseyScore: String?,

    )
