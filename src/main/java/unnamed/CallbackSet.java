/*
 * Accumulates SQL text and its arguments in call order, then build turns both into a Selection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a SQL WHERE clause piece by piece; values go in as ? placeholders with their arguments,
 * never into the SQL text.
 */
public final class CallbackSet {
  private final StringBuilder clause = new StringBuilder();
  private final List<String> args = new ArrayList<>();

  /** The argument only tells this constructor apart; it carries nothing. */
  public CallbackSet(char[] unused) {}

  public CallbackSet append(String sql) {
    this.clause.append(sql);
    return this;
  }

  /** Appends SQL holding one ? placeholder and the value it stands for. */
  public CallbackSet appendWithArg(String sql, Object arg) {
    this.clause.append(sql);
    // Arguments are kept as strings, in the order of their placeholders; a null becomes the text
    // "null", not SQL NULL.
    this.args.add(String.valueOf(arg));
    return this;
  }

  public Selection build() {
    return new Selection(this.clause.toString(), this.args);
  }
}
