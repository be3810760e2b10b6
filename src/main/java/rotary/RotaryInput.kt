/*
 * Adds a rotary scroll handler by chaining an OnRotaryScrollEventElement that wraps the lambda
 * onto this modifier.
 */
package rotary

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.rotary.OnRotaryScrollEventElement

fun Modifier.onRotaryScrollEvent(
    onRotaryScrollEvent: (RotaryScrollEvent) -> Boolean
): Modifier = this then OnRotaryScrollEventElement(onRotaryScrollEvent)
