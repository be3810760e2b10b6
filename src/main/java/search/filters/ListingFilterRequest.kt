/*
 * A use case with no parameters that yields a single ListingFilter.
 */
package search.filters

import model.ListingFilter
import usecase.NoParamsUseCase

interface ListingFilterRequest : NoParamsUseCase<ListingFilter>
