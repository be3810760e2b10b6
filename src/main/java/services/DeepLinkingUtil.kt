package services

/** The job link rules under the name the tracking params use. */
typealias DeepLinkingUtil = service.DeepLinkingUtil
