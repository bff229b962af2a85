/*
 * Records a pointer's samples with running minimum and maximum bounds, reusing sample objects
 * through a pool. addSample takes a pooled sample or makes a new one, fills it and widens the
 * bounds. reset returns every sample to the pool, empties the list and sets the bounds back to
 * their empty infinities.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public final
class PointerTrack {
    public final  List    samples;
    private final Queue   samplePool;
    public        float   originX;
    public        float   currentX;
    public        float   originY;
    public        float   currentY;
    public        float   minX;
    public        float   maxX;
    public        float   minY;
    public        float   maxY;
    public        boolean inProgress;
    private final List    samplesBacking;
    
    public
    PointerTrack() {
        // Infinite starting bounds let the first sample set both min and max; while there are no
        // samples, min stays greater than max.
        minX = Float.POSITIVE_INFINITY;
        maxX = Float.NEGATIVE_INFINITY;
        minY = Float.POSITIVE_INFINITY;
        maxY = Float.NEGATIVE_INFINITY;
        // Callers read samples through an unmodifiable view, and only this class adds to or clears
        // the backing list.
        samples = DesugarCollections.unmodifiableList(
                samplesBacking = new ArrayList<>());
        samplePool = new ArrayDeque<>();
    }
    
    public final
    void addSample(final float index, final float drag, 
                   final int scale, final String starting) {
        TextSample e = null;
        if (samplePool.peek() != null) {
            e = (TextSample) samplePool.poll();
        }
        else {
            e = new TextSample();
        }
        e.position = index;
        e.offset = drag;
        e.index = scale;
        e.label = starting;
        samplesBacking.add(e);
        // offset feeds the Y bounds and position feeds the X bounds, e.g. samples at (2,5) and
        // (4,1) give X 2..4 and Y 1..5.
        minY = Math.min(minY, e.offset);
        maxY = Math.max(maxY, e.offset);
        minX = Math.min(minX, e.position);
        maxX = Math.max(maxX, e.position);
    }
    
    public final
    void reset() {
        originX = 0.0f;
        currentX = 0.0f;
        originY = 0.0f;
        currentY = 0.0f;
        inProgress = false;
        minX = Float.POSITIVE_INFINITY;
        maxX = Float.NEGATIVE_INFINITY;
        minY = Float.POSITIVE_INFINITY;
        maxY = Float.NEGATIVE_INFINITY;
        // Samples go back to the pool before the list is cleared, so later addSample calls reuse
        // them instead of allocating.
        samplePool.addAll(samplesBacking);
        samplesBacking.clear();
    }
}
