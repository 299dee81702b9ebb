package com.brivavex.golf.utils

import com.amap.api.maps.AMap
import com.blankj.utilcode.util.LogUtils

/**
 * 球场对应策略路由表
 */
object GolfCourseMapCenteringStrategy {
    /**
     * Keyed by clientId, not fairwaysId. Any client not listed falls back to the screen point as
     * given.
     */
    private val strategies: Map<Int, GolfCourseCenteringStrategy> = mapOf(
        1 to ChangShuGolfCourseStrategy(),
        7 to ShanghaiPGAAnYingGolfCourseStrategy(),
        11 to ShanghaiSheShanInternationalGolfClub(),
        13 to ShanghaiQiZhongGolfClub(),
        52 to ShanghaiXieHeGolfClub(),
        129 to ZheJiangHangZhouFuChunShanJvGolfClub()
    )

    /**
     * 地图聚焦到中心点，没有对应策略时使用默认中心点
     * @param clientId 客户端ID
     * @param fairwaysId 球道ID
     * @param partName 分区名称
     * @param aMap 高德地图对象
     * @param x 屏幕X轴坐标
     * @param y 屏幕Y轴坐标
     */
    fun centerMapOnGolfCourse(
        clientId: Int,
        fairwaysId: Int,
        partName: String,
        aMap: AMap,
        x: Int,
        y: Int
    ) {
        // partName is only logged and is never used to choose a strategy.
        LogUtils.i("GolfCourseMapCenteringStrategy.centerMapOnGolfCourse: clientId->$clientId,part_name->$partName,fairwaysId->$fairwaysId")
        val strategy = strategies[clientId]
        if (strategy == null) {
            aMap.setPointToCenter(x, y)
        } else {
            strategy.centerMapOnGolfCourse(fairwaysId, aMap, x, y)
        }
    }

    /**
     * 向右偏移：坐标值按比例增大
     * @param m 屏幕坐标
     * @param n 偏移比例
     */
    fun moveRight(m: Int, n: Double): Int {
        // The offset scales with the coordinate itself, for example m 400 and n 0.1 give 440.
        // toInt truncates toward zero.
        return (m + n * m).toInt()
    }

    /**
     * 向左偏移：坐标值按比例减小
     * @param m 屏幕坐标
     * @param n 偏移比例
     */
    fun moveLeft(m: Int, n: Double): Int {
        // For example, m 400 and n 0.1 give 360.
        return (m - n * m).toInt()
    }

    /**
     * 向上偏移：坐标值按比例减小
     * @param m 屏幕坐标
     * @param n 偏移比例
     */
    fun moveUp(m: Int, n: Double): Int {
        // Same arithmetic as moveLeft, because screen y grows downward.
        return (m - n * m).toInt()
    }

    /**
     * 向下偏移：坐标值按比例增大
     * @param m 屏幕坐标
     * @param n 偏移比例
     */
    fun moveDown(m: Int, n: Double): Int {
        // Same arithmetic as moveRight.
        return (m + n * m).toInt()
    }
}
