package com.brivavex.golf.bean;

/**
 * One entry of the virtual-round venue list. The screens read nothing from it.
 */
public class VirtualListBean {

}
