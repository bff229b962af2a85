/*
 * Callers read the hint as a CharSequence, which can carry styled text.
 */
package unnamed;

/** A layout that carries the hint of the text field inside it (as a text input layout does). */
public interface HintLayout {
    CharSequence getHint();
}
