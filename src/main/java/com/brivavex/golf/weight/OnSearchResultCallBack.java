package com.brivavex.golf.weight;

import android.widget.EditText;

import com.brivavex.golf.bean.ScreenBookBean;

import java.util.List;

/**
 * Receives the search results together with the input box the query came from.
 */
public interface OnSearchResultCallBack {
    /**
     * 回调
     * @param list 搜索结果列表
     * @param editText 输入框
     */
    void onSearchResultSuccess(List<ScreenBookBean> list, EditText editText);
}
