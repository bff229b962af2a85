/*
 * Accessibility helper modes; their declaration order decides which available mode is chosen as a
 * fallback.
 */
package unnamed;

enum
HelperMode {
    DESCRIBE,
    EXPLORE,
    NONE
}
