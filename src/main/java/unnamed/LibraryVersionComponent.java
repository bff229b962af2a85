/*
 * Builds a LibraryVersion for a fixed library name. It takes the Context from the dependency
 * lookup and asks the provider for the version.
 */
package unnamed;

import android.content.Context;

public final class LibraryVersionComponent implements ComponentFactory {

    public final String libraryName;
    public final VersionProvider versionProvider;

    public LibraryVersionComponent(String str, VersionProvider versionProvider) {
        this.libraryName = str;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object create(DependencyLookup lookup) {
        Context context = (Context) lookup.get(Context.class);
        // A null version from the provider makes this throw NullPointerException.
        return new LibraryVersion(this.libraryName, this.versionProvider.getVersion(context));
    }
}
