package ui.text.measure;

import kotlin.jvm.internal.Ref.ObjectRef;

import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.node.TraversableNodeKt;
import androidx.compose.ui.node.DelegatableNode;

import androidx.compose.ui.text.TextStyle;

public abstract class StyleNodeFactory {

    /**
     * Visits the container's "StyleOuterNode" nodes while holding the node in a shared reference.
     * @param container The container whose nodes are visited.
     * @param flags Style flags passed on to the visitor.
     * @param node The style node stored in the reference.
     * @return The node held in the reference after the visit.
     */
    public static final TextStyle createStyleNode(DelegatableNode container, int flags, TextStyle node) {
        ObjectRef nodeRef = new ObjectRef();
        nodeRef.element = node;
        TraversableNodeKt.traverseChildren(container, "StyleOuterNode", (childContainer) -> {
            return StyleNodeFactory.shouldApplyStyle(nodeRef, flags, node, (TraversableNode) childContainer);
        });
        // The visitor never writes to nodeRef, so this always returns the node that was passed in.
        return (TextStyle) nodeRef.element;
    }

    /**
     * Visitor for each node; always returns true.
     */
    private static final boolean shouldApplyStyle(ObjectRef nodeRef, int flags, TextStyle node, TraversableNode container) {
        // Returns true for every node and ignores all of its arguments.
        return true;
    }
}
