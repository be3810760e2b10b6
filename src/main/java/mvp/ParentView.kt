package mvp

/**
 * A view that hosts a child view of type V.
 */
interface ParentView<V>
