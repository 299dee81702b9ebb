/*
 * Models a JSON payload as nested immutable data classes for Gson: one client, a list of fairways,
 * a list of person records and an integer tee hole. Each fairway carries yardage entries per
 * person, and each entry may hold a further record in fairwayData. The classes hold no logic, so
 * the @SerializedName keys alone link the JSON fields to properties whose Kotlin names differ.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these classes without calling the Kotlin constructor when no no-arg constructor
 * exists, so a missing JSON key can leave a non-null property such as client or fairway holding
 * null.
 */
data class MatchFigureInfoBean(
    @SerializedName("client")
    val client: Client,
    @SerializedName("fairway")
    val fairway: List<Fairway>,
    @SerializedName("personData")
    val personData: List<PersonData>,
    @SerializedName("tee_hole")
    val teeHole: Int
) {
    /**
     * The key strings, frirways_num included, must stay exactly as the JSON spells them, or the
     * field is silently left unset.
     */
    data class Fairway(
        @SerializedName("frirways_num")
        val frirwaysNum: String,
        @SerializedName("id")
        val id: Int,
        @SerializedName("part_name")
        val partName: String,
        @SerializedName("part_num")
        val partNum: String,
        @SerializedName("standard")
        val standard: Int,
        @SerializedName("yardage")
        val yardage: List<Yardage>
    ) {
        /**
         * fairwayData is the only property declared nullable, so callers must handle an entry
         * whose record is absent or null.
         */
        data class Yardage(
            @SerializedName("fairwayData")
            val fairwayData: FairwayData?,
            @SerializedName("person_id")
            val personId: Int,
            @SerializedName("yardage")
            val yardage: Int
        ) {
            /**
             * partNum and frirwaysNum are strings here, as in Fairway, while the other
             * numeric-looking fields are Int.
             */
            data class FairwayData(
                @SerializedName("app_id")
                val appId: Int,
                @SerializedName("fairway_id")
                val fairwayId: Int,
                @SerializedName("fine_rod")
                val fineRod: Int,
                @SerializedName("frirways_num")
                val frirwaysNum: String,
                @SerializedName("group_id")
                val groupId: Int,
                @SerializedName("id")
                val id: Int,
                @SerializedName("part_num")
                val partNum: String,
                @SerializedName("person_id")
                val personId: Int,
                @SerializedName("push_rod")
                val pushRod: Int,
                @SerializedName("reality")
                val reality: Int,
                @SerializedName("show_pole")
                val showPole: Int,
                @SerializedName("standard")
                val standard: Int,
                @SerializedName("user_id")
                val userId: Int
            )
        }
    }

    /**
     * personId uses the same person_id key as Yardage and FairwayData.
     */
    data class PersonData(
        @SerializedName("client_id")
        val clientId: Int,
        @SerializedName("guest_id")
        val guestId: Int,
        @SerializedName("is_appointment")
        val isAppointment: Int,
        @SerializedName("is_vip")
        val isVip: Int,
        @SerializedName("name")
        val name: String,
        @SerializedName("person_id")
        val personId: Int,
        @SerializedName("tee_ground")
        val teeGround: String,
        @SerializedName("user_id")
        val userId: Int
    )

    /**
     * Because clientParent is Any, Gson stores whatever JSON type arrives: an object becomes a
     * map, a number a Double, and null stays null.
     */
    data class Client(
        @SerializedName("client_name")
        val clientName: String,
        @SerializedName("client_parent")
        val clientParent: Any,
        @SerializedName("id")
        val id: Int
    )
}
