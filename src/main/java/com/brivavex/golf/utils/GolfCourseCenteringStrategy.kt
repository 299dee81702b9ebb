package com.brivavex.golf.utils

import com.amap.api.maps.AMap

/**
 * Receives the same screen point the router would otherwise pass to setPointToCenter.
 */
interface GolfCourseCenteringStrategy {
    /**
     * 地图聚焦到中心点
     * @param fairwaysId 球道ID
     * @param aMap 高德地图对象
     * @param x 屏幕X轴坐标
     * @param y 屏幕Y轴坐标
     */
    fun centerMapOnGolfCourse(fairwaysId: Int, aMap: AMap, x: Int, y: Int)
}
