package ui.text.measure;

import Ca.H_2;

import X0.K0_2;
import X0.L0_2;
import X0.j_2;

import h1.v1_2;

public abstract class StyleNodeFactory {

    /**
     * Visits the container's "StyleOuterNode" nodes through L0_2 while holding the node in a shared reference.
     * @param container The container whose nodes are visited.
     * @param flags Style flags passed on to the visitor.
     * @param node The style node stored in the reference.
     * @return The node held in the reference after the visit.
     */
    public static final v1_2 createStyleNode(j_2 container, int flags, v1_2 node) {
        H_2 nodeRef = new H_2();
        nodeRef.a = node;
        L0_2.c(container, "StyleOuterNode", (childContainer) -> {
            return StyleNodeFactory.shouldApplyStyle(nodeRef, flags, node, (K0_2) childContainer);
        });
        // The visitor never writes to nodeRef, so this always returns the node that was passed in.
        return (v1_2) nodeRef.a;
    }

    /**
     * Visitor for each node; always returns true.
     */
    private static final boolean shouldApplyStyle(H_2 nodeRef, int flags, v1_2 node, K0_2 container) {
        // Returns true for every node and ignores all of its arguments.
        return true;
    }
}
