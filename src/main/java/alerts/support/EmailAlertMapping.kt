/*
 * Converts an email alert model into an EmailAlert and checks whether the model's keywords hold
 * any text.
 */
package alerts.support

import com.stepstone.base.domain.model.AlertSource
import com.stepstone.feature.alerts.domain.model.EmailAlert
import com.stepstone.feature.alerts.domain.model.EmailAlertModel

fun EmailAlertModel.toAlert(source: AlertSource): EmailAlert {
    return createAlert(source)
}

/**
 * Only keywords is checked: empty or whitespace-only keywords give false.
 */
fun EmailAlertModel.hasNonBlankValue(): Boolean {
    return this.keywords.isNotBlank()
}

/**
 * id comes from source, while the model's own id becomes emailKey.
 */
private fun EmailAlertModel.createAlert(source: AlertSource): EmailAlert {
    return EmailAlert(
        id = source.id,
        title = this.title,
        emailKey = this.id,
        jobAdUrl = this.jobType,
        whereText = this.location,
        whatText = this.keywords,
        alertFrequency = this.frequency
    )
}
