// Stand-in for a library internal that app.core.TaggedDelegate (a merged multi-purpose callback) calls; only the members it uses.
package app.emoji

import android.widget.TextView

class EmojiViewHelper(val view: TextView)
