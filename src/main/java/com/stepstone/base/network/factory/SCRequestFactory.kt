/*
 * Turns call arguments into request objects for the network layer, so callers never assemble hosts
 * or locales themselves. Most methods attach a RequestComponentsHolder from one of four private
 * helpers, each pairing a locale component (current search locale, current UI locale or one built
 * from given codes) with a default or pns host component. Searches go through
 * createSearchRequestFor and createSearchRequest, where a config flag read on each call picks
 * between two request classes. A few methods take a url and listeners and add no holder, and two
 * wrap an existing SCGenericRequest.
 */
package com.stepstone.base.network.factory

import android.app.Application
import android.net.Uri

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.stepstone.base.api.ActiveEmailAlertApi
import com.stepstone.base.api.AlertApi
import com.stepstone.base.api.AttachmentApi
import com.stepstone.base.api.CriteriaApi
import com.stepstone.base.api.ScreeningAnswerDto
import com.stepstone.base.domain.model.UserPreferences
import com.stepstone.base.api.SearchApi
import com.stepstone.base.api.UiRequestType
import com.stepstone.base.db.model.FavouriteDbModel
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.domain.model.SearchCriteria
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.generic.SCBaseSearchRequest
import com.stepstone.base.network.generic.SCGenericRequest
import com.stepstone.base.network.manager.RequestListener
import com.stepstone.base.network.request.ActiveEmailAlertCreateRequest
import com.stepstone.base.network.request.AlertCreateRequest
import com.stepstone.base.network.request.OneClickApplyRequest
import com.stepstone.base.network.request.SCListingRequest
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import com.stepstone.base.network.request.component.host.SCDefaultHostRequestComponent
import com.stepstone.base.network.request.component.host.SCPnsHostRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentSearchLocaleRequestComponent
import com.stepstone.base.network.request.component.locale.SCCurrentUiLocaleRequestComponent
import com.stepstone.base.network.request.parameterprovider.SCSearchCriteriaParameterProvider
import com.stepstone.base.util.RequestResponseListener
import com.stepstone.base.util.SCByteArrayRequest
import com.stepstone.base.util.SCJsonObjectRequest
import com.stepstone.base.util.SCRawRequest
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCVolleyRequestContract

import javax.inject.Inject
import javax.inject.Singleton

import org.json.JSONObject

import repository.PreferencesRepository
import repository.ConfigRepository

import app.resourceids.AppResources

import answers.AnswerIdModel
import answers.AnswerTextModel
import answers.AnswerBooleanModel

import logging.Logger

import responses.NoParams

import search.SearchParams

import session.SessionException

import upload.ProgressListener

import wrappers.TaggedRequest
import wrappers.UntaggedRequest

import locale.CustomLocaleRequestComponent

import requests.AccountRequest
import requests.AlertDeleteRequest
import requests.AlertListRequest
import requests.AlertLocalizedRequest
import requests.AlertUpdateRequest
import requests.AnswersRequest
import requests.ApplyRequest
import requests.ApplyStatusRequest
import requests.ClearRequest
import requests.CoverLetterRequest
import requests.CriteriaRequest
import requests.DefaultUiRequest
import requests.EducationIdRequest
import requests.EducationListRequest
import requests.EducationRequest
import requests.EducationUpdateRequest
import requests.EmailRequest
import requests.EmailUpdateRequest
import requests.FavouriteListRequest
import requests.FavouriteRequest
import requests.FavouritesRequest
import requests.FileUploadRequest
import requests.HeadersRequest
import requests.JobLocationDeleteRequest
import requests.JobLocationRequest
import requests.JobPreferencesRequest
import requests.JobTitleDeleteRequest
import requests.JobTitleLookupRequest
import requests.JobTitleRequest
import requests.KeywordExcludeRequest
import requests.LanguageDeleteRequest
import requests.LanguageIdRequest
import requests.LanguageListRequest
import requests.LanguageRequest
import requests.LegacySearchRequest
import requests.ListingPagedRequest
import requests.LoginRequest
import requests.MainSectionSearchRequest
import requests.NameRequest
import requests.ProfileRequest
import requests.PushRegistrationRequest
import requests.RegistrationRequest
import requests.SecretHashRequest
import requests.ServerEntryRequest
import requests.ServerIdRequest
import requests.ServerItemRequest
import requests.SessionRequest
import requests.SettingsRequest
import requests.SkillIdRequest
import requests.SkillNameRequest
import requests.SkillsRequest
import requests.SocialLoginRequest
import requests.TypedInputRequest
import requests.UiTypeRequest
import requests.UserDataRequest
import requests.UserListRequest
import requests.WorkExperienceIdRequest
import requests.WorkExperienceListRequest
import requests.WorkExperienceRequest
import requests.WorkExperienceUpdateRequest

