/*
 * Holds three untyped values filled by one of two constructors: either a provider id, an
 * enrolled-factor list and an OAuth credential, or two fresh empty sets plus a ProviderConfig.
 * getList assumes the first form and isEmpty2 the second, because each casts second to List or Set
 * respectively.
 */
package unnamed;

import com.google.firebase.auth.DefaultOAuthCredential;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ObjectTriple {
    public final Object first;
    public final Object second;
    public final Object third;

    public ObjectTriple(String providerId, List enrolledFactors, DefaultOAuthCredential credential) {
        this.first = providerId;
        this.second = enrolledFactors;
        this.third = credential;
    }

    public final List getList() {
        return AuthRequestFactory.toMultiFactorInfos((List) this.second);
    }

    public final boolean isEmpty2() {
        return ((Set) this.second).isEmpty();
    }

    public ObjectTriple(ProviderConfig object) {
        this.first = new HashSet();
        this.second = new HashSet();
        this.third = object;
    }
}
