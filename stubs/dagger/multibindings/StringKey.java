// Stand-in for Dagger's @StringKey map key: an annotation kept only as a marker.
package dagger.multibindings;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface StringKey { String value(); }
