/*
 * Base class that gives every entity an int id, read and written through getId and setId;
 * EntityDoodadCard fills it from cursor column 0.
 */
package org.evvidex.moneygame.EntityFramwork.Entities;

/**
 * The row id shared by every entity. A new entity's id is 0, which the saves treat as not stored
 * yet.
 */
public class EntityBase {
    private int id = 0;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
