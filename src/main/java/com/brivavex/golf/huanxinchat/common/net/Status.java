/*
 * Three states, each set by the Resource factory of the same name.
 */
package com.brivavex.golf.huanxinchat.common.net;

/**
 * State of a chat request carried by Resource.
 */
public enum Status {
    SUCCESS,
    ERROR,
    LOADING
}
