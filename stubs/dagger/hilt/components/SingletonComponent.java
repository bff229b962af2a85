// Stand-in for Hilt's SingletonComponent: the application-level component, named in @InstallIn.
package dagger.hilt.components;

public interface SingletonComponent {
}
