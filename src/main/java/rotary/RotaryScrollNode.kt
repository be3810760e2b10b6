/*
 * Modifier node that forwards rotary scroll events to two optional handlers. Either handler can be
 * swapped later through its setter, without building a new node.
 */
package rotary

import androidx.compose.ui.Modifier

internal class RotaryScrollNode(
    private var onEvent: ((RotaryScrollEvent) -> Boolean)?,
    private var onPreEvent: ((RotaryScrollEvent) -> Boolean)?
) : Modifier.Node(), RotaryScrollEventReceiver {

    /**
     * Returns false when no handler is set; otherwise it returns the handler's own result.
     */
    override fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean = onEvent?.invoke(event) ?: false

    override fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean = onPreEvent?.invoke(event) ?: false

    /**
     * Replaces the main handler in place; passing null makes onRotaryScrollEvent return false.
     */
    fun setOnEvent(onRotaryScrollEvent: ((RotaryScrollEvent) -> Boolean)?) {
        onEvent = onRotaryScrollEvent
    }

    fun setOnPreEvent(onPreRotaryScrollEvent: ((RotaryScrollEvent) -> Boolean)?) {
        onPreEvent = onPreRotaryScrollEvent
    }
}
