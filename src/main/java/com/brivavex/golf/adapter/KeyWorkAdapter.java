/*
 * Lists search results as rows of name, phone and a title chosen from the numeric sex field. It
 * also offers a static helper that colors every occurrence of a keyword red. Taps on the name area
 * are reported through BaseQuickAdapter's child-click mechanism, which convert registers.
 */
package com.brivavex.golf.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brivavex.golf.R;
import com.brivavex.golf.bean.ScreenBookBean;

public class KeyWorkAdapter
        extends BaseQuickAdapter<ScreenBookBean, BaseViewHolder> {

    private int num;
    private String mKeyword;

    public KeyWorkAdapter(){
        super(R.layout.item_key_work_view);
    }

    /**
     * Each match is found in the remaining tail of content, mapped back to an offset in the full
     * text, and colored. For "abcab" and keyword "ab", the first span covers 0–2. The tail is then
     * "cab", whose match at 1 plus the carried offset 2 gives the span 3–5. An empty keyword
     * returns the text unstyled. Overlapping matches are skipped because each search resumes after
     * the previous match.
     */
    public static CharSequence getHighLightText(Context context, String content, String highLight) {
        SpannableStringBuilder span = new SpannableStringBuilder(content);
        if (!highLight.isEmpty()) {
            int start = 0;
            int index = 0;
            do {
                index = content.indexOf(highLight);
                if (index >= 0) {
                    int highLightLength = highLight.length();
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.red));//关键字的前景色
                    start = index + start;//剩余内容中的位置换算为原文中的位置
                    int end = index + highLightLength;//关键字在剩余内容中的末尾
                    int startNum = start + highLightLength;
                    span.setSpan(foregroundColorSpan, start, start + highLightLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//在传入的内容中设置关键字的样式
                    content = content.substring(end);//将关键字及之前的内容去除，继续循环
                    start = startNum;//更新start
                }
            } while (index >= 0 && content.length() > 0);
        }
        return span;
    }


    public void setConLength(int num,String mKeyword) {
        this.num = num;
        this.mKeyword = mKeyword;
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, ScreenBookBean item) {
        TextView key_word = helper.getView(R.id.key_word);
        TextView key_phone = helper.getView(R.id.key_phone);

        key_word.setText(item.getName());
        key_phone.setText(item.getTel());

        // Sex 0 shows "女士" (Ms.) and any other value shows "先生" (Mr.).
        if (item.getSex()==0){
            helper.setText(R.id.sex,"女士");
        }else {
            helper.setText(R.id.sex,"先生");
        }

        helper.addOnClickListener(R.id.ll_name);
    }
}
