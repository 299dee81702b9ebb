/*
 * Holds one player of a sort order. Every field has a setter, so screens build these in code, and
 * the list's order is the order sent; status and rule are read per player.
 */
package com.brivavex.golf.bean;

/**
 * A player in the order sent with a PK rule or a hole sorting: status 1 takes part, 0 doesn't.
 */
public class UserInfoSortBean {

    /**
     * Kept as a string, so compare ids with equals rather than ==.
     */
    private String person_id;
    private int status;
    private String avatar_url;
    private String name;
    /** The rule a player is scored by in a PK rule (its rule id, or the default rule's label). */
    private String rule;

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public void setAvatar_url(String avatar_url) {
        this.avatar_url = avatar_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }
}
