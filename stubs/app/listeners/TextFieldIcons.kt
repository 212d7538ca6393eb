package app.listeners

import android.widget.EditText

/*
 * Stand-ins for Material's text field end-icon delegates (clear text, password toggle) that the merged click
 * listener ClickHandler (kinds 0 to 2) reaches; nothing in the build makes one.
 */

class AnimationKt {
    var editText: EditText? = null
    fun refreshState() {}
}

class JsonParser {
    fun onIconClicked() {}
}

class ResultHolder {
    var editText: EditText? = null
    fun refreshState() {}
}
