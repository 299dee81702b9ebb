/*
 * Picks a screen point for the map center based on the course id within this club, then hands that
 * point to AMap. Each known id shifts centerX, centerY or both through the
 * GolfCourseMapCenteringStrategy helpers, using a fractional factor. Any other id keeps the given
 * point, so setPointToCenter runs for every call.
 */
package com.brivavex.golf.utils

import com.amap.api.maps.AMap

class ShanghaiQiZhongGolfClub : GolfCourseCenteringStrategy {
    override fun centerMapOnGolfCourse(golfId: Int, aMap: AMap, centerX: Int, centerY: Int) {
        // 定义目标位置坐标
        val (newCenterX, newCenterY) = when (golfId) {
            8824 -> Pair(
                GolfCourseMapCenteringStrategy.moveRight(centerX, 0.2),
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2)
            )

            8825 -> Pair(
                centerX,
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2)
            )

            8826 -> Pair(
                GolfCourseMapCenteringStrategy.moveRight(centerX, 0.5),
                centerY
            )

            8827 -> Pair(
                centerX,
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2)
            )

            8829 -> Pair(
                centerX,
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1)
            )

            8830 -> Pair(
                centerX,
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2)
            )

            8831 -> Pair(
                centerX,
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1)
            )

            8832 -> Pair(
                centerX,
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1)
            )

            8835 -> Pair(
                centerX,
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1)
            )

            else -> Pair(centerX, centerY)
        }

        // AMap shows the map center at this screen point.
        aMap.setPointToCenter(newCenterX, newCenterY)

    }
}
