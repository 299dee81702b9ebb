/*
 * Shifts the map center point for particular course IDs before handing it to AMap. The incoming
 * left and top coordinates are paired as horizontal and vertical values. Listed IDs replace one or
 * both of them with a result from a GolfCourseMapCenteringStrategy helper given a fraction, and
 * the pair is converted to Int for setPointToCenter.
 */
package com.brivavex.golf.utils

import com.amap.api.maps.AMap

/**
 * 按球场ID调整地图中心点的策略
 */
class ChangShuGolfCourseStrategy : GolfCourseCenteringStrategy {
    override fun centerMapOnGolfCourse(id: Int, mAMap: AMap, left: Int, top: Int) {
        // Only 8816 adjusts both axes; 8803 and 8804 change only the vertical value, and 8817 is
        // the only ID using moveLeft.
        val pair = when (id) {
            8805 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.1) to top
            8806 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.1) to top
            8807 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.2) to top
            8808 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.5) to top
            8810 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.2) to top
            8812 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.2) to top
            8813 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.2) to top
            8815 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.1) to top
            8816 -> GolfCourseMapCenteringStrategy.moveRight(left, 0.1) to GolfCourseMapCenteringStrategy.moveDown(top, 0.1)
            8817 -> GolfCourseMapCenteringStrategy.moveLeft(left, 0.1) to top
            8803 -> left to GolfCourseMapCenteringStrategy.moveDown(top, 0.1)
            8804 -> left to GolfCourseMapCenteringStrategy.moveDown(top, 0.1)
            // 其他ID默认使用原始坐标
            else -> left to top
        }

        // 调用AMap的setPointToCenter方法，传递处理后的坐标对
        mAMap.setPointToCenter(pair.first.toInt(), pair.second.toInt())
    }
}
