// Stand-in for Dagger's @IntKey map key: an annotation kept only as a marker.
package dagger.multibindings;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface IntKey { int value(); }
