/*
 * Groups chart entries under one render kind for an owning data set, with a fixed default key and
 * optional styles; resolveSpec asks the owner for the spec matching this kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final
class Category {
    public final RenderKey kind;
    public final String key;
    public final List entries;
    public Style primaryStyle;
    public Style secondaryStyle;
    public SpanStyle spanStyle;
    public final ChartDataSet owner;
    public final List pendingEntries;

    public Category(ChartDataSet owner, RenderKey kind) {
        this.entries = new ArrayList();
        this.pendingEntries = new ArrayList();
        this.owner = owner;
        this.key = "__DEFAULT__";
        this.kind = kind;
    }

    public final SeriesSpec resolveSpec() {
        return this.owner.getSpec(this.kind);
    }
}
