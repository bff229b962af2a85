package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Meta-annotation marking an annotation as a qualifier that tells bindings of one type apart. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigQualifier {
}
