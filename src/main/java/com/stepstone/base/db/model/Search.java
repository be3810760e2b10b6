package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A search the user ran, kept as a recent search; the database gives its id when it is first saved.
 */
@DatabaseTable(tableName = "searches")
public class Search extends SCAbstractSearch implements SearchEntity {

    @DatabaseField(generatedId = true)
    private Integer id;

    @Override
    public Integer getId() {
        return id;
    }
}
