package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Scope: one instance per component (the singleton scope). */
@Retention(RetentionPolicy.RUNTIME)
public @interface ComponentScope {
}
