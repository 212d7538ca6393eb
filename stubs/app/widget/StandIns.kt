// Stand-in for a library internal reached only by kinds of the merged class app.auth.MultiTypeDelegate that nothing in the build constructs; the library itself never calls it here.
package app.widget

class CompatEditText(context: android.content.Context) : android.widget.EditText(context)

interface MenuItemClickListener {
    fun onMenuItemClick(item: android.view.MenuItem): Boolean
}
