package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Another name for {@link ComponentScope}: one instance per component. */
@Retention(RetentionPolicy.RUNTIME)
public @interface kfy {
}
