package app.util

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/** Material3's TopAppBarScrollBehavior under its shrunk name. */
typealias r1_2 = TopAppBarScrollBehavior

/** nestedScrollConnection */
@OptIn(ExperimentalMaterial3Api::class)
val TopAppBarScrollBehavior.e: NestedScrollConnection get() = nestedScrollConnection
