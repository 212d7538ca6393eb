// Stand-in for a Compose text internal that the clipboard copy path (AnnotatedStringConverter, BroadcastSuspendLambda case 0) uses; only the members it uses.
package platform

import clip.AnnotatedString

interface PlatformClipboard {
    fun setContent(content: AnnotatedString?)
}
