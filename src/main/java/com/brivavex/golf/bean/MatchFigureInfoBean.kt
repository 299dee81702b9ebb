package com.brivavex.golf.bean

import h.c.b.c0.c_2

/**
 * Equality, hashCode and copy cover all four properties, including the nested lists.
 */
data class MatchFigureInfoBean(
    @c_2("client")
    val client: Client,
    @c_2("fairway")
    val fairway: List<Fairway>,
    @c_2("personData")
    val personData: List<PersonData>,
    @c_2("tee_hole")
    val teeHole: Int
) {
    data class Fairway(
        @c_2("frirways_num")
        val frirwaysNum: String,
        @c_2("id")
        val id: Int,
        @c_2("part_name")
        val partName: String,
        @c_2("part_num")
        val partNum: String,
        @c_2("standard")
        val standard: Int,
        @c_2("yardage")
        val yardage: List<Yardage>
    ) {
        data class Yardage(
            @c_2("fairwayData")
            val fairwayData: FairwayData?,
            @c_2("person_id")
            val personId: Int,
            @c_2("yardage")
            val yardage: Int
        ) {
            data class FairwayData(
                @c_2("app_id")
                val appId: Int,
                @c_2("fairway_id")
                val fairwayId: Int,
                @c_2("fine_rod")
                val fineRod: Int,
                @c_2("frirways_num")
                val frirwaysNum: String,
                @c_2("group_id")
                val groupId: Int,
                @c_2("id")
                val id: Int,
                @c_2("part_num")
                val partNum: String,
                @c_2("person_id")
                val personId: Int,
                @c_2("push_rod")
                val pushRod: Int,
                @c_2("reality")
                val reality: Int,
                @c_2("show_pole")
                val showPole: Int,
                @c_2("standard")
                val standard: Int,
                @c_2("user_id")
                val userId: Int
            )
        }
    }

    data class PersonData(
        @c_2("client_id")
        val clientId: Int,
        @c_2("guest_id")
        val guestId: Int,
        @c_2("is_appointment")
        val isAppointment: Int,
        @c_2("is_vip")
        val isVip: Int,
        @c_2("name")
        val name: String,
        @c_2("person_id")
        val personId: Int,
        @c_2("tee_ground")
        val teeGround: String,
        @c_2("user_id")
        val userId: Int
    )

    data class Client(
        @c_2("client_name")
        val clientName: String,
        @c_2("client_parent")
        val clientParent: Any,
        @c_2("id")
        val id: Int
    )
}
