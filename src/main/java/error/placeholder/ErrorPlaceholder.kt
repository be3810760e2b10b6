/*
 * Describes an error placeholder by its icon, message and background color as a serializable
 * sealed type with two variants, each with resource defaults that callers can override.
 */
package error.placeholder

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.resourceids.R
import java.io.Serializable

sealed class ErrorPlaceholder(val icon: Int, @StringRes val message: Int, @ColorRes val backgroundColor: Int) : Serializable {

    /**
     * Both variants default to the same light gray background and differ only in their icon and
     * message.
     */
    class GenericError(
        icon: Int = R.drawable.ic_result_list_error_64dp,
        message: Int = R.string.generic_error_retry_something_went_wrong,
        backgroundColor: Int = R.color.sc_gray_lighter
    ) : ErrorPlaceholder(icon, message, backgroundColor)

    class NoInternetError(
        icon: Int = R.drawable.ic_result_list_no_internet_connection_72dp,
        message: Int = R.string.error_internet_connection_details,
        backgroundColor: Int = R.color.sc_gray_lighter
    ) : ErrorPlaceholder(icon, message, backgroundColor)
}
