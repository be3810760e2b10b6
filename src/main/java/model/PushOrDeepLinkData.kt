package model

import java.io.Serializable

/**
 * The link (deep link or push target) the app was opened with, handed on to the first screen.
 */
class PushOrDeepLinkData(val link: String) : Serializable
