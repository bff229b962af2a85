/*
 * Dagger factory shared by several bindings, with the type number fixed at construction choosing
 * what get returns: 0 gives an instance id provider, 1 a job service injector, 2 a thread update
 * relay, 3 the application-exit metric services, 4 a storage metric service, and any other number
 * the storage metric service set. Results from module methods are null-checked before they are
 * returned.
 */
package unnamed;

import com.google.android.apps.userpanel.onlineinsightspanel.DaggerOnlineInsightsApplication_HiltComponents_SingletonC$SingletonCImpl$1;
import com.google.android.libraries.notifications.platform.entrypoints.job.GnpWorkerModule;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.PrimesApplicationExitDaggerModule;
import com.google.android.libraries.performance.primes.metrics.storage.PrimesStorageDaggerModule;

import dagger.internal.Factory;

import java.util.Set;

public final class MetricServicesFactory implements Factory {
   private final int type;
   private final InstanceProvider provider;

   public MetricServicesFactory(InstanceProvider provider, int type) {
      this.type = type;
      this.provider = provider;
   }

   @Override
   public final Object get() {
      switch (this.type) {
         case 0:
            Optional2 optional = (Optional2) this.provider.get();
            return new FirebaseInstanceIdProviderImpl(optional);
         case 1:
            // This case casts the provider itself to the component type and calls its typed get,
            // instead of calling get on the generic provider.
            GnpJobDependencies dependencies = ((DaggerOnlineInsightsApplication_HiltComponents_SingletonC$SingletonCImpl$1) this.provider).get();
            return GnpWorkerModule.INSTANCE.provideGnpJobServiceInjector(dependencies);
         case 2:
            ThreadUpdateListener listener = (ThreadUpdateListener) this.provider.get();
            return new ThreadUpdateRelay(listener);
         case 3:
            Set exitServices = PrimesApplicationExitDaggerModule.applicationExitMetricService(this.provider);
            // getClass on a null value throws NullPointerException, so a module that returns null
            // fails here rather than later.
            exitServices.getClass();
            return exitServices;
         case 4:
            PrimesMetricService metricService = PrimesStorageDaggerModule.metricService(this.provider);
            metricService.getClass();
            return metricService;
         // Every type other than 0 to 4 lands here.
         default:
            Set storageServices = PrimesStorageDaggerModule.storageMetricService(this.provider);
            storageServices.getClass();
            return storageServices;
      }
   }
}
