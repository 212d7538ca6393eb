package v2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode's companion (internal in Kotlin, read here through its getters): the layout node
 * factory and the setters a layout node is updated with.
 */
public final class j_2 {
    /** Constructor */
    public static final Function0 b = ComposeUiNode.Companion.getConstructor();
    /** SetModifier */
    public static final Function2 d = ComposeUiNode.Companion.getSetModifier();
    /** SetResolvedCompositionLocals */
    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private j_2() {
    }
}
