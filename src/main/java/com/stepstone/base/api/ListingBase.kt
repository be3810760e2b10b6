/*
 * Gives listings value semantics by hand: equals and hashCode cover every field, while toString
 * shows only a subset.
 */
package com.stepstone.base.api

/**
 * The fields every listing answer of the API carries, read by their names. They are mutable because ListingApi's secondary
 * constructor assigns them after the primary one has run.
 */
open class ListingBase {
    var id: String? = null
    var title: String? = null
    var companyName: String? = null
    var companyLogoUrl: String? = null
    var datePosted: String? = null
    var dateExpire: String? = null
    var dateOriginal: String? = null
    var url: String? = null
    var location: String? = null
    var salary: String? = null
    var sector: String? = null
    var employmentType: String? = null
    var type: String? = null
    var jobCountry: String? = null
    var section: String? = null
    var dateApplied: String? = null
    var sourceSiteId: String? = null
    var salaryDetails: SalaryDetails? = null
    /**
     * Never null, so callers can iterate the labels without a null check.
     */
    var listingLabels: List<String> = emptyList()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListingBase) return false
        // Compares all nineteen fields. The check is `is ListingBase`, so two different subclasses
        // with equal base fields count as equal.
        return id == other.id && title == other.title && companyName == other.companyName &&
            companyLogoUrl == other.companyLogoUrl && datePosted == other.datePosted && dateExpire == other.dateExpire &&
            dateOriginal == other.dateOriginal && url == other.url && location == other.location && salary == other.salary &&
            sector == other.sector && employmentType == other.employmentType && type == other.type &&
            jobCountry == other.jobCountry && section == other.section && dateApplied == other.dateApplied &&
            sourceSiteId == other.sourceSiteId && salaryDetails == other.salaryDetails && listingLabels == other.listingLabels
    }

    /**
     * Hashes the same nineteen values in the same order as equals, so equal listings hash alike.
     * The fields are var, so changing one changes the hash of a listing already used as a set
     * element or map key.
     */
    override fun hashCode(): Int = listOf(
        id, title, companyName, companyLogoUrl, datePosted, dateExpire, dateOriginal, url, location, salary, sector,
        employmentType, type, jobCountry, section, dateApplied, sourceSiteId, salaryDetails, listingLabels
    ).hashCode()

    /**
     * Prints only id, title, company, location, posting and expiry dates, salary, salary details
     * and labels.
     */
    override fun toString(): String =
        "ListingBase(id=$id, title=$title, companyName=$companyName, location=$location, datePosted=$datePosted, " +
            "dateExpire=$dateExpire, salary=$salary, salaryDetails=$salaryDetails, listingLabels=$listingLabels)"
}
