/*
 * Converts skills between API responses, stored SkillEntity rows and the domain Skill. The entity
 * round trip renames the fields slug↔skillSlug and name↔skillName.
 */
package com.stepstone.feature.skills.data.mapper

import com.stepstone.base.api.SkillItemResponse
import skillsapi.SkillsResponse
import skillsentity.SkillEntity
import model.SelectableSkill
import model.Skill
import skillsdomain.SkillSource
import toothpick.InjectConstructor

@InjectConstructor
class SCSkillsMapper {

    private fun toEntity(skill: Skill): SkillEntity = SkillEntity(
        id = skill.id,
        skillSlug = skill.slug,
        skillName = skill.name
    )

    private fun toDomain(skill: SkillEntity): Skill = Skill(
        id = skill.id,
        slug = skill.skillSlug,
        name = skill.skillName
    )

    fun transform(response: SkillsResponse): List<Skill> {
        return response.skills.map { mapSkill(it) }
    }

    /**
     * Only slug and name are copied from the response, so id keeps the Skill default.
     */
    fun mapSkill(response: SkillItemResponse): Skill {
        return Skill(
            slug = response.slug,
            name = response.name
        )
    }

    /**
     * Each name becomes a Skill holding only that name, and every item gets the same source. An
     * empty list gives an empty list.
     */
    fun toSkillsWithSource(skillsName: List<String>, source: SkillSource): List<SelectableSkill> {
        return skillsName.map { SelectableSkill(Skill(name = it), source = source) }
    }

    fun toEntities(skills: List<Skill>): List<SkillEntity> {
        return skills.map { toEntity(it) }
    }

    fun transformToDomain(skills: List<SkillEntity>): List<Skill> {
        return skills.map { toDomain(it) }
    }
}
