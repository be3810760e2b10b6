/*
 * Inflates its layout into itself as a vertical LinearLayout. A button click passes both fields'
 * text to the AlertCreator that was set last; clicks before setAlertCreator do nothing.
 */
package components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import com.stepstone.base.util.AlertCreator
import res.R

/**
 * The job alert form: what and where, and the button that hands them to the alert creator.
 */
class CreateAlertComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var alertCreator: AlertCreator? = null

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.component_create_alert, this, true)
        findViewById<android.view.View>(R.id.create_alert_button)?.setOnClickListener {
            // The fields are read at click time, so the alert gets whatever is typed then.
            alertCreator?.createAlert(text(R.id.create_alert_keywords), text(R.id.create_alert_location))
        }
    }

    fun setAlertCreator(alertCreator: AlertCreator) {
        this.alertCreator = alertCreator
    }

    /**
     * A missing view or null text gives an empty string, so createAlert never receives null.
     */
    private fun text(id: Int): String = findViewById<EditText>(id)?.text?.toString().orEmpty()
}
