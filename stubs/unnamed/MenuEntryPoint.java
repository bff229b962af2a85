// Stand-in for OneGoogle's Hilt entry point that hands the account menu its dependencies.
package unnamed;

public interface MenuEntryPoint extends MenuDependencies {
}
