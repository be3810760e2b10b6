package repository

/**
 * The skills' tracked events; nothing in the app tracks one yet.
 */
interface SkillsEventTrackingRepository
