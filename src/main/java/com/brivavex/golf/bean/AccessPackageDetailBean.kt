/*
 * Holds one full record as Gson parses it: the same keys as a list Item plus count_rod and a
 * nested ball_arm block, each bound by @SerializedName.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

/**
 * countRod arrives as a String, so any arithmetic on it needs a parse first.
 */
data class AccessPackageDetailBean(
    @SerializedName("bag_num")
    val bagNum: Int,
    @SerializedName("bag_storage_caddie_job_num")
    val bagStorageCaddieJobNum: String,
    @SerializedName("bag_storage_caddie_name")
    val bagStorageCaddieName: String,
    @SerializedName("ball_arm")
    val ballArm: BallArm,
    @SerializedName("client_id")
    val clientId: Int,
    @SerializedName("client_name")
    val clientName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("pack_num")
    val packNum: String,
    @SerializedName("tel")
    val tel: String,
    @SerializedName("time")
    val time: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("count_rod")
    val countRod:String
) {
    /**
     * Nested ball_arm block: board_rod, gave_lock and other_rod are lists of strings, balls is one
     * String, and catcher, push_rod and umbrella are single Int values.
     */
    data class BallArm(
        @SerializedName("balls")
        val balls: String,
        @SerializedName("board_rod")
        val boardRod: List<String>,
        @SerializedName("catcher")
        val catcher: Int,
        @SerializedName("gave_lock")
        val gaveLock: List<String>,
        @SerializedName("other_rod")
        val otherRod: List<String>,
        @SerializedName("push_rod")
        val pushRod: Int,
        @SerializedName("umbrella")
        val umbrella: Int
    )
}
