// Stand-in for Hilt's GeneratedComponent: marker that a component class implements; EntryPoints.get casts such an object directly.
package dagger.hilt.internal;

public interface GeneratedComponent {
}
