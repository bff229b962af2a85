/*
 * Top-level internal values alias the enum constants across this module, so the session sources
 * can use the bare names. Each value holds the same constant object, not a copy.
 */
package unnamed

// The error categories and reasons that the session sources name without their class.
internal val CATEGORY_1: ErrorCategory = ErrorCategory.CATEGORY_1
internal val CATEGORY_3: ErrorCategory = ErrorCategory.CATEGORY_3
internal val CATEGORY_4: ErrorCategory = ErrorCategory.CATEGORY_4
internal val CATEGORY_5: ErrorCategory = ErrorCategory.CATEGORY_5
internal val CATEGORY_6: ErrorCategory = ErrorCategory.CATEGORY_6
internal val REASON_85: ErrorReason = ErrorReason.REASON_85
internal val REASON_95: ErrorReason = ErrorReason.REASON_95
internal val REASON_96: ErrorReason = ErrorReason.REASON_96
