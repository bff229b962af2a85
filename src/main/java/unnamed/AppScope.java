package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Scope: one instance per application component (same role as ComponentScope). */
@Retention(RetentionPolicy.RUNTIME)
public @interface AppScope {
}
