// Stand-in for OneGoogle's account menu features: optional behaviours of the menu, all at their defaults.
package unnamed;

public interface AccountMenuFeatures<T> {
}
