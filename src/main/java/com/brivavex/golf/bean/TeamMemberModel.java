/*
 * Wraps the list of found members; it is null when the answer lacks the list key.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * Answer of the team member search.
 */
public class TeamMemberModel {

    private List<TeamMemberBean> list;

    public List<TeamMemberBean> getList() {
        return list;
    }
}
