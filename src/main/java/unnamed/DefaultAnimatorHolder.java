/*
 * Holds one shared AnimationSpec, built with argument 2 when the class loads.
 */
package unnamed;

public final class DefaultAnimatorHolder {
    public static final AnimationSpec DEFAULT_ANIMATOR = new AnimationSpec(2);
}
