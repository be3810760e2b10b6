package di

import javax.inject.Scope

/**
 * Instances kept for as long as the screen's presenter.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PresenterScope
