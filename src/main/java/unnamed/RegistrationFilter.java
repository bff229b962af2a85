/*
 * Thread interceptor that NotificationRegistrar uses as its optional client filter for added
 * threads.
 */
package unnamed;

public interface RegistrationFilter extends ThreadInterceptor {}
