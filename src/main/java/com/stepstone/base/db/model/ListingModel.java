package com.stepstone.base.db.model;

/**
 * A listing as a push notification shows it: its server id, title, company and salary.
 */
public class ListingModel {

    private final String serverId;
    private final String title;
    private final String companyName;
    private final String salary;

    public ListingModel(String serverId, String title, String companyName, String salary) {
        this.serverId = serverId;
        this.title = title;
        this.companyName = companyName;
        this.salary = salary;
    }

    public String getServerId() {
        return serverId;
    }

    public String getTitle() {
        return title;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getSalary() {
        return salary;
    }
}
