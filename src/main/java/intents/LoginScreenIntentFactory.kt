package intents

/** The sign-in's intent factory under the name part of the code imports it by. */
typealias LoginScreenIntentFactory = ve.LoginScreenIntentFactory
