/*
 * A use case typed over Boolean and Unit, like the boolean callback but not clearable.
 */
package search.filters

import usecase.UseCase

interface ToggleFilterRequest : UseCase<Boolean, Unit>
