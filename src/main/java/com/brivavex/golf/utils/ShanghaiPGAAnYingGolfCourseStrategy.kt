/*
 * Places the map centre for specific course ids by mapping each id to adjusted screen coordinates
 * and handing them to AMap's setPointToCenter. Adjustments come from moveRight, moveUp and
 * moveDown of GolfCourseMapCenteringStrategy, each given the current coordinate and a factor. Any
 * id not listed keeps the centre as given.
 */
package com.brivavex.golf.utils

import com.amap.api.maps.AMap

class ShanghaiPGAAnYingGolfCourseStrategy : GolfCourseCenteringStrategy {
    override fun centerMapOnGolfCourse(courseId: Int, aMap: AMap, centerX: Int, centerY: Int) {
        // E.g. 88896 adjusts both axes, passing centerX to moveRight with 0.2 and centerY to
        // moveDown with 0.3, while an unlisted id such as 88887 returns centerX and centerY
        // unchanged.
        val (x, y) = when (courseId) {
            88886 -> Pair(GolfCourseMapCenteringStrategy.moveRight(centerX, 0.2), centerY)
            88888 -> Pair(GolfCourseMapCenteringStrategy.moveRight(centerX, 0.2), centerY)
            88889 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.3))
            // Both ids share the same horizontal adjustment with factor 0.4.
            88891, 88892 -> Pair(GolfCourseMapCenteringStrategy.moveRight(centerX, 0.4), centerY)
            88893 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2))
            88896 -> Pair(GolfCourseMapCenteringStrategy.moveRight(centerX, 0.2), GolfCourseMapCenteringStrategy.moveDown(centerY, 0.3))

            88897 -> Pair(GolfCourseMapCenteringStrategy.moveRight(centerX, 0.2), centerY)

            88899 -> Pair(GolfCourseMapCenteringStrategy.moveRight(centerX, 0.1), centerY)
            88901 -> Pair(GolfCourseMapCenteringStrategy.moveRight(centerX, 0.3), centerY)
            88902 -> Pair(GolfCourseMapCenteringStrategy.moveRight(centerX, 0.2), GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1))
            else -> Pair(centerX, centerY)
        }
        // Runs for every id, so unlisted courses still have the unchanged centre applied.
        aMap.setPointToCenter(x, y)
    }
}
