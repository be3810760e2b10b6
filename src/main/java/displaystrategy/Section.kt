package displaystrategy

/**
 * A section of a listing's details that can be tapped.
 */
enum class Section {
    RECRUITER
}
