/*
 * Keeps the map center at the given screen point for every course id, because the when has only an
 * else branch.
 */
package com.brivavex.golf.utils

import com.amap.api.maps.AMap

class ShanghaiSheShanInternationalGolfClub : GolfCourseCenteringStrategy {
    override fun centerMapOnGolfCourse(golfId: Int, aMap: AMap, centerX: Int, centerY: Int) {
        // 定义目标位置坐标
        val (newCenterX, newCenterY) = when (golfId) {
            else -> Pair(centerX, centerY)
        }

        aMap.setPointToCenter(newCenterX, newCenterY)
    }

}
