package com.brivavex.golf.base;

import d.e_2;

/**
 * Contract a presenter talks to. onError carries a message plus a numeric code.
 */
public interface BaseView {

    void showLoading();

    void hideLoading();


    void onError(String message, int errorCode);


    <T> e_2<T> bindAutoDispose();

}
