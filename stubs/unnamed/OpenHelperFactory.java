// Stand-in for AndroidX Room's open helper of a generated database.
package unnamed;

public interface OpenHelperFactory {
}
