// Stand-in for Dagger's @Reusable scope: an annotation kept only as a marker.
package dagger;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Reusable {}
