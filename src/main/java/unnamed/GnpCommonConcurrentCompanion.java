package unnamed;

/** The companion object of GnpCommonConcurrentModule (Kotlin's Companion); nothing calls a member of it. */
public final class GnpCommonConcurrentCompanion {
}
