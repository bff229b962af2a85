// Stand-in for Dagger's @BindsOptionalOf: an annotation kept only as a marker.
package dagger;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface BindsOptionalOf {}
