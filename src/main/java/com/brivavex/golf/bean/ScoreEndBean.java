/*
 * Holds the unscored fairways as Strings. The list is null if the key is absent, and empty when
 * none remain.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * Answer of the residue query: the fairways not scored yet.
 */
public class ScoreEndBean {

    private List<String> fairway;

    public List<String> getFairway() {
        return fairway;
    }
}
