/*
 * A use case with no parameters whose type argument is Unit, shaped like the distance request.
 */
package search.filters

import usecase.NoParamsUseCase

interface PriceFilterRequest : NoParamsUseCase<Unit>
