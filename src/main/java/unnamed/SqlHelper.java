/*
 * Builds SQL IN selections over many values. It splits the values into runs of at most
 * MAX_IN_VALUES and repeats any base clause in each run's selection, then returns them all as a
 * CardList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Helpers for the SQL selections of the notification stores. */
public final class SqlHelper {
  /** At most this many values go in one IN (...) list, below SQLite's limit of bound variables. */
  static final int MAX_IN_VALUES = 100;

  private SqlHelper() {}

  /**
   * Selections matching rows whose column is one of the values: one selection per run of at most
   * MAX_IN_VALUES values, each the base clause (if any) AND the column IN (?, ...).
   */
  public static CardList buildSelection(Selection base, String column, String... values) {
    List<Selection> selections = new ArrayList<>();
    // For example, 250 values give runs of 100, 100 and 50, so three selections; no values give an
    // empty list.
    for (int start = 0; start < values.length; start += MAX_IN_VALUES) {
      String[] chunk = Arrays.copyOfRange(values, start, Math.min(values.length, start + MAX_IN_VALUES));
      CallbackSet builder = new CallbackSet((char[]) null);
      List<String> args = new ArrayList<>();
      // The base clause is wrapped in parentheses so an OR inside it cannot bind across the AND.
      // Its arguments go first to match the order of the placeholders.
      if (base != null && !base.clause.isEmpty()) {
        builder.append("(").append(base.clause).append(") AND ");
        args.addAll(base.argList());
      }
      builder.append(column).append(" IN (");
      for (int i = 0; i < chunk.length; i++) {
        // The first placeholder has no comma, so 3 values give IN (?,?,?).
        builder.append(i == 0 ? "?" : ",?");
        args.add(chunk[i]);
      }
      builder.append(")");
      selections.add(new Selection(builder.build().clause, args));
    }
    return CardList.of(selections.toArray());
  }

  /** Another name for {@link #buildSelection}. */
  public static CardList whereIn(Selection base, String column, String... values) {
    return buildSelection(base, column, values);
  }
}
