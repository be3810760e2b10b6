/*
 * Answers the header's visibility questions by combining non-empty checks on the field value with
 * ConfigRepository flags, while the salary check looks only at the value and never at
 * configuration.
 */
package com.stepstone.base.screen.listing.component.listingheader

import listingcomponent.ListingComponentConfig
import repository.ConfigRepository
import toothpick.InjectConstructor

@InjectConstructor
class ListingHeaderComponentConfiguration(private val configRepository: ConfigRepository) : ListingComponentConfig {

  override fun shouldShowSector(sector: String?): Boolean {
    // The null or empty check comes first, so the repository is asked only when a sector value
    // exists.
    return !sector.isNullOrEmpty() && configRepository.isSectorEnabled()
  }

  override fun shouldShowCompanyLogo(): Boolean {
    return configRepository.isCompanyLogoEnabled()
  }

  override fun shouldShowSalary(salary: String?): Boolean {
    return !salary.isNullOrEmpty()
  }

  override fun shouldShowEmploymentType(employmentType: String?): Boolean {
    return !employmentType.isNullOrEmpty() && !configRepository.isEmploymentTypeHidden()
  }
}
