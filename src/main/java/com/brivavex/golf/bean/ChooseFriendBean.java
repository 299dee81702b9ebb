/*
 * Carries a string key and an integer vacancy_num through plain accessors; until set, key is null
 * and vacancy_num is zero.
 */
package com.brivavex.golf.bean;

public class ChooseFriendBean {

    private String key;
    private int vacancy_num;

    public String getKey() {
        return key;
    }

    public int getVacancy_num() {
        return vacancy_num;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setVacancy_num(int vacancy_num) {
        this.vacancy_num = vacancy_num;
    }
}
