/*
 * Carries a team or membership record and answers permission questions from it. The power field
 * holds comma-separated permission ids; hasPower splits it and tests for an exact id, each
 * have...Permission method pairs one id with an is_founder == 1 override, and setTestCB mirrors
 * ids 1 to 12 onto twelve check boxes. getTeam_id falls back to id when team_id is 0, so either
 * field can supply the team id. The android.widget.CheckBox import ties this class to the Android
 * framework.
 */
package com.brivavex.golf.bean;

import android.widget.CheckBox;

import java.io.Serializable;
import java.util.Arrays;

public class TeamBean implements Serializable {
    private long establish_time;
    private String created_at;
    private Object deleted_at;
    private String updated_at;
    private String name;
    private String team_name;
    private String team_introduce;
    private String team_slogan;
    private String team_place;
    private String team_image;
    /**
     * Must be non-null before any permission check or setTestCB runs; an empty string splits to
     * one empty item, so every id test is false and only is_founder can grant access.
     */
    private String power;
    /**
     * A long drops leading zeros and any plus sign, and an unset phone reads as 0.
     */
    private long phone;
    private int id;
    private int team_id;
    private int team_scale;
    private int user_id;
    private int role_id;
    private int no;
    /**
     * Only the value 1 counts as founder; 0, 2 or any other number gives no founder override.
     */
    private int is_founder;
    private int is_seek;
    /**
     * Unlike the int flags, is_join is a real boolean, read through isIs_join.
     */
    private boolean is_join;

