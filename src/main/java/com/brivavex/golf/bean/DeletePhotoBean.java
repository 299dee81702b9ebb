/*
 * A request body built by the app. setIds is the only way in, and there is no getter.
 */
package com.brivavex.golf.bean;

import java.util.List;

/**
 * Body of deletePhoto: the ids of the album photos to delete.
 */
public class DeletePhotoBean {

    private List<Integer> ids;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }
}
