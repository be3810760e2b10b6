/*
 * A clearable use case typed over a list of selectable skills and a String.
 */
package search.filters

import model.SelectableSkill
import scope.Clearable
import usecase.UseCase

interface FilterValueCallback : UseCase<List<SelectableSkill>, String>, Clearable
