/*
 * Flattens a view tree into a NodeBatch in preorder. Each accepted TrackedView is appended to
 * batch.nodes, and its parent's index is recorded in batch.parents, with -1 for the first level.
 * The children of a ViewGroup are passed to ViewTraversal.visit with this walker. parentIndex is
 * saved before the children and restored after them, so siblings record the same parent.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewTreeWalker {
    final NodeBatch node;
    private int parentIndex;

    public ViewTreeWalker(NodeBatch batch) {
        this.node = batch;
        this.parentIndex = -1;
    }

    public final void visitNode(TrackedView trackedView) {
        // Preconditions: the view must be valid, and bit 0x800 of the quota's used field must be
        // set; otherwise checkState throws.
        StateChecks.checkState(trackedView.isValid());
        ProtoBuilder builder = trackedView.builder;
        Quota quota = ((NvlChildNode) builder.message).quota;
        int used = (quota == null ? Quota.DEFAULT_INSTANCE : quota).used & 0x800;
        StateChecks.checkState(used != 0);
        int j = EnumUtils.toCaseNumber(((NvlChildNode) builder.message).nodeType);
        // Only node type case numbers 0 and 1 are recorded, and other types return before their
        // children are visited, so that whole subtree is skipped.
        if (j != 0 && j != 1) {
            return;
        }
        NodeBatch batch = this.node;
        // The new node's index is the list size before the add, so the third node recorded gets
        // index 2.
        int size = batch.nodes.size();
        NvlChildNode built = trackedView.build();
        batch.nodes.add(built);
        NodeBatch batch2 = this.node;
        int i = this.parentIndex;
        batch2.parents.put(size, i);
        int i2 = this.parentIndex;
        this.parentIndex = size;
        View view = trackedView.holder.view;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i3 = 0; i3 < childCount; i3++) {
                ViewTraversal.visit(viewGroup.getChildAt(i3), this);
            }
        }
        // Restoring the saved index lets the next sibling record the same parent as this node.
        this.parentIndex = i2;
    }
}
