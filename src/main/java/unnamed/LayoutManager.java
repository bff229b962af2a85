package unnamed;

/** Lays out a list's rows (RecyclerView.LayoutManager). */
public abstract class LayoutManager {
}
