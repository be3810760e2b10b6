/*
 * A clearable use case typed over Boolean and Unit in the order UseCase declares them.
 */
package search.filters

import scope.Clearable
import usecase.UseCase

interface BooleanFilterCallback : UseCase<Boolean, Unit>, Clearable
