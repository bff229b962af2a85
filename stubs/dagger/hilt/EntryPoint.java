// Stand-in for Hilt's @EntryPoint: an annotation kept only as a marker.
package dagger.hilt;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface EntryPoint {}
