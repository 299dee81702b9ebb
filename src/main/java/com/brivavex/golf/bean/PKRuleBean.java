/*
 * Describes one PK rule: its id, display name, the allowed range of players and two timestamp
 * strings.
 */
package com.brivavex.golf.bean;

public class PKRuleBean {

    /**
     * id : 1
     * pk_name : 个人赛2人
     * max_person : 2
     * min_person : 2
     * created_at :
     * updated_at :
     */

    private int id;
    private String pk_name;
    /**
     * max_person and min_person are independent ints. Nothing here checks that min_person is at
     * most max_person, and the sample sets both to 2 for an exact two-player format.
     */
    private int max_person;
    private int min_person;
    /**
     * created_at and updated_at stay as unparsed strings.
     */
    private String created_at;
    private String updated_at;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getMax_person() {
        return max_person;
    }

    public int getMin_person() {
        return min_person;
    }

    public String getPk_name() {
        return pk_name;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMax_person(int max_person) {
        this.max_person = max_person;
    }

    public void setMin_person(int min_person) {
        this.min_person = min_person;
    }

    public void setPk_name(String pk_name) {
        this.pk_name = pk_name;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
