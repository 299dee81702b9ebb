/*
 * Gson reads a team record whose list key holds its members as Personnel entries, each carrying a
 * group and tee time; both classes are read-only data holders.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class MatchTeamMemberFontBean(
    @SerializedName("appId")
    val appId: Int,
    @SerializedName("clientId")
    val clientId: Int,
    @SerializedName("kqd")
    val kqd: String,
    @SerializedName("kqsj")
    val kqsj: String,
    @SerializedName("list")
    val list: List<Personnel>,
    @SerializedName("orderRef")
    val orderRef: Int,
    @SerializedName("team_name")
    val teamName: String
) {
    /**
     * Keys here are snake_case, such as app_id, while the outer record uses appId, so each class
     * maps its own spelling.
     */
    data class Personnel(
        @SerializedName("app_id")
        val appId: Int,
        @SerializedName("group_id")
        val groupId: Int,
        @SerializedName("group_name")
        val groupName: String,
        @SerializedName("member_name")
        val memberName: String,
        @SerializedName("member_sex")
        val memberSex: String,
        @SerializedName("tee_time")
        val teeTime: String
    )
}
