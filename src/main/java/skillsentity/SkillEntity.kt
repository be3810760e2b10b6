package skillsentity

import com.j256.ormlite.field.DatabaseField
import com.j256.ormlite.table.DatabaseTable

/**
 * A row of the skills table. A skill added here has no slug until it is synchronised; a skill
 * deleted here stays, marked deleted, until the API has deleted it too.
 */
@DatabaseTable(tableName = "skills")
class SkillEntity(
    @DatabaseField(generatedId = true, columnName = SkillEntity.ID) var id: Long = 0,
    @DatabaseField(columnName = "skill_slug") var skillSlug: String = "",
    @DatabaseField(columnName = "skill_name") var skillName: String = "",
    @DatabaseField(columnName = SkillEntity.DELETED) var deleted: Boolean = false
) {
    companion object {
        const val ID = "id"
        const val DELETED = "deleted"
    }
}
