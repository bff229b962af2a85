// Stand-in for Dagger's @ElementsIntoSet: an annotation kept only as a marker.
package dagger.multibindings;

import java.lang.annotation.*;

@Retention(RetentionPolicy.CLASS)
public @interface ElementsIntoSet {}
