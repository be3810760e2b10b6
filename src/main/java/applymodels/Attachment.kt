package applymodels

/**
 * A document the user attaches to an application.
 */
class Attachment(private val id: String?, private val name: String?) {

    fun id(): String? = id

    fun name(): String? = name
}
