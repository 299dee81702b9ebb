package com.brivavex.golf.bean;

/**
 * Answer of getClient. The screens read nothing from it.
 */
public class GetClientBean {

}
