/*
 * A use case with no parameters that yields filter attributes and can also be cleared.
 */
package search.filters

import model.FilterAttribute
import scope.Clearable
import usecase.NoParamsUseCase

interface AttributeFilterRequest : NoParamsUseCase<List<FilterAttribute>>, Clearable
