// Stand-in for Hilt's @HiltAndroidApp: an annotation kept only as a marker.
package dagger.hilt.android;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface HiltAndroidApp { Class<?> value() default Void.class; }
