/*
 * Subclasses supply the UPDATE SQL for an entity and bind that entity's values into a statement
 * prepared from it.
 */
package unnamed;

/** An UPDATE statement of one entity: its SQL and how the entity binds to it. */
public abstract class EntityUpdateAdapter {
  public abstract String createQuery();

  public abstract void bind(DbStatement statement, Object entity);
}
