package service

/** The notification service under the name the listing screen's presenter uses. */
typealias BackgroundNotificationService = services.BackgroundNotificationService
