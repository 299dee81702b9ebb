/*
 * Mutable holder with no logic, where most figures repeat once per slot one through four,
 * defaulting to zero, false or empty text.
 */
package com.brivavex.golf.bean

class ShareScoreBean {
    var isFourShowYardageOrShowPole = false
    var isOneShowYardageOrShowPole = false
    var isThreeShowYardageOrShowPole = false
    var isTwoShowYardageOrShowPole = false
    /**
     * part_name starts null, unlike the four name fields, which start as empty strings.
     */
    var part_name: String? = null
    var reality_four = 0
    var reality_one = 0
    var reality_three = 0
    var reality_two = 0
    var showPoleFourAll = 0
    var showPoleOneAll = 0
    var showPoleThreeAll = 0
    var showPoleTotFourAll = 0
    var showPoleTotOneAll = 0
    var showPoleTotThreeAll = 0
    var showPoleTotTwoAll = 0
    var showPoleTwoAll = 0
    var show_pole_four = 0
    var show_pole_one = 0
    var show_pole_three = 0
    var show_pole_two = 0
    /**
     * standard is the only numeric field not split into per-slot copies.
     */
    var standard = 0
    var totMarkerFour = 0
    var totMarkerOne = 0
    var totMarkerThree = 0
    var totMarkerTwo = 0
    var yardage_four = 0
    var yardage_one = 0
    var yardage_three = 0
    var yardage_two = 0
    var nameOne: String = ""
    var nameTwo: String = ""
    var nameThree: String = ""
    var nameFour: String = ""
}
