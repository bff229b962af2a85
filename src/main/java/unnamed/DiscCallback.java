/*
 * When the disc reports ready, a nonzero mode calls o() then i() on the disc immediately, while
 * mode 0 instead posts Callback(disc, 8) through the Dispatcher.
 */
package unnamed;

import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;

public final class DiscCallback implements DiscListener {
   private final int mode;
   public final AccountParticleDisc disc;

   public DiscCallback(AccountParticleDisc disc, int mode) {
      this.mode = mode;
      this.disc = disc;
   }

   @Override
   public final void onDiscReady() {
      if(this.mode != 0) {
         AccountParticleDisc readyDisc = this.disc;
         readyDisc.o();
         readyDisc.i();
      } else {
         AccountParticleDisc pendingDisc = this.disc;
         Dispatcher.post(new Callback(pendingDisc, 8));
      }
   }
}
