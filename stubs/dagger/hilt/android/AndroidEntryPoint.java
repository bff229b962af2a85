// Stand-in for Hilt's @AndroidEntryPoint: an annotation kept only as a marker.
package dagger.hilt.android;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface AndroidEntryPoint { Class<?> value() default Void.class; }
