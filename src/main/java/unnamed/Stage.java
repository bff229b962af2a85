/*
 * Ordinals follow the order of declaration: CREATE is 0 and PRE_DRAW is 4.
 */
package unnamed;

/**
 * The five cold start stages, in the order ColdStartState reads them.
 */
public enum Stage {
  CREATE,
  START,
  RESUME,
  DRAW,
  PRE_DRAW
}
