package com.brivavex.golf.utils;

/**
 * Holder for map functions of the ranging screen. RangingScoringFragment creates one per view and
 * calls nothing on it yet.
 */
public class MapFunctionProxy {
}
