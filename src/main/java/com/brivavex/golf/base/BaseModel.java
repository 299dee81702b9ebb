package com.brivavex.golf.base;

/**
 * Marker for the data modules that BasePresenter2.getModel creates, one instance per class.
 */
public interface BaseModel {
}
