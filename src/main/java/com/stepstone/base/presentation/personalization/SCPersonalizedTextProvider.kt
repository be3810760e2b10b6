package com.stepstone.base.presentation.personalization

import javax.inject.Inject

/**
 * Texts personalised for the user. SCActivity holds one; no screen asks it for a text yet.
 */
class SCPersonalizedTextProvider @Inject constructor()
