package unnamed;

/** Another name for {@link ThreadStateDao}: the thread-state table. */
public interface ThreadStateTable extends ThreadStateDao {
}
