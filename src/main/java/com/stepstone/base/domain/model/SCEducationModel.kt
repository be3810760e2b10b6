package com.stepstone.base.domain.model

/**
 * The user's education and the qualifications to choose from; either list may be absent.
 */
data class SCEducationModel(
    val education: List<SCEducationItemModel>?,
    val qualifications: List<SCQualificationsDictionaryModel>?
)
