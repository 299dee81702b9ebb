/*
 * Gson-mapped reservation grid: list holds rows of XYDetails cells, while xAli carries day entries
 * and yAli time entries that match the iday and itime fields of each cell.
 */
package com.brivavex.golf.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class IndoorReserveFontListBean(
    @SerializedName("list") val list: List<List<XYDetails>>,
    @SerializedName("xAli") val xAli: List<XAli>,
    @SerializedName("yAli") val yAli: List<YAli>
) {
    /**
     * Each field reads the JSON key in its SerializedName. selected has no annotation and is a
     * var, so it can be changed after parsing; Serializable allows Java serialization of a cell.
     */
    data class XYDetails(
        @SerializedName("id") val id: Int,
        @SerializedName("iday") val day: String,
        @SerializedName("idayStr") val dayStr: String,
        @SerializedName("itime") val time: String,
        @SerializedName("positioning_id") val positioningId: Int,
        @SerializedName("price") val price: String,
        @SerializedName("reserve_name") val reserveName: String,
        @SerializedName("reserve_phone") val reservePhone: String,
        @SerializedName("status") val status: Int,
        @SerializedName("venues_id") val venuesId: Int,
        var selected: Int =0
    ) : Serializable

    data class XAli(
        @SerializedName("iday") val day: String,
        @SerializedName("idayStr") val dayStr: String
    )

    data class YAli(
        @SerializedName("itime") val time: String
    )
}
