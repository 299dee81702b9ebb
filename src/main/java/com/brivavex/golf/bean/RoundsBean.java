package com.brivavex.golf.bean;

/**
 * Answer of the rounds query. The screens read nothing from it.
 */
public class RoundsBean {

}
