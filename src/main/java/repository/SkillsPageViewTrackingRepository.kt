package repository

/**
 * The skills' tracked page views; nothing in the app tracks one yet.
 */
interface SkillsPageViewTrackingRepository
