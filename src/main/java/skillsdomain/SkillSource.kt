package skillsdomain

/**
 * Where a related skill was found: from a job description (title) or from another skill.
 */
enum class SkillSource {
    JD_2_SKILL,
    SKILL_2_SKILL
}
