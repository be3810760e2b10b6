/*
 * A single-method callback, usable as a lambda, naming the tapped section.
 */
package displaystrategy

fun interface SectionClickListener {
    fun onSectionClick(section: Section)
}
