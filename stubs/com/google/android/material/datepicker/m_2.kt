package com.google.android.material.datepicker

/** Stand-in for a shrunk Material date picker class (ClickHandler kind 5); g0 does nothing. */
class m_2<S> {
    fun g0() {}
}
