/*
 * A setting that carries only its kind number, fixed at construction.
 */
package unnamed;

/** An animation setting named by its kind number (DefaultAnimatorHolder shares the one of kind 2). */
public final class AnimationSpec {
    public final int kind;

    public AnimationSpec(int kind) {
        this.kind = kind;
    }
}
