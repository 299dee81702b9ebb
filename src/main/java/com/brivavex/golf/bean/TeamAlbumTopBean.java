/*
 * Serializable album record tying an id to an event and a team, with audit timestamps, a
 * deleted_at of any type and a list of image strings, all behind unchecked accessors.
 */
package com.brivavex.golf.bean;

import java.io.Serializable;
import java.util.List;

public class TeamAlbumTopBean implements Serializable{
    private int id;
    private int event_id;
    private int team_id;
    private String created_at;
    private String updated_at;
    private Object deleted_at;
    /**
     * Stored by reference: getImage returns the exact list given to setImage, or null if none was
     * set, and serializing the bean requires that list and deleted_at to be Serializable.
     */
    private List<String> image;

    public String getCreated_at() {
        return created_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public int getEvent_id() {
        return event_id;
    }

    public int getId() {
        return id;
    }

    public List<String> getImage() {
        return image;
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

    public void setEvent_id(int event_id) {
        this.event_id = event_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    public void setTeam_id(int team_id) {
        this.team_id = team_id;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }
}
