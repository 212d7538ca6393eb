package v2

import androidx.compose.ui.node.TraversableNode

/** What a traversal over TraversableNodes does next. */
typealias b2_2 = TraversableNode.Companion.TraverseDescendantsAction
