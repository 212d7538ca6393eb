/*
 * Runs request tasks into a `RequestResult`, merges tree nodes by id, and builds highlighted
 * search-match text for Compose. `execute` wires a fresh `RequestState`, `ErrorLog` and
 * `RequestResult` together before calling the task. The two highlight functions find the first
 * case-insensitive match and style only that range, reading colors from `AppColorsLocal`.
 */
package app.util2

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import app.util.AppColorsLocal
import request.ErrorLog
import request.RequestResult
import request.RequestState
import request.RequestTask
import tree.TreeNode

inline fun RequestTask.execute(): RequestResult {

	val requestState = RequestState()
	requestState.errors = ErrorLog()
	val requestResult = RequestResult(requestState)
	requestState.result = requestResult
	// holds the task's class until a non-null result replaces it
	requestState.value = this::class.java

	try {
		// A non-null value replaces the class placeholder. A null value or an exception leaves the
		// placeholder in place, and the exception is recorded in the result's errors. The same
		// `requestResult` is returned on every path.
		val value: Any? = execute(requestState)
		if (value != null){
			requestState.value = value
			return requestResult
		}
	} catch (e: Exception) {
		requestResult.errors.record(e)
	}
	return requestResult
}



fun mergeNodes(rootNode: TreeNode?, nodeIds: Array<String>?, nodesMap: Map<String, TreeNode>):TreeNode? {
	var newRoot = rootNode

	// With no root, a null id array gives null, one id gives that node directly, and several ids
	// give a new `TreeNode` holding each looked-up node. An empty array also leaves the result
	// null. For example, ids `["a","b"]` produce a new root with children `a` and `b`.
	if (rootNode == null) {

		if (nodeIds == null){
			newRoot = null
		} else if (nodeIds.size == 1){
			newRoot = nodesMap[nodeIds[0]]
		} else if (nodeIds.size > 1) {
			newRoot = TreeNode()
			for (nodeId in nodeIds){
				// An id missing from `nodesMap` looks up null, and that null is still passed to
				// `add`.
				val node = nodesMap[nodeId]
				newRoot.add(node)
			}
		}
	} else {

		if (nodeIds != null){
			if (nodeIds.size == 1){
				val node = nodesMap[nodeIds[0]]
				rootNode.add(node)
			} else if (nodeIds.size > 1){
				for (nodeId in nodeIds){
					val node = nodesMap[nodeId]
					rootNode.add(node)
				}
			}
		}
		// With an existing root, the looked-up nodes are added to it, and the same root is
		// returned.
		newRoot = rootNode
	}
	return newRoot
}

@Composable
fun highlightMatch(text: String, searchText: String): AnnotatedString {
	if (searchText.isEmpty()) return AnnotatedString(text)

	val normalizedText = text.lowercase()
	val normalizedSearch = searchText.lowercase()
	// Only the first occurrence is highlighted. For example, text "Hello" with search "ll" yields
	// "He", then a bold, colored "ll", then "o".
	val startIndex = normalizedText.indexOf(normalizedSearch, ignoreCase = true)

	// If no match is found, return the plain text
	if (startIndex == -1) return AnnotatedString(text)

	return buildAnnotatedString {
		// Append the part before the match
		append(text.substring(0, startIndex))

		// Append the matching part with a style
		withStyle(style = SpanStyle(fontWeight = FontWeight.Bold, color = AppColorsLocal.current.matchColor)) {
			append(text.substring(startIndex, startIndex + searchText.length))
		}

		// Append the remaining part after the match
		append(text.substring(startIndex + searchText.length))
	}
}

@Composable
fun createHighlightedText(text: String, searchText: String): AnnotatedString {
	if (searchText.isEmpty()) return AnnotatedString(text)

	val normalizedText = text.lowercase()
	val normalizedSearch = searchText.lowercase()
	val startIndex = normalizedText.indexOf(normalizedSearch, ignoreCase = true)
	
	if (startIndex == -1) return AnnotatedString(text)
	
	return buildAnnotatedString {
		// The full text is kept, and a background span covers only the first match's range.
		append(text)
		// Mark the matching range with a background color
		addStyle(
			style = SpanStyle(background = AppColorsLocal.current.matchBackground),
			start = startIndex,
			end = startIndex + searchText.length
		)
	}
}
