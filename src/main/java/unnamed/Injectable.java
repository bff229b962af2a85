package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Another name for {@link Inject}: marks a constructor, field or method for injection. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Injectable {
}
