/*
 * Qualifier annotation for parameters, methods and fields, marked ConfigQualifier; it has the
 * default class-file retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
@ConfigQualifier
public @interface Preview {
}
