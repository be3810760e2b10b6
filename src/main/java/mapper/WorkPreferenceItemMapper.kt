/*
 * Converts API work preference items to domain models one for one, keeping id, type, name and
 * order.
 */
package mapper

import com.stepstone.base.api.WorkPreferenceItemApi
import com.stepstone.base.domain.model.WorkPreferenceItemModel

object WorkPreferenceItemMapper {

    fun map(items: List<WorkPreferenceItemApi>): List<WorkPreferenceItemModel> =
        items.map { WorkPreferenceItemModel(it.id, it.type, it.name) }
}
