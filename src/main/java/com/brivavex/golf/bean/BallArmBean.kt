/*
 * Gson model of one person's balls and clubs, mixing integer counts with lists of strings.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

/**
 * Parsing matches the annotation strings, not the property names, so editing an annotation changes
 * which key fills that property.
 */
data class BallArmBean(
    @SerializedName("balls")val balls: Int,
    @SerializedName("board_rod")val boardRod: List<String>,
    @SerializedName("catcher")val catcher: Int,
    @SerializedName("count_rod")val countRod: Int,
    @SerializedName("gave_lock")val gaveLock: List<String>,
    @SerializedName("other_rod")val otherRod: List<String>,
    @SerializedName("person_id")val personId: Int,
    @SerializedName("push_rod")val pushRod: Int,
    @SerializedName("umbrella")val umbrella: Int,
    @SerializedName("user_confirm_status")val userConfirmStatus: Int)
