// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package core

import app.coroutines.DialogState
import text.TextSpan

object ItemMapper {
    fun map(value: DialogState.Value): TextSpan = TextSpan(value.text, emptyList())
}
