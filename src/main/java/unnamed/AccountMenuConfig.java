/*
 * Implements AccountMenuFeatures with no members of its own.
 */
package unnamed;

public final class AccountMenuConfig implements AccountMenuFeatures {
}
