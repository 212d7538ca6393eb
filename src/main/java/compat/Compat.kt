package compat

/** AppCompat's menu inflater (SupportMenuInflater) under the name the list listeners use. */
typealias CompatMenuInflater = androidx.appcompat.view.SupportMenuInflater

/** AppCompat's ActionMode: the track list's selection mode. */
typealias SelectionController = androidx.appcompat.view.ActionMode
