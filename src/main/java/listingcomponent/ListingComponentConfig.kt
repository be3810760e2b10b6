package listingcomponent

/**
 * Which of a listing header's fields are shown, by the field's value and the brand's configuration.
 */
interface ListingComponentConfig {

    fun shouldShowSector(sector: String?): Boolean

    fun shouldShowCompanyLogo(): Boolean

    fun shouldShowSalary(salary: String?): Boolean

    fun shouldShowEmploymentType(employmentType: String?): Boolean
}
