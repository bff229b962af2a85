// Stand-in for Dagger's @Provides: an annotation kept only as a marker.
package dagger;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface Provides {}
