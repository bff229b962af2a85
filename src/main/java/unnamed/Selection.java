/*
 * Holds a clause and its placeholder values in order, such as "a = ? AND b = ?" with ["1", "2"].
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A SQL WHERE clause with the values of its ? placeholders, in order. */
public final class Selection {
  public final String clause;
  private final List<String> args;

  public Selection(String clause, List<String> args) {
    this.clause = clause;
    // Copied here, and every getter copies again, so neither the caller's list nor returned values
    // can change the stored arguments.
    this.args = new ArrayList<>(args);
  }

  public String[] getArgs() {
    return this.args.toArray(new String[0]);
  }

  public List<String> argList() {
    return new ArrayList<>(this.args);
  }

  @Override
  public String toString() {
    return "Selection{" + this.clause + ", " + this.args + "}";
  }
}
