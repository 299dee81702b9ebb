/*
 * Turns a list of PK rule records into short display text. updatePkRuleText picks one record by
 * index and dispatches on its pk_id to a builder for that game type, then adds the participants'
 * names on a second line. Each builder maps the record's 1-based integer codes to labels in the
 * private arrays and joins them with SEPARATOR through appendWithSeparator. A code that falls
 * outside an array simply yields no label. The arrays are only read, so calls share no mutable
 * state.
 */
package com.brivavex.golf.utils

import com.brivavex.golf.bean.GameRule
import com.brivavex.golf.bean.PkRuleAllBean

class GameRuleUtils {

    companion object {

        /**
         * Indexed by other.yield_score - 1, so a yield_score of 2 picks the second entry, and 0 or
         * anything above 5 gives no label.
         */
        private val scoreArray =
            arrayOf("不让", "相差2让1", "相差3让1", "相差4让1", "相差5让1")
        /**
         * Indexed by award - 1, so valid award codes run from 1 to 9.
         */
        private val awardArray = arrayOf(
            "没有",
            "鸟+2鹰+5双鹰+10",
            "鸟+2鹰+10双鹰+20",
            "鸟+2鹰+4双鹰+8",
            "鸟+2鹰+16双鹰+32",
            "鸟*2鹰*5双鹰*10",
            "鸟*2鹰*10双鹰*20",
            "鸟*2鹰*4双鹰*8",
            "鸟*2鹰*16双鹰*32"
        )
        /**
         * Indexed by adit - 1, so adit 1 selects the first entry. Several builders add a
         * putAditArray label only when adit is above 1.
         */
        private val aditArray = arrayOf("平洞过", "下洞加1分", "下洞加2分", "下洞加3分", "下洞加倍")
        /**
         * Indexed by put_adit - 1, so valid put_adit codes run from 1 to 4.
         */
        private val putAditArray =
            arrayOf("赢则全收", "帕洞1/鸟洞2/鹰全收", "帕洞1/鸟洞2/鹰洞4", "赢洞1/鸟洞2/鹰全收")
        /**
         * Indexed by other.package_hole - 1, so only the codes 1 and 2 produce a label.
         */
        private val packageHolesArray = arrayOf("不包洞", "双帕及以上包洞")

        // 分隔符
        const val SEPARATOR = "、"

        /**
         * 更新积分规则文本
         *
         * @param index 规则在列表中的位置
         * @param ruleList 积分规则列表
         * @return 积分规则文本
         */
        fun updatePkRuleText(index: Int, ruleList: List<PkRuleAllBean.RuleBean>): String {
            // A negative or too-large index returns an empty string, with no names line.
            val rule = ruleList.elementAtOrNull(index) ?: return ""
            val type = rule.pk_id
            val person = rule.person
            // Names are joined with a full-width comma. An empty person list leaves the result
            // ending in a bare newline.
            val names = person.joinToString("，") { it.name }

            // An unknown pk_id gives empty base text, so the result is just a newline followed by
            // the names.
            val baseText = when (type) {
                // Type 0 summarises the whole list rather than describing the selected record.
                0 -> handleScoreSummary(ruleList)
                1 -> handleStrokePlayRules(rule)
                2 -> handleMatchPlayRules(rule)
                3 -> handleStrokeAndMatchRules(rule)
                4 -> handleLandlordRules(rule)
                5 -> handleTigerRules(rule)
                6 -> handle8421Rules(rule)
                7 -> handleRasRules(rule)
                8 -> handleHoleGrabRules(rule)
                else -> ""
            }

            return "$baseText\n$names"
        }

        /**
         * 抢洞规则处理
         *
         * @param rule 抢洞规则
         * @return 抢洞规则文本
         */
        private fun handleHoleGrabRules(rule: PkRuleAllBean.RuleBean) = buildString {
            appendWithSeparator(this, awardArray.getOrNull(rule.award - 1))
            appendWithSeparator(this, aditArray.getOrNull(rule.adit - 1))
            // For example, adit 1 adds only the first adit label, while adit 3 adds the third adit
            // label followed by the putAditArray label for put_adit.
            if (rule.adit > 1) {
                appendWithSeparator(this, putAditArray.getOrNull(rule.put_adit - 1))
            }
            // Any is_let_rod value other than 1 produces the second label.
            appendWithSeparator(this, if (rule.other.is_let_rod == 1) "让杆" else "不让杆")
        }

        /**
         * ras规则处理
         *
         * @param rule ras规则
         * @return ras规则文本
         */
        private fun handleRasRules(rule: PkRuleAllBean.RuleBean) = buildString {
            val scoreType = rule.other.score_type
            // A score_type outside 1 to 3 gives an empty label, which appendWithSeparator drops.
            val scoreTypeText = when (scoreType) {
                1 -> "1/2/3分"
                2 -> "8421"
                3 -> "杆数相乘"
                else -> ""
            }
            // Only bird_eagle_award 2 selects the first label; every other value selects the
            // second.
            val bird = if (rule.other.bird_eagle_award == 2) "单项pk赢了奖励" else "合并pk赢了奖励"

            // A plain append is enough here because the builder is still empty, so no separator is
            // needed in front.
            append(if (rule.other.class_person == 2) "动态拉斯" else "固定拉斯")
            appendWithSeparator(this, scoreTypeText)
            appendWithSeparator(this, bird)
            appendWithSeparator(this, awardArray.getOrNull(rule.award - 1))
            appendWithSeparator(this, packageHolesArray.getOrNull(rule.other.package_hole - 1))
            appendWithSeparator(this, aditArray.getOrNull(rule.adit - 1))
            if (rule.adit > 1) {
                appendWithSeparator(this, putAditArray.getOrNull(rule.put_adit - 1))
            }
        }

        /**
         * 8421规则处理
         *
         * @param rule 8421规则
         * @return 8421规则文本
         */
        private fun handle8421Rules(rule: PkRuleAllBean.RuleBean) = buildString {
            // Only the first element of score_type_filed is read. A value that is not an Int, or a
            // code outside 0 to 4, yields an empty label that gets skipped.
            val gameRule = when (rule.other.score_type_filed[0] as? Int) {
                0 -> "没有"
                1 -> "扣分(+4扣1分 +5扣2分 以此类推)"
                2 -> "扣分(+4扣1分 +5扣2分 以此类推), 扣分(3杆洞+3扣1分+4扣2分 以此类推)"
                3 -> "只扣1分(+4及以上)"
                4 -> "只扣1分(双帕及以上)"
                else -> ""
            }
            appendWithSeparator(this, scoreArray.getOrNull(rule.other.yield_score - 1))
            appendWithSeparator(this, gameRule)
        }

        /**
         * 斗地主规则处理
         *
         * @param rule 斗地主规则
         * @return 斗地主规则文本
         */
        private fun handleLandlordRules(rule: PkRuleAllBean.RuleBean) = buildString {
            val scoreTypeText = when (rule.other.score_type) {
                1 -> "1/2/3分"
                2 -> "8421"
                3 -> "杆数相乘"
                else -> ""
            }

            val person = rule.person
            // person_id is converted to Int so it can be compared with other.fight. Because map
            // keeps the order, positions in personList match positions in rule.person.
            val personList = person.map { it.person_id.toInt() }
            // When fight is zero or negative, the put_adit label is added without any guard, since
            // out-of-range codes drop out on their own.
            if (rule.other.fight <= 0) {
                appendWithSeparator(this, scoreTypeText)
                appendWithSeparator(this, awardArray.getOrNull(rule.award - 1))
                appendWithSeparator(this, aditArray.getOrNull(rule.adit - 1))
                appendWithSeparator(this, putAditArray.getOrNull(rule.put_adit - 1))
                appendWithSeparator(this, packageHolesArray.getOrNull(rule.other.package_hole - 1))
            } else {
                append("打手:")
                // Looks up the participant whose person_id equals fight. Labels added after this
                // are preceded by a separator, because the builder is no longer empty.
                append(rule.person[personList.indexOf(rule.other.fight)].name)
                appendWithSeparator(this, scoreTypeText)
                appendWithSeparator(this, awardArray.getOrNull(rule.award - 1))
                appendWithSeparator(this, aditArray.getOrNull(rule.adit - 1))
                // In this branch, put_adit is gated on its own value rather than on adit.
                if (rule.put_adit > 0) {
                    appendWithSeparator(this, putAditArray.getOrNull(rule.put_adit - 1))
                }
                appendWithSeparator(this, packageHolesArray.getOrNull(rule.other.package_hole - 1))
            }
        }

        /**
         * 比杆比洞规则处理
         *
         * @param rule 比杆比洞规则
         * @return 比杆比洞规则文本
         */
        private fun handleStrokeAndMatchRules(rule: PkRuleAllBean.RuleBean) = buildString {
            appendWithSeparator(this, scoreArray.getOrNull(rule.other.yield_score - 1))
            appendWithSeparator(this, awardArray.getOrNull(rule.award - 1))
            appendWithSeparator(this, aditArray.getOrNull(rule.adit - 1))
            if (rule.adit > 1) {
                appendWithSeparator(this, putAditArray.getOrNull(rule.put_adit - 1))
            }
        }

        /**
         * 老虎规则处理
         *
         * @param rule 老虎规则
         * @return 老虎规则文本
         */
        private fun handleTigerRules(rule: PkRuleAllBean.RuleBean) = buildString {
            // Here class_person 0 selects the first label, whereas handleRasRules tests for 2.
            append(if (rule.other.class_person == 0) "动态老虎" else "固定老虎")
            appendWithSeparator(this, awardArray.getOrNull(rule.award - 1))
            appendWithSeparator(this, aditArray.getOrNull(rule.adit - 1))
            // Unlike the hole-grab and stroke-and-match builders, the gate here is put_adit being
            // positive, not adit being above 1.
            if (rule.put_adit > 0) {
                appendWithSeparator(this, putAditArray.getOrNull(rule.put_adit - 1))
            }
        }

        /**
         * 比洞规则处理
         *
         * @param rule 比洞规则
         * @return 比洞规则文本
         */
        private fun handleMatchPlayRules(rule: PkRuleAllBean.RuleBean) = buildString {
            // Match play never adds a putAditArray label, even when adit is above 1.
            appendWithSeparator(this, scoreArray.getOrNull(rule.other.yield_score - 1))
            appendWithSeparator(this, awardArray.getOrNull(rule.award - 1))
            appendWithSeparator(this, aditArray.getOrNull(rule.adit - 1))
        }

        /**
         * 比杆规则处理
         *
         * @param rule 比杆规则
         * @return 比杆规则文本
         */
        private fun handleStrokePlayRules(rule: PkRuleAllBean.RuleBean) = buildString {
            appendWithSeparator(this, scoreArray.getOrNull(rule.other.yield_score - 1))
            appendWithSeparator(this, awardArray.getOrNull(rule.award - 1))
        }

        /**
         * 积分子项总结
         *
         * @param ruleList 积分规则列表
         * @return 积分规则文本
         */
        private fun handleScoreSummary(ruleList: List<PkRuleAllBean.RuleBean>): String {
            // Rules with pk_id 0 are excluded so the summary does not list itself. For pk_ids [0,
            // 1, 2], the names for 1 and 2 are joined with "+". A list holding only type 0 rules
            // gives an empty string.
            return ruleList.asSequence()
                .filter { it.pk_id != 0 }
                .joinToString("+") { GameRule.getRuleName(it.pk_id) }
        }

        /**
         * 追加分隔符和文本
         *
         * @param builder 字符串构建器
         * @param text 文本
         */
        private fun appendWithSeparator(builder: StringBuilder, text: String?) {
            // Null from getOrNull and empty labels are both skipped, so an invalid code leaves no
            // stray separator.
            if (text.isNullOrEmpty()) return
            // The separator goes only between items and never leads the text.
            if (builder.isNotEmpty()) builder.append(SEPARATOR)
            builder.append(text)
        }

        /**
         * 追加分数数组对应分数规则文本到字符串构建器
         *
         * @param builder 字符串构建器
         * @param index 分数数组索引
         */
        private fun appendScoreArray(builder: StringBuilder, index: Int) {
            // Unlike the builders, these helpers take a 0-based index directly and append without
            // a separator. For example, index 1 appends the second entry.
            val scoreText = scoreArray.getOrNull(index).orEmpty()
            if (scoreText.isNotEmpty()) builder.append(scoreText)
        }

        /**
         * 追加奖项数组对应奖项规则文本到字符串构建器
         *
         * @param builder 字符串构建器
         * @param index 奖项数组索引
         */
        private fun appendAwardArray(builder: StringBuilder, index: Int) {
            // An index of 0 appends the first award entry; an out-of-range index appends nothing.
            val awardText = awardArray.getOrNull(index).orEmpty()
            if (awardText.isNotEmpty()) builder.append(awardText)
        }

        /**
         * 追加下洞加分数组对应下洞加分规则文本到字符串构建器
         *
         * @param builder 字符串构建器
         * @param index 下洞加分数组索引
         */
        private fun appendAditArray(builder: StringBuilder, index: Int) {
            val aditText = aditArray.getOrNull(index).orEmpty()
            if (aditText.isNotEmpty()) builder.append(aditText)
        }

        /**
         * 追加推杆下洞加分数组对应推杆下洞加分规则文本到字符串构建器
         *
         * @param builder 字符串构建器
         * @param index 推杆下洞加分数组索引
         */
        private fun appendPutAditArray(builder: StringBuilder, index: Int) {
            val putAditText = putAditArray.getOrNull(index).orEmpty()
            if (putAditText.isNotEmpty()) builder.append(putAditText)
        }

        /**
         * 追加包洞数组对应包洞规则文本到字符串构建器
         *
         * @param builder 字符串构建器
         * @param index 包洞数组索引
         */
        private fun appendPackageHolesArray(builder: StringBuilder, index: Int) {
            val packageHolesText = packageHolesArray.getOrNull(index).orEmpty()
            if (packageHolesText.isNotEmpty()) builder.append(packageHolesText)
        }
    }

}
