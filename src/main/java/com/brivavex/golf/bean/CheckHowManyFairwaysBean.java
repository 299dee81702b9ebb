package com.brivavex.golf.bean;

/**
 * Answer of checkHowManyFairways. The screens read nothing from it; success alone moves them on.
 */
public class CheckHowManyFairwaysBean {

}