import holders.RequestComponentsHolder

/**
 * All collaborators arrive through the constructor and sit in read-only properties, so one
 * instance can serve every caller; every holder built here wraps these same component instances,
 * and only the holders themselves are new per call.
 */
@Singleton
@Suppress("TooManyFunctions")
class SCRequestFactory @Inject constructor(
    private val application: Application,
    private val preferencesRepository: PreferencesRepository,
    private val configRepository: ConfigRepository,
    private val sessionUtil: SCSessionUtil,
    private val defaultHostRequestComponent: SCDefaultHostRequestComponent,
    private val pnsHostRequestComponent: SCPnsHostRequestComponent,
    private val currentLocaleRequestComponent: SCCurrentSearchLocaleRequestComponent,
    private val currentUiLocaleRequestComponent: SCCurrentUiLocaleRequestComponent,
    private val searchCriteriaParameterProvider: SCSearchCriteriaParameterProvider

) {

    /**
     * Uses the UI-locale holder, as do createEmailRequest and createUiTypeRequest; swapping it for
     * createDefaultHostLocaleHolder would send the search locale instead.
     */
    fun createDefaultRequest(): DefaultUiRequest =
        DefaultUiRequest(createUiDefaultHostHolder())

    /**
     * ServerIdRequest takes the id before the holder, the reverse of requests such as
     * EmailRequest; keep each constructor's own order when adding parameters.
     */
    fun createServerIdRequest(serverId: String): ServerIdRequest =
        ServerIdRequest(serverId, createDefaultHostLocaleHolder())

    fun createJobTitleLookupRequest(jobTitle: String): JobTitleLookupRequest =
        JobTitleLookupRequest(jobTitle, createDefaultHostLocaleHolder())

    /**
     * The holder is passed by name, so its position in JobTitleRequest's parameter list does not
     * matter here.
     */
    fun createJobTitleRequest(jobTitle: String): JobTitleRequest =
        JobTitleRequest(jobTitle, requestComponentsHolder = createDefaultHostLocaleHolder())

    /**
     * preferencesRepository.appInstallId and the app-name string are read when the request is built, so
     * later changes do not reach a request already created.
     */
    fun createPushRegistrationRequest(pushId: String): PushRegistrationRequest =
        PushRegistrationRequest(
            createPnsSearchLocaleHolder(),
            preferencesRepository.appInstallId,
            pushId,
            application.resources.getString(AppResources.settings_host_app_name)
        )

    fun createJobLocationRequest(jobLocation: String): JobLocationRequest =
        JobLocationRequest(jobLocation, createDefaultHostLocaleHolder())

    /**
     * Adds no host or locale holder; the request is built from the method, url and listeners
     * exactly as the caller gives them.
     */
    fun createJsonObjectRequest(
        method: Int,
        url: String,
        listener: Response.Listener<JSONObject>,
        errorListener: Response.ErrorListener
    ): SCJsonObjectRequest = SCJsonObjectRequest(method, url, listener, errorListener)

    /**
     * Uses the UI locale, whereas createEmailUpdateRequest just below sends the search locale for
     * the same kind of email argument.
     */
    fun createEmailRequest(email: String): EmailRequest =
        EmailRequest(createUiDefaultHostHolder(), email)

    fun createEmailUpdateRequest(email: String): EmailUpdateRequest =
        EmailUpdateRequest(createDefaultHostLocaleHolder(), email)

    /**
     * All four Strings are positional, so reordering RegistrationRequest's parameters or these
     * arguments would still compile while sending swapped values.
     */
    fun createRegistrationRequest(email: String, firstName: String, lastName: String, flow: String): RegistrationRequest =
        RegistrationRequest(createDefaultHostLocaleHolder(), email, firstName, lastName, flow)

    fun createLanguageRequest(languageItemModel: SCLanguageItemModel): LanguageRequest =
        LanguageRequest(languageItemModel, createDefaultHostLocaleHolder())

    fun createEducationRequest(educationItemModel: SCEducationItemModel): EducationRequest =
        EducationRequest(educationItemModel, createDefaultHostLocaleHolder())

    fun createJobPreferencesRequest(): JobPreferencesRequest =
        JobPreferencesRequest(createDefaultHostLocaleHolder())

    /**
     * username, password and loginFlow are all Strings passed positionally; their order must match
     * LoginRequest exactly, since the compiler cannot catch a swap.
     */
    fun createLoginRequest(username: String, password: String, loginFlow: String): LoginRequest =
        LoginRequest(createDefaultHostLocaleHolder(), username, password, loginFlow)

    fun createUserDataRequest(): UserDataRequest =
        UserDataRequest(createDefaultHostLocaleHolder())

    fun createKeywordExcludeRequest(keyword: String, excludedIds: List<String>): KeywordExcludeRequest =
        KeywordExcludeRequest(keyword, excludedIds, createDefaultHostLocaleHolder())

    fun createSettingsRequest(): SettingsRequest =
        SettingsRequest(createDefaultHostLocaleHolder())

    fun createAccountRequest(): AccountRequest =
        AccountRequest(createDefaultHostLocaleHolder())

    /**
     * FileUploadRequest takes progressListener before type, the reverse of this method's own
     * parameter order.
     */
    fun createFileUploadRequest(fileUri: Uri, type: String, progressListener: ProgressListener): FileUploadRequest =
        FileUploadRequest(createDefaultHostLocaleHolder(), fileUri, progressListener, type)

    /**
     * The three optional parts are passed on as given, null included; this method neither checks
     * nor defaults them.
     */
    fun createApplyRequest(
        listingServerId: String,
        coverLetterContent: String?,
        attachments: List<AttachmentApi>?,
        screeningAnswerList: List<ScreeningAnswerDto>?
    ): ApplyRequest =
        ApplyRequest(createDefaultHostLocaleHolder(), listingServerId, coverLetterContent, attachments, screeningAnswerList)

    fun createCoverLetterRequest(listingServerId: String, cvId: String): CoverLetterRequest =
        CoverLetterRequest(createDefaultHostLocaleHolder(), listingServerId, cvId)

    /**
     * Sent for the country and language of the given preferences, not the current search locale.
     */
    fun createApplyStatusRequest(listingServerId: String, status: String, timestamp: String?, userPreferences: UserPreferences, harmonised: Boolean) =
        ApplyStatusRequest(
            RequestComponentsHolder(CustomLocaleRequestComponent(userPreferences.countryCode, userPreferences.languageCode), defaultHostRequestComponent),
            listingServerId, status, timestamp, harmonised
        )

    /**
     * Reached only through createSearchRequest when listing sections are enabled. The holder type
     * is fixed to the default host, so a holder using the pns host cannot be passed. The injected
     * searchCriteriaParameterProvider is added here, so callers never supply it.
     */
    private fun createMainSectionSearchRequest(
        requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
        searchApi: SearchApi,
        offset: Long,
        sortKey: String,
        sortOrder: String,
        shouldRequestOffersFromMainSectionOnly: Boolean
    ) = MainSectionSearchRequest(
        requestComponentsHolder,
        searchCriteriaParameterProvider,
        searchApi,
        offset,
        sortKey,
        sortOrder,
        shouldRequestOffersFromMainSectionOnly
    )

    /**
     * The branch taken when configRepository.isListingSectionsEnabled() is false; it takes exactly
     * the arguments of createMainSectionSearchRequest, so a parameter added to one must be added
     * to both and to createSearchRequest.
     */
    private fun createLegacySearchRequest(
        requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
        searchApi: SearchApi,
        offset: Long,
        sortKey: String,
        sortOrder: String,
        shouldRequestOffersFromMainSectionOnly: Boolean
    ) = LegacySearchRequest(
        requestComponentsHolder,
        searchCriteriaParameterProvider,
        searchApi,
        offset,
        sortKey,
        sortOrder,
        shouldRequestOffersFromMainSectionOnly
    )

    /**
     * excludedIds may be null and goes to UserListRequest unchanged.
     */
    fun createUserListRequest(userId: String, limit: Int, excludedIds: List<String>?): UserListRequest =
        UserListRequest(createDefaultHostLocaleHolder(), userId, limit, excludedIds)

    fun createProfileRequest(): ProfileRequest =
        ProfileRequest(createDefaultHostLocaleHolder())

    fun createUiTypeRequest(type: UiRequestType): UiTypeRequest =
        UiTypeRequest(createUiDefaultHostHolder(), type)

    /**
     * Reads the stored refresh token from sessionUtil while building, so the request carries the
     * token current at that moment.
     */
    fun createRefreshTokensRequest(): SCRefreshOAuthTokensRequest {
        // Falls back to an empty refresh token when it cannot be read from the session.
        val refreshToken = try {
            sessionUtil.getRefreshToken()
        } catch (e: SessionException) {
            // Only SessionException is caught and logged. Any other exception from
            // sessionUtil.getRefreshToken() propagates, and no request is built.
            Logger.e(e)
            ""
        }
        return SCRefreshOAuthTokensRequest(createDefaultHostLocaleHolder(), refreshToken)
    }

    /**
     * Takes the token from the caller and never consults sessionUtil, so no SessionException
     * handling is needed; fromMagicLink is passed through, which createRefreshTokensRequest does
     * not do.
     */
    fun createRefreshTokensFromLinkRequest(refreshToken: String, fromMagicLink: Boolean): SCRefreshOAuthTokensRequest =
        SCRefreshOAuthTokensRequest(createDefaultHostLocaleHolder(), refreshToken, fromMagicLink)

    fun createServerEntryRequest(serverId: String): ServerEntryRequest =
        ServerEntryRequest(createDefaultHostLocaleHolder(), serverId)

    // The offset is the page index multiplied by 50.
    fun createSearchRequestFromParams(searchParams: SearchParams): SCBaseSearchRequest =
        createSearchRequestFor(
            SearchApi(searchParams.getSearchCriteria()),
            50L * searchParams.getPage(),
            searchParams.getSortKey(),
            searchParams.getSortOrder(),
            searchParams.isMainSectionOnly()
        )

    /**
     * The offset arrives already scaled. createSearchRequestFromParams passes 50L times
     * searchParams.getPage(), so a page of 3 gives 150. The Long literal makes the product Long
     * arithmetic, so a large Int cannot overflow first.
     */
    fun createSearchRequestFor(
        searchApi: SearchApi,
        offset: Long,
        sortKey: String,
        sortOrder: String,
        shouldRequestOffersFromMainSectionOnly: Boolean
    ): SCBaseSearchRequest =
        createSearchRequest(createDefaultHostLocaleHolder(), searchApi, offset, sortKey, sortOrder, shouldRequestOffersFromMainSectionOnly)

    /**
     * The request class is chosen on every call from configRepository.isListingSectionsEnabled(),
     * so a change in that value affects the next search built, not ones already created. Both
     * branches get identical arguments, and callers only ever see SCBaseSearchRequest.
     */
    private fun createSearchRequest(
        requestComponentsHolder: RequestComponentsHolder<*, SCDefaultHostRequestComponent>,
        searchApi: SearchApi,
        offset: Long,
        sortKey: String,
        sortOrder: String,
        shouldRequestOffersFromMainSectionOnly: Boolean
    ): SCBaseSearchRequest =
        if (configRepository.isListingSectionsEnabled()) {
            // Taken when isListingSectionsEnabled() returns true; for page 2 from
            // createSearchRequestFromParams this request receives offset 100.
            createMainSectionSearchRequest(
                requestComponentsHolder,
                searchApi,
                offset,
                sortKey,
                sortOrder,
                shouldRequestOffersFromMainSectionOnly
            )
        } else {
            // Taken when the flag is false; shouldRequestOffersFromMainSectionOnly is still
            // forwarded, so the legacy request receives it too.
            createLegacySearchRequest(
                requestComponentsHolder,
                searchApi,
                offset,
                sortKey,
                sortOrder,
                shouldRequestOffersFromMainSectionOnly
            )
        }

    /**
     * Like createJsonObjectRequest and createByteRequest, this adds no holder: host and locale
     * come only from the url the caller passes, and the listener receives NoParams.
     */
    fun createRawRequest(
        method: Int,
        url: String,
        listener: Response.Listener<NoParams>,
        errorListener: Response.ErrorListener
    ): SCRawRequest = SCRawRequest(method, url, listener, errorListener)

    /**
     * The locale comes from the given codes via createPnsLocaleHolder, not from the current search
     * locale that createAlertListRequest uses; both go to the pns host.
     */
    fun createAlertLocalizedRequest(alertApi: AlertApi, alertId: String, countryCode: String, languageCode: String): AlertLocalizedRequest =
        AlertLocalizedRequest(createPnsLocaleHolder(countryCode, languageCode), searchCriteriaParameterProvider, alertApi, alertId)

    /**
     * Wraps the model in a new CriteriaApi on each call and adds the shared
     * searchCriteriaParameterProvider.
     */
    fun createCriteriaRequest(criteriaModel: SearchCriteria): CriteriaRequest =
        CriteriaRequest(createDefaultHostLocaleHolder(), searchCriteriaParameterProvider, CriteriaApi(criteriaModel))

    /**
     * Alert creation goes to the default host, while the alert list, update, delete and localized
     * requests here use the pns host.
     */
    fun createAlertCreateRequest(alertApi: AlertApi): AlertCreateRequest =
        AlertCreateRequest(createDefaultHostLocaleHolder(), searchCriteriaParameterProvider, alertApi)

    fun createListingRequest(listingRequestId: String): SCListingRequest =
        SCListingRequest(createDefaultHostLocaleHolder(), listingRequestId)

    fun createOneClickApplyRequest(link: String): OneClickApplyRequest =
        OneClickApplyRequest(createDefaultHostLocaleHolder(), link)

    fun createSkillIdRequest(skillId: String): SkillIdRequest =
        SkillIdRequest(skillId, createDefaultHostLocaleHolder())

    fun createTypedInputRequest(input: String, types: Array<String>): TypedInputRequest =
        TypedInputRequest(createDefaultHostLocaleHolder(), input, types)

    fun createSkillNameRequest(skillName: String): SkillNameRequest =
        SkillNameRequest(skillName, createDefaultHostLocaleHolder())

    fun createClearRequest(): ClearRequest =
        ClearRequest(createDefaultHostLocaleHolder())

    fun createLanguageDeleteRequest(languageItemModel: SCLanguageItemModel): LanguageDeleteRequest =
        LanguageDeleteRequest(languageItemModel, createDefaultHostLocaleHolder())

    fun createEducationListRequest(): EducationListRequest =
        EducationListRequest(createDefaultHostLocaleHolder())

    /**
     * Despite its general name this returns an EducationIdRequest; the Int id goes before the
     * holder.
     */
    fun createIdRequest(id: Int): EducationIdRequest =
        EducationIdRequest(id, createDefaultHostLocaleHolder())

    /**
     * userId and excludedIds may be null and are forwarded unchanged.
     */
    fun createListingPagedRequest(
        listingServerId: String,
        limit: Int,
        userId: String?,
        excludedIds: List<String>?
    ): ListingPagedRequest =
        ListingPagedRequest(createDefaultHostLocaleHolder(), listingServerId, limit, userId, excludedIds)

    /**
     * Each answer list may be null independently; AnswersRequest receives all three as given.
     */
    fun createAnswersRequest(
        answersWithId: List<AnswerIdModel>?,
        answersWithText: List<AnswerTextModel>?,
        answersWithBoolean: List<AnswerBooleanModel>?
    ): AnswersRequest = AnswersRequest(createDefaultHostLocaleHolder(), answersWithId, answersWithText, answersWithBoolean)

    fun createSessionRequest(): SessionRequest =
        SessionRequest(createDefaultHostLocaleHolder())

    /**
     * VOLLEY_REQUEST_CLASS must be both a Volley Request producing VOLLEY_RESPONSE and an
     * SCVolleyRequestContract, so the wrapped request carries both contracts. No holder is added;
     * the url and request are wrapped as given.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> createUntaggedRequest(
        url: String,
        request: SCGenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>
    )
            : UntaggedRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
                                                                                                VOLLEY_REQUEST_CLASS : SCVolleyRequestContract =
        UntaggedRequest(url, request)

    /**
     * Like createUntaggedRequest but also carries a nullable response listener and tag and a
     * required RequestListener, passed to TaggedRequest in this order.
     */
    fun <BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> createTaggedRequest(
        url: String,
        request: SCGenericRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS>,
        requestResponseListener: RequestResponseListener<BASE_REQUEST_RESPONSE>?,
        tag: String?,
        requestListener: RequestListener
    )
            : TaggedRequest<BASE_REQUEST_RESPONSE, VOLLEY_RESPONSE, VOLLEY_REQUEST_CLASS> where VOLLEY_REQUEST_CLASS : Request<VOLLEY_RESPONSE>,
                                                                                              VOLLEY_REQUEST_CLASS : SCVolleyRequestContract =
        TaggedRequest(url, request, requestResponseListener, tag, requestListener)

    /**
     * Uses the current search locale with the pns host, like createPushRegistrationRequest,
     * createAlertUpdateRequest and createAlertDeleteRequest.
     */
    fun createAlertListRequest(): AlertListRequest =
        AlertListRequest(createPnsSearchLocaleHolder())

    /**
     * preferencesRepository.appInstallId is read at creation time, as in createPushRegistrationRequest.
     */
    fun createAlertUpdateRequest(alertId: String): AlertUpdateRequest =
        AlertUpdateRequest(createPnsSearchLocaleHolder(), preferencesRepository.appInstallId, alertId)

    /**
     * Unlike createAlertUpdateRequest, no install id is read here.
     */
    fun createAlertDeleteRequest(alertId: String): AlertDeleteRequest =
        AlertDeleteRequest(createPnsSearchLocaleHolder(), alertId)

    fun createSkillsRequest(skills: Array<String>): SkillsRequest =
        SkillsRequest(skills, requestComponentsHolder = createDefaultHostLocaleHolder())

    fun createSecretHashRequest(secretHash: String): SecretHashRequest =
        SecretHashRequest(createDefaultHostLocaleHolder(), secretHash)

    fun createWorkExperienceListRequest(): WorkExperienceListRequest = WorkExperienceListRequest(createDefaultHostLocaleHolder())

    fun createSocialLoginRequest(socialLoginProvider: String, token: String): SocialLoginRequest =
        SocialLoginRequest(createDefaultHostLocaleHolder(), socialLoginProvider, token)

    /**
     * HeadersRequest takes errorListener before headers and listener last, unlike this method's
     * order; both listeners may be null. No holder is attached, so host and locale come only from
     * the url.
     */
    @Suppress("maximumLineLength")
    fun createHeadersRequest(url: String, headers: Map<String, String>, errorListener: Response.ErrorListener?, listener: Response.Listener<NetworkResponse>?): HeadersRequest =
        HeadersRequest(url, errorListener, headers, listener)

    /**
     * Current search locale with the pns host; used by push registration and the alert list,
     * update and delete requests.
     */
    private fun createPnsSearchLocaleHolder() = RequestComponentsHolder(currentLocaleRequestComponent, pnsHostRequestComponent)

    /**
     * Current UI locale with the default host; used by createDefaultRequest, createEmailRequest
     * and createUiTypeRequest.
     */
    private fun createUiDefaultHostHolder() =
        RequestComponentsHolder(currentUiLocaleRequestComponent, defaultHostRequestComponent)

    /**
     * Current search locale with the default host, the holder most factory methods here use. Each
     * call builds a new holder around the same two injected components.
     */
    private fun createDefaultHostLocaleHolder() =
        RequestComponentsHolder(currentLocaleRequestComponent, defaultHostRequestComponent)

    /**
     * Builds a new CustomLocaleRequestComponent from the given codes on each call instead of using
     * an injected locale; only createAlertLocalizedRequest calls it.
     */
    private fun createPnsLocaleHolder(countryCode: String, languageCode: String) =
        RequestComponentsHolder(CustomLocaleRequestComponent(countryCode, languageCode), pnsHostRequestComponent)

    fun createServerItemRequest(serverId: String): ServerItemRequest =
        ServerItemRequest(serverId, createDefaultHostLocaleHolder())

    fun createJobLocationDeleteRequest(id: Int): JobLocationDeleteRequest =
        JobLocationDeleteRequest(id, createDefaultHostLocaleHolder())

    fun createJobTitleDeleteRequest(id: Int): JobTitleDeleteRequest =
        JobTitleDeleteRequest(id, createDefaultHostLocaleHolder())

    fun createLanguageIdRequest(id: Int): LanguageIdRequest =
        LanguageIdRequest(id, createDefaultHostLocaleHolder())

    fun createWorkExperienceUpdateRequest(workExperienceModel: WorkExperienceModel): WorkExperienceUpdateRequest =
        WorkExperienceUpdateRequest(workExperienceModel, createDefaultHostLocaleHolder())

    fun createWorkExperienceRequest(workExperienceModel: WorkExperienceModel): WorkExperienceRequest =
        WorkExperienceRequest(workExperienceModel, createDefaultHostLocaleHolder())

    fun createEducationUpdateRequest(educationItemModel: SCEducationItemModel): EducationUpdateRequest =
        EducationUpdateRequest(educationItemModel, createDefaultHostLocaleHolder())

    fun createLanguageListRequest(): LanguageListRequest =
        LanguageListRequest(createDefaultHostLocaleHolder())

    fun createNameRequest(firstName: String, lastName: String): NameRequest =
        NameRequest(createDefaultHostLocaleHolder(), firstName, lastName)

    /**
     * The vararg is spread into FavouritesRequest; calling with no favourites compiles and passes
     * an empty array.
     */
    fun createFavouritesRequest(vararg favourites: FavouriteDbModel): FavouritesRequest =
        FavouritesRequest(createDefaultHostLocaleHolder(), *favourites)

    fun createFavouriteListRequest(): FavouriteListRequest =
        FavouriteListRequest(createDefaultHostLocaleHolder())

    fun createFavouriteRequest(favouriteId: String): FavouriteRequest =
        FavouriteRequest(createDefaultHostLocaleHolder(), favouriteId)

    fun createWorkExperienceIdRequest(id: Int): WorkExperienceIdRequest =
        WorkExperienceIdRequest(id, createDefaultHostLocaleHolder())

    /**
     * Another url-based builder with no holder; the listener receives a ByteArray.
     */
    fun createByteRequest(
        method: Int,
        url: String,
        listener: Response.Listener<ByteArray>,
        errorListener: Response.ErrorListener
    ): SCByteArrayRequest =
        SCByteArrayRequest(method, url, listener, errorListener)

    /**
     * Uses the default host, like createAlertCreateRequest, not the pns host of the other alert
     * requests.
     */
    fun createActiveEmailAlertRequest(activeEmailAlertApi: ActiveEmailAlertApi): ActiveEmailAlertCreateRequest =
        ActiveEmailAlertCreateRequest(createDefaultHostLocaleHolder(), activeEmailAlertApi)
}
