/*
 * Serializable description of one role in a team's structure: its id, owning team, name, a power
 * string, sort value, founder text, audit timestamps and a person count. Accessors store and
 * return fields without checks, and toString prints all ten fields, quoting the strings.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;

public class TeamArchitectureBean implements Serializable {
    private int id;
    private int team_id;
    private String role_name;
    /**
     * Kept as a String. TeamBean reads its own power field as a comma-separated list of ids, and
     * nothing here parses this one.
     */
    private String power;
    /**
     * sort is a plain int; this class never compares or orders by it.
     */
    private int sort;
    /**
     * founder is a String here, while TeamBean and TeamActivityBean carry founders as an int flag
     * or an int id.
     */
    private String founder;
    private String created_at;
    private String updated_at;
    private Object deleted_at;
    /**
     * person_num is stored as given and is not computed from any member list in this class.
     */
    private int person_num;

    public String getCreated_at() {
        return created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public String getFounder() {
        return founder;
    }

    public int getId() {
        return id;
    }

    public int getPerson_num() {
        return person_num;
    }

    public String getPower() {
        return power;
    }

    public String getRole_name() {
        return role_name;
    }

    public int getSort() {
        return sort;
    }

    public int getTeam_id() {
        return team_id;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setFounder(String founder) {
        this.founder = founder;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPerson_num(int person_num) {
        this.person_num = person_num;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    @Override
    public String toString() {
        // A null string field prints as 'null' inside quotes, so a null power and the text "null"
        // look the same in this output.
        return "TeamArchitectureBean{" +
                "id=" + id +
                ", team_id=" + team_id +
                ", role_name='" + role_name + '\'' +
                ", power='" + power + '\'' +
                ", sort=" + sort +
                ", founder='" + founder + '\'' +
                ", created_at='" + created_at + '\'' +
                ", updated_at='" + updated_at + '\'' +
                ", deleted_at=" + deleted_at +
                ", person_num=" + person_num +
                '}';
    }
}
