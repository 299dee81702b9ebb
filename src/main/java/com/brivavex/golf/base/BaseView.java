/*
 * Contract for MVP views: loading toggles, error reporting and an AutoDispose lifecycle converter.
 */
package com.brivavex.golf.base;

import autodispose2.AutoDisposeConverter;

public interface BaseView {

    void showLoading();

    void hideLoading();


    void onError(String message, int errorCode);


    <T> AutoDisposeConverter<T> bindAutoDispose();

}
