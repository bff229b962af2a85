/*
 * Abstract base whose subclasses supply a raw, untyped list through getFactors.
 */
package unnamed;

import java.util.List;

public abstract class EnrolledFactorsBase {
    public abstract List getFactors();

}
