/*
 * A use case with no parameters that yields a list of skills.
 */
package search.filters

import model.Skill
import usecase.NoParamsUseCase

interface CategoryFilterRequest : NoParamsUseCase<List<Skill>>
