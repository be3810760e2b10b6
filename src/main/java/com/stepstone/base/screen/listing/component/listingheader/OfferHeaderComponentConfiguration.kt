package com.stepstone.base.screen.listing.component.listingheader

import listingcomponent.ListingComponentConfig
import repository.ConfigRepository
import toothpick.InjectConstructor

/***
 *  Configuration of the fields shown by [OfferHeaderComponent]
 */
@InjectConstructor
class OfferHeaderComponentConfiguration(private val configRepository: ConfigRepository) : ListingComponentConfig {

  /***
   * controls sector field existence
   * @param sector value of sector field
   * @return always false
   */
  override fun shouldShowSector(sector: String?): Boolean {
    // Unlike the listing header configuration, this ignores both the value and the config. An
    // offer header never shows a sector.
    return false
  }

  /**
   * Only the config flag decides this. The logo URL is not checked here.
   */
  override fun shouldShowCompanyLogo(): Boolean {
    return configRepository.isCompanyLogoEnabled()
  }

  /***
   * controls salary field existence
   * @param salary any string data put to salary label field
   * @return true when salary is non null and non empty, else false
   */
  override fun shouldShowSalary(salary: String?): Boolean {
    return !salary.isNullOrEmpty()
  }

  /***
   * controls employment type field existence
   * @param employmentType value of employment type field
   * @return true when employmentType is non null and non empty and the config does not hide it, else false
   */
  override fun shouldShowEmploymentType(employmentType: String?): Boolean {
    return !employmentType.isNullOrEmpty() && !configRepository.isEmploymentTypeHidden()
  }

}