    public String getCreated_at() {
        return created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public long getEstablish_time() {
        return establish_time;
    }

    public int getId() {
        return id;
    }

    public int getIs_founder() {
        return is_founder;
    }

    public int getIs_seek() {
        return is_seek;
    }

    public String getName() {
        return name;
    }

    public int getNo() {
        return no;
    }

    public long getPhone() {
        return phone;
    }

    public String getPower() {
        return power;
    }

    public int getRole_id() {
        return role_id;
    }

    public int getTeam_id() {
        // Returns team_id when nonzero, else id. With team_id 0 and id 42 the result is 42; with
        // both 0 it is 0. A genuine team_id of 0 therefore cannot be told apart from an unset one.
        if (team_id != 0) return team_id;
        if (id != 0) return id;
        return 0;
    }

    public String getTeam_image() {
        return team_image;
    }

    public String getTeam_introduce() {
        return team_introduce;
    }

    public String getTeam_name() {
        return team_name;
    }

    public String getTeam_place() {
        return team_place;
    }

    public int getTeam_scale() {
        return team_scale;
    }

    public String getTeam_slogan() {
        return team_slogan;
    }

    public String getUpdated_at() {
        return updated_at;
    }


    public int getUser_id() {
        return user_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public void setEstablish_time(long establish_time) {
        this.establish_time = establish_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_founder(int is_founder) {
        this.is_founder = is_founder;
    }

    public void setIs_seek(int is_seek) {
        this.is_seek = is_seek;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setRole_id(int role_id) {
        this.role_id = role_id;
    }

    /**
     * Setting 0 here makes getTeam_id fall back to id.
     */
    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setTeam_image(String team_image) {
        this.team_image = team_image;
    }

    public void setTeam_introduce(String team_introduce) {
        this.team_introduce = team_introduce;
    }

    public void setTeam_name(String team_name) {
        this.team_name = team_name;
    }

    public void setTeam_place(String team_place) {
        this.team_place = team_place;
    }

    public void setTeam_scale(int team_scale) {
        this.team_scale = team_scale;
    }

    public void setTeam_slogan(String team_slogan) {
        this.team_slogan = team_slogan;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public boolean isFounder() {
        // Same test as the override used by every have...Permission method.
        return is_founder == 1;
    }

    /**
     * Clears all twelve boxes first, then checks each box whose permission id power lists. With
     * power "3,5" testCB3 and testCB5 end up checked.
     */
    public void setTestCB(CheckBox testCB, CheckBox testCB2, CheckBox testCB3, CheckBox testCB4, CheckBox testCB5, CheckBox testCB6, CheckBox testCB7, CheckBox testCB8, CheckBox testCB9, CheckBox testCB10, CheckBox testCB11, CheckBox testCB12) {
        // Every box must be non-null, or the first setChecked on a null one throws; clearing first
        // keeps boxes from an earlier power value from staying checked.
        testCB.setChecked(false);
        testCB2.setChecked(false);
        testCB3.setChecked(false);
        testCB4.setChecked(false);
        testCB5.setChecked(false);
        testCB6.setChecked(false);
        testCB7.setChecked(false);
        testCB8.setChecked(false);
        testCB9.setChecked(false);
        testCB10.setChecked(false);
        testCB11.setChecked(false);
        testCB12.setChecked(false);

        // power must not be null here; hasPower would throw NullPointerException after the boxes
        // have already been cleared.
        if (hasPower("1")) {
            testCB.setChecked(true);
        }
        if (hasPower("2")) {
            testCB2.setChecked(true);
        }
        if (hasPower("3")) {
            testCB3.setChecked(true);
        }
        if (hasPower("4")) {
            testCB4.setChecked(true);
        }
        if (hasPower("5")) {
            testCB5.setChecked(true);
        }
        if (hasPower("6")) {
            testCB6.setChecked(true);
        }
        if (hasPower("7")) {
            testCB7.setChecked(true);
        }
        if (hasPower("8")) {
            testCB8.setChecked(true);
        }
        if (hasPower("9")) {
            testCB9.setChecked(true);
        }
        if (hasPower("10")) {
            testCB10.setChecked(true);
        }
        if (hasPower("11")) {
            testCB11.setChecked(true);
        }
        // Id 12 is only mirrored onto testCB12; no have...Permission method checks it.
        if (hasPower("12")) {
            testCB12.setChecked(true);
        }
    }

    /**
     * power is a comma-separated list of permission ids, such as "1,10,11".
     */
    private boolean hasPower(String id) {
        // Matching is exact per item and nothing is trimmed: with power "10,11", hasPower("1") is
        // false, and with "3, 5" the item is " 5", so hasPower("5") is false too. Duplicates such
        // as "2,2" change nothing.
        return Arrays.asList(power.split(",")).contains(id);
    }

    /**
     * These checks look for their permission id in power's list, and is_founder == 1 grants every
     * one of them.
     */
    public boolean haveEditPermission() {
        // hasPower runs before the founder check, so a null power throws even for a founder.
        return hasPower("1") || is_founder == 1;
    }

    /**
     * The methods from here on repeat that rule with ids 2 through 11, one id each, in declaration
     * order.
     */
    public boolean haveArchitectureAddPermission() {
        return hasPower("2") || is_founder == 1;
    }

    public boolean haveArchitectureEditPermission() {
        return hasPower("3") || is_founder == 1;
    }

    public boolean haveArchitectureDeletePermission() {
        return hasPower("4") || is_founder == 1;
    }

    public boolean haveAddMemberPermission() {
        return hasPower("5") || is_founder == 1;
    }

    public boolean haveOutMemberPermission() {
        return hasPower("6") || is_founder == 1;
    }

    public boolean haveApplyPermission() {
        return hasPower("7") || is_founder == 1;
    }

    public boolean haveGroupPermission() {
        return hasPower("8") || is_founder == 1;
    }

    public boolean haveAddAlbumPermission() {
        return hasPower("9") || is_founder == 1;
    }

    public boolean haveDeleteAlbumPermission() {
        return hasPower("10") || is_founder == 1;
    }

    public boolean haveTeamApplyPermission() {
        return hasPower("11") || is_founder == 1;
    }

    public boolean isIs_join() {
        return is_join;
    }

    public void setIs_join(boolean is_join) {
        this.is_join = is_join;
    }
}
