package model

/**
 * A saved cover letter, as apply.CoverLetterView takes it.
 */
class CoverLetter
