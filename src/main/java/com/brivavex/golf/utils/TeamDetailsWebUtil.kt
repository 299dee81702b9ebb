/*
 * Rewrites team activity HTML so it fits a screen of a given pixel width. getHtmls builds a
 * fragment from the filled fields of a TeamActivityBean and passes it to getNewData with isVip set
 * to true. getNewData parses any HTML with Jsoup, adds inline styles to images, to paragraphs that
 * contain them and to text elements, and then serializes the whole document back into a string.
 */
package com.brivavex.golf.utils

import android.text.TextUtils

import com.brivavex.golf.bean.TeamActivityBean

import org.jsoup.Jsoup as Jsoup
import org.jsoup.nodes.Document as Document

class TeamDetailsWebUtil {
    companion object {
        //根据手机不同的宽度进行自适应
        fun getNewData(data: String, screenWidth: Int, isVip: Boolean = false): String {
            var newData: String
            // 定义 HTML 字符串
            val html = data

            // 使用 Jsoup 解析 HTML
            val doc: Document = Jsoup.parse(html)

            //设置文字颜色
            if (!isVip) {
                // Without isVip the whole page gets grey text; with isVip the per-element white
                // rule below sets the color instead.
                doc.select("html").attr("style", "color: rgb(204, 204, 204)")
            }
            //设置p标签包含img标签
            doc.select("p:has(img)").forEach {
                var style = it.attr("style")
                // An empty style gets only max-width. An existing style also gets a fixed width of
                // screenWidth px; for example, 360 appends "width: 360px".
                if (TextUtils.isEmpty(style)) {
                    it.attr("style", "max-width:100%;height:auto;")
                } else {
                    style += "max-width:100%;height:auto;width: ${screenWidth}px;height: auto;"
                    it.attr("style", style)
                }

            }

            //内容中图片进行屏幕适配
            doc.select("img").let { imgs ->
                imgs.forEach {
                    var style = it.attr("style")
                    if (TextUtils.isEmpty(style)) {
                        it.attr("style", "max-width:100%;height:auto;")
                    } else {
                        style += "max-width:100%;height:auto;width: ${screenWidth}px;height: auto;"
                        it.attr("style", style)
                    }
                }
            }
            //内容字体颜色处理
            if (isVip) {
                // matchesOwn(\\w+) matches elements whose own text, excluding descendants,
                // contains a word character, so only elements that carry text turn white.
                doc.select(":matchesOwn(\\w+)")?.let { lis ->
                    lis.forEach {
                        var style = it.attr("style")
                        if (TextUtils.isEmpty(style)) {
                            it.attr("style", "color: white; word-break: break-all;")
                        } else {
                            // The leading semicolon ends any previous declaration before the white
                            // color rule is added.
                            style += ";color: white; word-break: break-all;"
                            it.attr("style", style)
                        }

                    }
                }
            }
            newData = doc.toString()
            return newData
        }


        /**
         * Each line is added only when its field is set, with 0 meaning an unset timestamp. A bean
         * with no fields set gives an empty body.
         */
        fun getHtmls(model: TeamActivityBean, screenWidth: Int): String {
            var huiZhiHtml = ""

            if (!TextUtils.isEmpty(model.team_name)) {
                huiZhiHtml += """<div style="text-align: center;"><h3 style="color: rgb(255, 255, 255);">${htmlText(model.team_name)}<h3></div>"""
            }
            if (model.start_time != 0L) {
                huiZhiHtml += """<p style="color: rgb(255, 255, 255); font-size:16px;">【活动开始日期】：${
                    DateUtils.dataY_M_D(model.start_time)
                }</p>"""
            }
            if (model.end_time != 0L) {
                huiZhiHtml += """<p style="color: rgb(255, 255, 255); font-size:16px;">【活动结束日期】：${
                    DateUtils.dataY_M_D(model.end_time)
                }</p>"""
            }
            if (model.off_time != 0L) {
                huiZhiHtml += """<p style="color: rgb(255, 255, 255); font-size:16px;">【报名截止日期】：${
                    DateUtils.dataY_M_D(model.off_time)
                }</p>"""
            }
            if (!TextUtils.isEmpty(model.event_place)) {
                huiZhiHtml += """<p style="color: rgb(255, 255, 255); font-size:16px;">【活动地点】：${htmlText(model.event_place)}</p>"""
            }
            if (!TextUtils.isEmpty(model.hotel)) {
                huiZhiHtml += """<p style="color: rgb(255, 255, 255); font-size:16px;">【住宿酒店】：${htmlText(model.hotel)}</p>"""
            }
            if (!TextUtils.isEmpty(model.team_undertake)) {
                huiZhiHtml += """<p style="color: rgb(255, 255, 255); font-size:16px;">【球队承担】：${htmlText(model.team_undertake)}</p>"""
            }
            if (!TextUtils.isEmpty(model.rotation_captain)) {
                huiZhiHtml += """<p style="color: rgb(255, 255, 255); font-size:16px;">【轮值队长】：${htmlText(model.rotation_captain)}</p>"""
            }
            // event_intro and process_description are inserted as raw markup, unlike the
            // plain-text fields, which go through htmlText.
            if (!TextUtils.isEmpty(model.event_intro)) {
                huiZhiHtml += """${model.event_intro}"""
            }
            if (!TextUtils.isEmpty(model.process_description)) {
                huiZhiHtml += """<p style="color: rgb(255, 255, 255); font-size:16px;">【活动流程】：</p>${model.process_description}"""
            }
            // Passing true makes the text white instead of the grey page color.
            return getNewData(huiZhiHtml, screenWidth, true)
        }

        /**
         * Null becomes an empty string before escaping, so characters such as < and & display as
         * text rather than being read as markup.
         */
        private fun htmlText(text: String?): String = TextUtils.htmlEncode(text ?: "")


    }


}
