/*
 * A shorthand that makes an element clickable, running onAction on each click.
 */
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

fun Modifier.clickableAction(onAction: () -> Unit): Modifier = clickable(onClick = onAction)
