/*
 * Maps pk_id values 1 to 8 to the display names of the PK games, using one fixed map.
 */
package com.brivavex.golf.bean

/**
 * The PK games by their pk_id, as PKRuleActivity opens them.
 */
class GameRule {
    companion object {
        /**
         * The map is immutable and built once with the companion, so lookups never add entries;
         * ids such as 0 or 9 fall to the Elvis default.
         */
        private val names = mapOf(
            1 to "比杆赛",
            2 to "比洞赛",
            3 to "比杆比洞赛",
            4 to "斗地主",
            5 to "打老虎",
            6 to "8421",
            7 to "拉斯",
            8 to "抢洞赛"
        )

        /**
         * The game's name; "" for an unknown pk_id.
         */
        fun getRuleName(pkId: Int): String = names[pkId] ?: ""
    }
}
