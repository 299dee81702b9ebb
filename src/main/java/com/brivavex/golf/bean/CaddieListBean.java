/*
 * Declares an empty bean with no fields, constructors or methods, so an instance carries no data.
 */
package com.brivavex.golf.bean;

public class CaddieListBean {
}
