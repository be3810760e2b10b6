package documents

/**
 * A CV as the cover-letter generator shows it, with its upload progress in percent.
 */
data class CvItem(val document: CvDocument, val status: Status, val progress: Int) {

    enum class Status { DEFAULT }
}
