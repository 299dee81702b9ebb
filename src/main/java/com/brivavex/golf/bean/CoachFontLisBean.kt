/*
 * Gson model for one page of coach results: the coach entries plus a Page block with the paging
 * counts. Both nested types are read-only data classes, so a caller holding a result cannot change
 * it in place.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName

data class CoachFontLisBean(
    @SerializedName("list")
    val list: List<CoachDetail>,
    @SerializedName("page")
    val page: Page
) {
    /**
     * Every field has a non-null type and no default, so Gson builds this without a constructor; a
     * key missing from the JSON can still leave null in these fields.
     */
    data class CoachDetail(
        @SerializedName("birth")
        val birth: String,                      ///生日
        @SerializedName("enter_time")
        val enterTime: String,                  ///入行时间
        @SerializedName("good_at")
        val goodAt: String,                     ///擅长
        @SerializedName("id")
        val id: Int,
        @SerializedName("introduce")
        val introduce: String,                  ///介绍
        @SerializedName("name")
        val name: String,                       ///名字
        @SerializedName("photo")
        val photo: String,                      ///照片
        @SerializedName("sex")
        val sex: String,                        ///性别
        @SerializedName("resume")
        val resume: String,                     ///简历
        @SerializedName("venues_id")
        val venuesId: Int,                      ///场馆id（约等于球场）
        @SerializedName("work_year")
        val workYear: String                    ///工作年限
    )

    /**
     * The four counts are taken as sent; nothing here checks that totalPage agrees with totalCount
     * and pageSize.
     */
    data class Page(
        @SerializedName("page")
        val page: Int,
        @SerializedName("page_size")
        val pageSize: Int,
        @SerializedName("total_count")
        val totalCount: Int,
        @SerializedName("total_page")
        val totalPage: Int
    )
}
