/*
 * Declares a node that handles rotary scroll events, in a pre phase and a main phase, each
 * returning a Boolean.
 */
package rotary

import androidx.compose.ui.node.DelegatableNode

interface RotaryScrollEventReceiver : DelegatableNode {

    fun onRotaryScrollEvent(event: RotaryScrollEvent): Boolean

    fun onPreRotaryScrollEvent(event: RotaryScrollEvent): Boolean
}
