package model

import skillsdomain.SkillSource

/**
 * A skill offered for choosing, with where it came from. Two are equal when their skills are,
 * whatever the source, so a skill found by two sources is offered once.
 */
class SelectableSkill(val skill: Skill, val source: SkillSource? = null) {

    var isSelected = false

    var isRecommended = false

    override fun equals(other: Any?) = other is SelectableSkill && other.skill == skill

    override fun hashCode() = skill.hashCode()
}
