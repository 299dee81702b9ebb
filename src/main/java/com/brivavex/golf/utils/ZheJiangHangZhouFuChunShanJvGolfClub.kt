/*
 * Centers the map for one club's courses: each listed course id shifts the given screen point x, y
 * through the moveRight, moveLeft and moveUp helpers with its own factors, and the resulting point
 * becomes the AMap center.
 */
package com.brivavex.golf.utils

import com.amap.api.maps.AMap

class ZheJiangHangZhouFuChunShanJvGolfClub : GolfCourseCenteringStrategy {
    override fun centerMapOnGolfCourse(courseId: Int, aMap: AMap, x: Int, y: Int) {
        val codaStadium = when (courseId) {
            90247 -> {
                Pair(
                    GolfCourseMapCenteringStrategy.moveRight(x, 0.5),
                    y
                )
            }

            90248 -> {
                Pair(
                    GolfCourseMapCenteringStrategy.moveRight(x, 0.1),
                    GolfCourseMapCenteringStrategy.moveUp(y, 0.2)
                )
            }

            90250 -> {
                Pair(
                    GolfCourseMapCenteringStrategy.moveRight(x, 0.6),
                    y
                )
            }

            90252 -> {
                Pair(
                    GolfCourseMapCenteringStrategy.moveRight(x, 0.3),
                    y
                )
            }

            90254 -> {
                Pair(
                    GolfCourseMapCenteringStrategy.moveLeft(x, 0.6),
                    GolfCourseMapCenteringStrategy.moveUp(y, 0.6)
                )
            }


            90261 -> {
                Pair(
                    GolfCourseMapCenteringStrategy.moveRight(x, 0.3),
                    y
                )
            }

            else -> {
                // Any unlisted id keeps x and y unchanged.
                x to y
            }
        }
        // toInt() turns whatever numeric type each branch produced back into ints for
        // setPointToCenter.
        aMap.setPointToCenter(codaStadium.first.toInt(), codaStadium.second.toInt())
    }

}
