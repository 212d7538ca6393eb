package delegate

/** The activity binding delegate under the name SettingsActivity uses: delegates.ViewBindingDelegate. */
typealias ViewBindingDelegate<T> = delegates.ViewBindingDelegate<T>
