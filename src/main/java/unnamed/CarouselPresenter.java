/*
 * Presents chart series values by passing every query to whichever of two animators is active: the
 * one given to the constructor, or a default one created here. update picks the animator from the
 * lock flag and carries saved state across when it switches. It then sizes and updates that
 * animator and widens a shared value range by the extent of the latest non-null span. Reads go to
 * whichever animator is active at the time.
 */
package unnamed;

final
class CarouselPresenter
        implements PercentAnimatable {
    public final ValueRange     range;
    public SeriesAnimator       activeAnimator;
    private final SeriesAnimator primaryAnimator;
    private final SeriesAnimator fallbackAnimator;
    private       Span           lastSpan;
    public        ChartDataSet   dataSource;
    
    public
    CarouselPresenter(final SeriesAnimator primaryAnimator) {
        range = new ValueRange(0.0f, 0.0f);
        this.primaryAnimator = primaryAnimator;
        this.fallbackAnimator = new DefaultSeriesAnimator();
        activeAnimator = this.primaryAnimator;
    }
    
    public final
    float getValueAt(final int index) {
        return activeAnimator.getValueAt(index);
    }
    
    public final
    float getStartAt(final int index) {
        return activeAnimator.getStartAt(index);
    }
    
    public final
    float getEndAt(final int index) {
        return activeAnimator.getEndAt(index);
    }
    
    public final
    int getIndexAt(final int x) {
        return activeAnimator.getIndexAt(x);
    }
    
    public final
    int getCount() {
        return activeAnimator.getCount();
    }
    
    public final
    int indexOf(final Object o) {
        return activeAnimator.indexOf(o);
    }
    
    public final
    Object getItemAt(final int index) {
        return this.activeAnimator.getItemAt(index);
    }
    
    public final
    void update(Span currentSpan, final Span drawBefore, 
                final SeriesSpec spec, final ChartDataSet ambient, 
                final boolean lock, final float width, 
                final float height, final ValueRange range) {
        
        dataSource = ambient;
        final SeriesAnimator newAnimator = 
                (lock ? primaryAnimator : fallbackAnimator);
        final SeriesAnimator oldAnimator = activeAnimator;
        if (newAnimator != oldAnimator) {
            // Restores the old animator's saved state into the new one before clearing;
            // activeAnimator still points at the old animator when clear runs, and the new one
            // then starts at position 0.
            newAnimator.restoreState(oldAnimator.saveState());
            activeAnimator.clear();
            newAnimator.setPosition(0);
            activeAnimator = newAnimator;
        }
        activeAnimator.setSize(width, height);
        activeAnimator.update(currentSpan, drawBefore, spec, ambient);
        // A null span reuses the last non-null one, so the range stays padded between updates that
        // pass no span; the range is zeroed only if no span was ever seen.
        if (currentSpan != null) {
            lastSpan = currentSpan;
        }
        else {
            currentSpan = lastSpan;
        }
        if (currentSpan == null) {
            this.range.set(0.0f, 0.0f);
        }
        else {
            final float longest = currentSpan.getExtent();
            // Pads both ends by the span extent, e.g. range 10..20 with extent 2 gives 8..22; the
            // range parameter shadows the field, hence this.range.
            this.range.set((Float) range.lower - longest, (Float) range.upper + longest);
        }
    }
    
    public final
    float getCurrentValue() {
        return activeAnimator.getCurrentValue();
    }
    
    public final
    float getAnimationTarget() {
        return activeAnimator.getAnimationTarget();
    }
    
    @Override
    public final
    void setAnimationPercent(final float percent) {
        activeAnimator.setAnimationPercent(percent);
    }
}
