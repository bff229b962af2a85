/*
 * On success, ignores the result and calls x() on the TaskCompletionSource reached through the
 * listener's a field and the AuthActivity held there.
 */
package unnamed;

final class ConsentSuccessListener implements OnSuccessListener {
    final AuthListener2 authListener;

    public ConsentSuccessListener(AuthListener2 authListener2) {
        this.authListener = authListener2;
    }

    @Override
    public final void onSuccess(Object o) {
        ((TaskCompletionSource) ((AuthActivity) this.authListener.a).a).x();
    }
}
