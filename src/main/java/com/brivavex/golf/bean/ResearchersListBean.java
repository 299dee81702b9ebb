/*
 * Gson model of one entry: ids, a list of people in sort order, a draw-lots value and timestamps.
 * Each @SerializedName ties a camelCase field to its snake_case JSON key. Renaming a Java field
 * keeps the wire name, while changing an annotation string changes the key Gson reads and writes.
 */
package com.brivavex.golf.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResearchersListBean {
    /**
     * The boxed Integer fields stay null when their keys are missing, and unboxing a null into an
     * int throws NullPointerException.
     */
    @SerializedName("id")
    private Integer id;
    @SerializedName("app_id")
    private Integer appId;
    @SerializedName("client_id")
    private Integer clientId;
    /**
     * Null when the key is absent, so check for null before iterating.
     */
    @SerializedName("person_sort")
    private List<PersonSortDTO> personSort;
    /**
     * Text rather than a boolean, so callers must compare the string themselves.
     */
    @SerializedName("is_draw_lots")
    private String isDrawLots;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("updated_at")
    private String updatedAt;
    /**
     * Typed Object, so Gson fills it with whatever Java type it maps the JSON value to, or null.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;

    public Integer getAppId() {
        return appId;
    }

    public Integer getClientId() {
        return clientId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public Integer getId() {
        return id;
    }

    public String getIsDrawLots() {
        return isDrawLots;
    }

    public List<PersonSortDTO> getPersonSort() {
        return personSort;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setClientId(Integer clientId) {
        this.clientId = clientId;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsDrawLots(String isDrawLots) {
        this.isDrawLots = isDrawLots;
    }

    public void setPersonSort(List<PersonSortDTO> personSort) {
        this.personSort = personSort;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }


    /**
     * One person in the sort list. The class has no no-argument constructor, so Gson builds it
     * without running this constructor, and logic placed there would not run during parsing.
     */
    public static class PersonSortDTO {
        @SerializedName("person_id")
        private int personId;
        @SerializedName("status")
        private int status;
        @SerializedName("avatar_url")
        private String avatarUrl;
        @SerializedName("name")
        private String name;

        public PersonSortDTO(int personId, int status, String avatarUrl, String name) {
            this.personId = personId;
            this.status = status;
            this.avatarUrl = avatarUrl;
            this.name = name;
        }

        /**
         * Returns a new object carrying the same four values; the ints are copied and the Strings
         * are immutable, so editing one object through its setters leaves the other unchanged. A
         * field added to the class must also be passed here, or copies would lose it.
         */
        public PersonSortDTO deepCopy(){
            return new PersonSortDTO(this.personId,this.status,this.avatarUrl,this.name);
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getName() {
            return name;
        }

        public int getPersonId() {
            return personId;
        }

        public int getStatus() {
            return status;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPersonId(int personId) {
            this.personId = personId;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
