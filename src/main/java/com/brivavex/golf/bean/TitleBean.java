package com.brivavex.golf.bean;

/**
 * Title row of the indoor booking panel. Nothing reads it yet.
 */
public class TitleBean {

}
