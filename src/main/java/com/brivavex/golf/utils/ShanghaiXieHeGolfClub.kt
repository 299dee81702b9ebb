/*
 * Adjusts the screen point where AMap places the map center for this club's course ids, then
 * applies it. Each listed id shifts y by a fraction through GolfCourseMapCenteringStrategy, and a
 * few also shift x right. Ids that are not listed keep the passed point unchanged.
 */
package com.brivavex.golf.utils

import com.amap.api.maps.AMap

class ShanghaiXieHeGolfClub : GolfCourseCenteringStrategy {
    override fun centerMapOnGolfCourse(golfId: Int, aMap: AMap, centerX: Int, centerY: Int) {
        // 89006 is the only id that calls moveDown. 89011, 89015, 89019 and 89020 are the only ids
        // that also move x; for example, 89015 uses 0.2 right and 0.15 up.
        val (newCenterX, newCenterY) = when (golfId) {
            89005 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2))
            89006 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveDown(centerY, 0.1))

            89008 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2))

            89009 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2))


            // 0.3 is the largest vertical factor used for this club.
            89010 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.3))

            89011 -> Pair(
                GolfCourseMapCenteringStrategy.moveRight(centerX, 0.2),
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2)
            )

            89012 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1))

            89013 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1))

            89014 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1))

            89015 -> Pair(
                GolfCourseMapCenteringStrategy.moveRight(centerX, 0.2),
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.15)
            )

            89016 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2))

            89017 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1))

            89018 -> Pair(centerX, GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1))

            89019 -> Pair(
                GolfCourseMapCenteringStrategy.moveRight(centerX, 0.1),
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.2)
            )

            89020 -> Pair(
                GolfCourseMapCenteringStrategy.moveRight(centerX, 0.1),
                GolfCourseMapCenteringStrategy.moveUp(centerY, 0.1)
            )


            else -> Pair(centerX, centerY)
        }

        // Runs for every id, including ids that are not listed, which pass centerX and centerY
        // through as given.
        aMap.setPointToCenter(newCenterX, newCenterY)

    }
}
