/*
 * Provides Compose widgets for typing a numeric code one character per cell, plus a permission
 * check that also consults app ops. CodeInputList lays out `length` CodeInputField cells in a row.
 * Each cell accepts at most one character and passes edits back through the list. The list moves
 * focus forward or back and reports the joined code once no cell is empty. The caller owns the
 * state: `values` is only read here, updates go out through onUpdateValueByIndex, and `values`
 * must hold at least `length` entries. checkPermissionStatus checks the runtime permission first,
 * then the app op mapped from it, and reduces the result to 0, -1 or -2.
 */
package app.util2

import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.os.Process
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.a_2
import androidx.compose.ui.input.key.key
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compat.AppOpsApi23
import app.compat.AppOpsApi29
import java.util.Objects

object CodeInputUtils {
    @Composable
    fun CodeInputField(
        char: String,
        error: Boolean,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val shape = MaterialTheme.shapes.medium
    
        // No keyboardActions are set, so the Next action itself does nothing here; focus moves
        // only through the callback built in CodeInputList.
        val keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Number,
            imeAction = ImeAction.Next
        )
    
        val textStyle = MaterialTheme.typography.bodyLarge.copy(textAlign = TextAlign.Center)
    
        // Each cell has a fixed size of 48 by 56 dp, and the caller's modifier is applied before
        // that size.
        TextField(
            modifier = a_2.a(
                modifier.size(width = 48.dp, height = 56.dp),
                remember(onValueChange) {
                    { event: KeyEvent ->
                        // clears the cell on backspace
                        if (event.key == Key.Backspace)
                            // An empty value is sent even when the cell is already empty;
                            // CodeInputList moves focus back only when the cell held a character,
                            // so backspace on an empty cell leaves focus where it is.
                            onValueChange("")
                        // The handler returns false for every key, Backspace included.
                        false
                    }
                }
            ),
            value = char,
            onValueChange = remember(onValueChange) {
                {
                    // Longer input is dropped rather than truncated: typing "2" into a cell
                    // holding "1" yields "12", and the cell keeps "1".
                    if (it.length <= 1)
                        onValueChange(it)
                }
            },
            shape = shape,
            singleLine = true,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            isError = error
        )
    }
    
    @Composable
    fun CodeInputList(
        length: Int = 6,
        values: List<String>,
        onUpdateValueByIndex: (index: Int, value: String) -> Unit,
        error: Boolean,
        onCodeComplete: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        val focusManager = LocalFocusManager.current
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = modifier
        ) {
            // `values[index]` is read for every index below `length`, so a shorter list throws
            // IndexOutOfBoundsException.
            for (index in 0 until length) {
                val current = values[index]
                // The keys include `current` and `values`, so the lambda is rebuilt whenever
                // content changes and the completion check below sees the latest list.
                CodeInputField(char = current, error = error, onValueChange = remember(
                    index, focusManager, current, values, onCodeComplete) {
                    { value ->
                        onUpdateValueByIndex(index, value)
                    
                        // A non-empty entry advances focus, and clearing a filled cell steps focus
                        // back one cell.
                        if (value.isNotEmpty())
                            focusManager.moveFocus(FocusDirection.Next)
                        else if (current.isNotEmpty())
                            focusManager.moveFocus(FocusDirection.Previous)
                    
                        // `values` still holds the state from before this edit, so the edited
                        // index is judged by the new value and every other index by `values`. For
                        // example, with length 6 and values ["1","2","3","4","5",""], entering "6"
                        // at index 5 leaves isFilled true.
                        var isFilled = value.isNotEmpty()
                        for (currIdx in 0 until length)
                            if (currIdx != index && values[currIdx].isEmpty()) {
                                isFilled = false
                                break
                            }
                        if (isFilled)
                            // The new value is spliced in at `index` because the caller's update
                            // is not yet reflected in `values`; in the example above this emits
                            // "123456".
                            onCodeComplete(
                                values.mapIndexed { i, v -> if (i == index) value else v }.joinToString("")
                            )
                    }
                })
            }
        }
    }
    
    /**
     * Returns 0 if [permission] is granted, -1 if it is denied and -2 if its app op is not allowed.
     */
    fun Context.checkPermissionStatus(permission: String): Int {
        val pid = Process.myPid()
        val uid = Process.myUid()
        var packageName: String? = this.packageName
        // -1 is PackageManager.PERMISSION_DENIED, and a denied permission returns at once without
        // consulting app ops.
        if (checkPermission(permission, pid, uid) == -1) {
            return -1
        }
    
        val sdkInt = Build.VERSION.SDK_INT
        // When no op name is found, including on every API level below 23, a granted permission
        // counts as fully granted (0).
        val op: String? = if (sdkInt >= 23) {
            AppOpsApi23.permissionToOp(permission)
        } else {
            null
        }
        if (op == null) {
            return 0
        }
    
        // If the package name is missing, the first package registered for this uid is used, and a
        // uid with no packages is reported as denied.
        if (packageName == null) {
            val packageNames: Array<String>? = packageManager.getPackagesForUid(uid)
            if (packageNames == null || packageNames.size <= 0) {
                return -1
            }
            packageName = packageNames[0]
        }
    
        val mode: Int
        if (Process.myUid() == uid && Objects.equals(this.packageName, packageName)) {
            mode = if (sdkInt >= 29) {
                val appOps: AppOpsManager? = AppOpsApi29.getManager(this)
                val callingUid = Binder.getCallingUid()
                // Mode 0 is AppOpsManager.MODE_ALLOWED. A missing manager is treated as mode 1,
                // and the second check, for this uid and the op package name, runs only if the
                // first one allowed the op.
                var result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, callingUid, packageName)
                if (result == 0) {
                    val opPackageName = AppOpsApi29.getOpPackageName(this)
                    result = if (appOps == null) 1 else appOps.checkOpNoThrow(op, uid, opPackageName)
                }
                result
            } else if (sdkInt >= 23) {
                val appOps = AppOpsApi23.getManager(this) as AppOpsManager
                AppOpsApi23.noteProxyOp(appOps, op, packageName)
            } else {
                1
            }
        } else {
            mode = if (sdkInt >= 23) {
                val appOps = AppOpsApi23.getManager(this) as AppOpsManager
                AppOpsApi23.noteProxyOp(appOps, op, packageName)
            } else {
                1
            }
        }
    
        // Only MODE_ALLOWED maps to granted; every other mode, including a missing manager, yields
        // -2.
        return if (mode == 0) {
            0
        }
        else {
            -2
        }
    }
}
