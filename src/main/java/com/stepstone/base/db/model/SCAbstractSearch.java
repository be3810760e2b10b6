/*
 * Holds the fields a stored search and a stored alert share, each mapped by OrmLite to a column,
 * with plain getters and setters for the mappers and queries to use.
 */
package com.stepstone.base.db.model;

import com.j256.ormlite.field.DatabaseField;

import java.util.Date;

/**
 * What a stored search and a stored alert have in common: what and where, the chosen filters
 * (as JSON), the country and language it was made for and when it was last saved.
 */
public abstract class SCAbstractSearch {

    /**
     * These column names are used in queries: the latest search is picked by filtering on country
     * code and ordering by update date.
     */
    public static final String COUNTRY_CODE = "country_code";

    public static final String UPDATE_DATE = "update_date";

    @DatabaseField
    private String keywords = "";

    @DatabaseField
    private String location = "";

    /**
     * Starts as an empty JSON array, so a row saved without filters still holds JSON the mapper
     * can read.
     */
    @DatabaseField
    private String filters = "[]";

    @DatabaseField(columnName = COUNTRY_CODE)
    private String countryCode = "";

    /**
     * Unlike country code and update date, this column's name has no constant, so queries have no
     * shared name to refer to it by.
     */
    @DatabaseField(columnName = "language_code")
    private String languageCode = "";

    /**
     * Has no default and stays null until a caller sets it, and it is the column that decides
     * which search counts as the latest.
     */
    @DatabaseField(columnName = UPDATE_DATE)
    private Date updateDate;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getFilters() {
        return filters;
    }

    public void setFilters(String filters) {
        this.filters = filters;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }
}
