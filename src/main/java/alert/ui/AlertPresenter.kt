/*
 * Passes visibility and an alert creator straight to a CreateAlertComponent; show makes it
 * visible, and applyAlertCreator hands over the creator unchanged.
 */
package alert.ui

import android.view.View
import com.stepstone.base.util.AlertCreator
import components.CreateAlertComponent

class AlertPresenter(
    private val createAlertComponent: CreateAlertComponent
) {

    fun show() {
        createAlertComponent.setVisibility(View.VISIBLE)
    }

    fun applyAlertCreator(alertCreator: AlertCreator) {
        createAlertComponent.setAlertCreator(alertCreator)
    }
}
