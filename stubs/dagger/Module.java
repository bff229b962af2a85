// Stand-in for Dagger's @Module: an annotation kept only as a marker.
package dagger;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface Module { Class<?>[] includes() default {}; Class<?>[] subcomponents() default {}; }
