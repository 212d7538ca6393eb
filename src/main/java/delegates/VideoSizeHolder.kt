package delegates

/** An activity's view binding delegate, as WebLoginActivity names it: the same as [ViewBindingDelegate]. */
typealias VideoSizeHolder<T> = ViewBindingDelegate<T>
