package scope

import javax.inject.Scope

/** Toothpick scope annotation of the activity scopes that ScopeUtils opens. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
