/*
 * Converts user data between the network, profile, domain and stored forms, and maps the network
 * lists for languages, education, qualifications, work experience and language suggestions into
 * domain models. Attachment conversion in both directions is handed to the injected
 * SCUserAttachmentMapper, which `dataToUser` and `userToData` call once per attachment. The list
 * mappers pass a null input list through as null rather than turning it into an empty list. The
 * methods do not depend on each other, so they can be called in any order.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.EducationApi
import com.stepstone.base.api.LanguageApi
import com.stepstone.base.api.LanguageAutosuggestionApi
import com.stepstone.base.api.QualificationApi
import com.stepstone.base.api.UserProfileApi
import com.stepstone.base.api.WorkExperienceApi
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.SCQualificationsDictionaryModel
import com.stepstone.base.domain.model.WorkExperienceModel
import entity.UserDataModel
import javax.inject.Singleton
import model.LanguageLevel
import model.UserData
import model.UserProfileModel
import model.UserSummary
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCUserMapper(private val userAttachmentMapper: SCUserAttachmentMapper) {

    /**
     * Converts [UserProfileModel] to [UserData] without attachments.
     */
    fun profileToUser(userProfileModel: UserProfileModel) =
        with(userProfileModel) {
            // Nothing is taken from the profile for attachments, so the result always has an empty
            // attachment list. The arguments are positional, so their order must match the
            // UserData constructor.
            UserData(
                id,
                firstName,
                lastName,
                email,
                isVerified,
                phone,
                mobile,
                avatar,
                location,
                birthYear,
                workYears,
                graduationYear,
                emptyList()
            )
        }

    /**
     * Converts [UserDataModel] to [UserData].
     */
    fun dataToUser(userDataModel: UserDataModel?) =
        userDataModel?.let {
            // A null model gives null. Each attachment is converted one by one in list order, so
            // the result has as many attachments as the input.
            UserData(
                it.id,
                it.firstName,
                it.lastName,
                it.email,
                it.isVerified,
                it.phone,
                it.mobile,
                it.avatar,
                it.location,
                it.birthYear,
                it.workYears,
                it.graduationYear,
                it.attachments.map { attachment -> userAttachmentMapper.toUserAttachmentData(attachment) }
            )
        }

    /**
     * Converts [UserData] to [UserDataModel].
     */
    fun userToData(userModel: UserData?) =
        userModel?.let {
            // Mirrors `dataToUser` in the other direction, with the same positional field order
            // and a null input giving null.
            UserDataModel(
                it.id,
                it.firstName,
                it.lastName,
                it.email,
                it.isVerified,
                it.phone,
                it.mobile,
                it.avatar,
                it.location,
                it.birthYear,
                it.workYears,
                it.graduationYear,
                it.attachments.map { attachment -> userAttachmentMapper.toUserAttachmentModel(attachment) }
            )
        }

    /**
     * Converts [UserProfileApi] to [UserProfileModel].
     */
    fun apiToProfile(userProfileApi: UserProfileApi) = with(userProfileApi) {
        // Copies the same twelve fields that `profileToUser` later reads back, with no attachments
        // involved.
        UserProfileModel(
            id,
            firstName,
            lastName,
            email,
            isVerified,
            phone,
            mobile,
            avatar,
            location,
            birthYear,
            workYears,
            graduationYear
        )
    }

    fun mapLanguages(languagesApi: List<LanguageApi>?) =
        languagesApi?.map {
            // A null name becomes an empty string. The level text must exactly match a
            // LanguageLevel constant name, because enum `valueOf` throws IllegalArgumentException
            // otherwise, and that aborts the whole list.
            SCLanguageItemModel(it.id, it.name.orEmpty(), LanguageLevel.valueOf(it.level))
        }

    /**
     * Each list is mapped on its own, so either part of the returned SCEducationModel can be null
     * while the other holds items.
     */
    fun mapEducation(educationApi: List<EducationApi>?, qualificationApi: List<QualificationApi>?): SCEducationModel {
        val education = educationApi?.map { SCEducationItemModel(it.id, it.title, it.institution, it.startYear, it.endYear) }
        val qualifications = qualificationApi?.map { SCQualificationsDictionaryModel(it.id, it.name) }
        return SCEducationModel(education, qualifications)
    }

    fun mapWorkExperience(workExperienceApi: List<WorkExperienceApi>?) =
        workExperienceApi?.map { with(it) { WorkExperienceModel(id, title, company, startDate, endDate, description) } }

    /**
     * Only the first and last names are kept; all other fields are dropped.
     */
    fun toUserSummary(userData: UserData) =
        UserSummary(
            userData.firstName,
            userData.lastName
        )

    fun mapLanguageAutosuggestions(languagesApi: List<LanguageAutosuggestionApi>?) =
        languagesApi?.map { SCLanguageAutosuggestionModel(it.id, it.title) }
}
