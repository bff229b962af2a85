/*
 * Gives the activity one CompatDelegate, made on the first getDelegate call and reused afterwards,
 * and reads the support action bar through it.
 */
package unnamed;

/** An activity whose action bar a toolbar may supply (androidx AppCompatActivity). */
public class CompatActivity extends FragmentHostActivity {
  private CompatDelegate delegate;

  public final CompatDelegate getDelegate() {
    if (delegate == null) {
      delegate = new CompatDelegate(this);
    }
    return delegate;
  }

  public ActionBarBase getSupportActionBar() {
    // Null until some code assigns the delegate's actionBar field.
    return getDelegate().getSupportActionBar();
  }
}
