package ki

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty

/**
 * A view of the holder's item view, looked up by id on first read and kept.
 */
fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> {
    var view: V? = null
    return ReadOnlyProperty { holder, property ->
        view ?: checkNotNull(holder.itemView.findViewById<V>(id)) { "View ${property.name} (id $id) not found" }.also { view = it }
    }
}
