package ui

/** The fragment whose view models a lazy view-model owner hands on (MultiActionLambda's last case). */
typealias ContentFragment = androidx.fragment.app.Fragment
