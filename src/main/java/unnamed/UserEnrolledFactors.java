/*
 * Adapter that exposes a user's enrolled factors through EnrolledFactorsBase by reading them from
 * the wrapped DefaultFirebaseUser on each call.
 */
package unnamed;

import com.google.firebase.auth.internal.DefaultFirebaseUser;

import java.util.List;

public final class UserEnrolledFactors extends EnrolledFactorsBase {
    private final DefaultFirebaseUser firebaseUser;

    public UserEnrolledFactors(DefaultFirebaseUser firebaseUser) {
        this.firebaseUser = firebaseUser;
    }

    @Override // unnamed.EnrolledFactorsBase
    public final List getEnrolledFactors() {
        return this.firebaseUser.getEnrolledFactors();
    }
}
