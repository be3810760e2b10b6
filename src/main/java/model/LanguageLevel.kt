/*
 * Language proficiency levels, ordered from basic to native.
 */
package model

enum class LanguageLevel {
    BASIC,
    INTERMEDIATE,
    ADVANCED,
    FLUENT,
    NATIVE
}
