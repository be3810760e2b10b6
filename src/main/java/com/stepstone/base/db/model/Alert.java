package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A job alert kept on the device, under the id the server gave it.
 */
@DatabaseTable(tableName = "alerts")
public class Alert extends SCAbstractSearch {

    @DatabaseField(id = true)
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
