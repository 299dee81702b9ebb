/*
 * Holds one hole's name, number and par with up to four player slots, each null by default, as are
 * a Player's yardage, score and strokes.
 */
package com.brivavex.golf.bean

class GolfMatchBean(
    var holeName: String,
    var holeNumber: String,
    var holePar: Int,
    var firstPlayer: Player? = null,
    var secondPlayer: Player? = null,
    var thirdPlayer: Player? = null,
    var fourthPlayer: Player? = null
) {
    data class Player(
        var id: Int,
        var userId: Int,
        var name: String,
        var yardage: Int? = null,
        var score: Int? = null,
        var strokes: Int? = null
    )
}
