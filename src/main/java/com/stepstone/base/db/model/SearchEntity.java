package com.stepstone.base.db.model;

/**
 * A stored search as the result screens know it: by its id.
 */
public interface SearchEntity {

    Integer getId();
}
