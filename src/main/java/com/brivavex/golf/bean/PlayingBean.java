package com.brivavex.golf.bean;

/**
 * One entry of the playing-personnel list. The screens read nothing from it.
 */
public class PlayingBean {

}
