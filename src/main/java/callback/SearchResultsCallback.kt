package callback

import initializer.InitializerListener

/**
 * The search results screen, which waits for the application's initialization when it is opened
 * from outside the app.
 */
interface SearchResultsCallback : InitializerListener
