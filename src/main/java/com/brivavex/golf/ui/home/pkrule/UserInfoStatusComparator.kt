/*
 * Orders players so active ones (status 1) come first.
 */
package com.brivavex.golf.ui.home.pkrule

import com.brivavex.golf.bean.LocationBallOfficeBean

class UserInfoStatusComparator : Comparator<LocationBallOfficeBean.DataDTO.UserInfoDTO> {

    override fun compare(
        o1: LocationBallOfficeBean.DataDTO.UserInfoDTO,
        o2: LocationBallOfficeBean.DataDTO.UserInfoDTO
    ): Int {
        // false sorts before true, so status 1 precedes status 0 or null.
        return compareValues(o1.status != 1, o2.status != 1)
    }
}
