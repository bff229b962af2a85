package unnamed;

/** An action bar that the window decor supplies (androidx WindowDecorActionBar); none is made here. */
public abstract class DecorActionBar extends ActionBarBase {
}
