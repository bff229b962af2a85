package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a constructor, field or method for injection. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Inject {
}
