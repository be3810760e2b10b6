/*
 * A use case with no parameters whose only type argument is Unit.
 */
package search.filters

import usecase.NoParamsUseCase

interface DistanceFilterRequest : NoParamsUseCase<Unit>
