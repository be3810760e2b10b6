/*
 * Jackson-mapped listing detail model whose primary constructor takes the detail fields under
 * their JSON keys, some spelled differently from the Kotlin names, such as shortURL for shortUrl.
 * The secondary constructor delegates to the primary one and then fills the properties inherited
 * from ListingBase. screeningQuestions is a separate mutable property set from JSON after
 * construction. equals, hashCode and toString combine this class's constructor fields with the
 * superclass results, so both levels must agree for two listings to match.
 */
package com.stepstone.base.api

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Missing JSON keys fall back to the defaults: null for text and recruiter, 0.0 for the
 * coordinates and listingPerformance, 0 for companyId.
 */
class ListingApi(
    @JsonProperty("shortURL") val shortUrl: String? = null,
    @JsonProperty("content") val content: String? = null,
    @JsonProperty("latitude") val latitude: Double = 0.0,
    @JsonProperty("longitude") val longitude: Double = 0.0,
    @JsonProperty("sectorType") val sectorType: String? = null,
    @JsonProperty("applyURL") val applyUrl: String? = null,
    @JsonProperty("applyType") val applyType: String? = null,
    @JsonProperty("zipandregion") val zipAndRegion: String? = null,
    @JsonProperty("companyId") val companyId: Long = 0,
    @JsonProperty("jobCategory") val jobCategory: String? = null,
    @JsonProperty("customerType") val customerType: String? = null,
    @JsonProperty("listingPerformance") val listingPerformance: Double = 0.0,
    @JsonProperty("integrationStatus") val integrationStatus: String? = null,
    @JsonProperty("recruiterDetails") val recruiter: Recruiter? = null,
) : ListingBase() {

    // Also fills the fields inherited from ListingBase.
    constructor(
        shortUrl: String? = null,
        content: String? = null,
        latitude: Double = 0.0,
        longitude: Double = 0.0,
        sectorType: String? = null,
        applyUrl: String? = null,
        applyType: String? = null,
        zipAndRegion: String? = null,
        companyId: Long = 0,
        jobCategory: String? = null,
        customerType: String? = null,
        listingPerformance: Double = 0.0,
        integrationStatus: String? = null,
        recruiter: Recruiter? = null,
        id: String? = null,
        title: String? = null,
        companyName: String? = null,
        companyLogoUrl: String? = null,
        datePosted: String? = null,
        dateExpire: String? = null,
        dateOriginal: String? = null,
        url: String? = null,
        location: String? = null,
        salary: String? = null,
        sector: String? = null,
        employmentType: String? = null,
        type: String? = null,
        jobCountry: String? = null,
        section: String? = null,
        dateApplied: String? = null,
        sourceSiteId: String? = null,
        salaryDetails: SalaryDetails? = null,
        listingLabels: List<String> = emptyList(),
    ) : this(
        shortUrl, content, latitude, longitude, sectorType, applyUrl, applyType, zipAndRegion, companyId,
        jobCategory, customerType, listingPerformance, integrationStatus, recruiter
    ) {
        // These assignments run after the primary constructor has finished, so any value
        // ListingBase set during construction is overwritten here, including with null or an empty
        // list when an argument is left at its default.
        this.id = id
        this.title = title
        this.companyName = companyName
        this.companyLogoUrl = companyLogoUrl
        this.datePosted = datePosted
        this.dateExpire = dateExpire
        this.dateOriginal = dateOriginal
        this.url = url
        this.location = location
        this.salary = salary
        this.sector = sector
        this.employmentType = employmentType
        this.type = type
        this.jobCountry = jobCountry
        this.section = section
        this.dateApplied = dateApplied
        this.sourceSiteId = sourceSiteId
        this.salaryDetails = salaryDetails
        this.listingLabels = listingLabels
    }

    /** The questions a native application for the listing asks (none when the answer has none). */
    @JsonProperty("screeningQuestions")
    var screeningQuestions: List<ScreeningQuestionApi>? = null

    /**
     * Equality needs the same runtime class, so a subclass instance never equals a plain
     * ListingApi, plus ListingBase equality and all 14 constructor fields equal;
     * screeningQuestions is not compared.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        // The class check above guarantees this cast succeeds.
        other as ListingApi

        // Fields are checked in declaration order and the first difference returns false.
        if (shortUrl != other.shortUrl) return false
        if (content != other.content) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (sectorType != other.sectorType) return false
        if (applyUrl != other.applyUrl) return false
        if (applyType != other.applyType) return false
        if (zipAndRegion != other.zipAndRegion) return false
        if (companyId != other.companyId) return false
        if (jobCategory != other.jobCategory) return false
        if (customerType != other.customerType) return false
        if (listingPerformance != other.listingPerformance) return false
        if (integrationStatus != other.integrationStatus) return false
        if (recruiter != other.recruiter) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash and folds in each constructor field with multiplier 31,
        // in the same order as equals, with null counting as 0. If the super hash were 1 and
        // shortUrl null, the result after the first step would be 31 * 1 + 0 = 31.
        var result = super.hashCode()
        result = 31 * result + (shortUrl?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (sectorType?.hashCode() ?: 0)
        result = 31 * result + (applyUrl?.hashCode() ?: 0)
        result = 31 * result + (applyType?.hashCode() ?: 0)
        result = 31 * result + (zipAndRegion?.hashCode() ?: 0)
        result = 31 * result + companyId.hashCode()
        result = 31 * result + (jobCategory?.hashCode() ?: 0)
        result = 31 * result + (customerType?.hashCode() ?: 0)
        result = 31 * result + listingPerformance.hashCode()
        result = 31 * result + (integrationStatus?.hashCode() ?: 0)
        result = 31 * result + (recruiter?.hashCode() ?: 0)
        return result
    }

    /**
     * Lists this class's constructor fields and then appends ListingBase's text after a colon;
     * screeningQuestions does not appear.
     */
    override fun toString(): String {
        return "ListingApi(shortUrl=$shortUrl, content=$content, latitude=$latitude, longitude=$longitude, " +
            "sectorType=$sectorType, applyUrl=$applyUrl, applyType=$applyType, zipAndRegion=$zipAndRegion, " +
            "companyId=$companyId, jobCategory=$jobCategory, customerType=$customerType, " +
            "listingPerformance=$listingPerformance, integrationStatus=$integrationStatus, " +
            "recruiter=$recruiter): ${super.toString()}"
    }
}
